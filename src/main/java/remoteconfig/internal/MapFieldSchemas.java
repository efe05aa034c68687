package remoteconfig.internal;

import remoteconfig.internal.aa;
import remoteconfig.internal.ba;

/** Helper to construct the schema of map fields in protos. Supports full and lite runtime. */
public final class MapFieldSchemas {
  public static final ba FULL = getSchemaForFullRuntime();
  public static final ba LITE = new aa();

  private static ba getSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (ba) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
