package remoteconfig.internal;

import remoteconfig.internal.MapFieldSchemaLite;
import remoteconfig.internal.MapFieldSchema;

/** Helper to construct the schema of map fields in protos. Supports full and lite runtime. */
public final class MapFieldSchemas {
  public static final MapFieldSchema FULL = getSchemaForFullRuntime();
  public static final MapFieldSchema LITE = new MapFieldSchemaLite();

  private static MapFieldSchema getSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
