/*
 * Empty holder whose constructor accepts one argument and discards it.
 */
package remoteconfig.internal;

import remoteconfig.internal.c8;

public final class ConfigHolder {

  public ConfigHolder(
      c8 fetchedConfig) {
  }
}
