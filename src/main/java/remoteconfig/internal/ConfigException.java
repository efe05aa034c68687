/*
 * Checked IOException subclass carrying a message; ERROR_CODE is zero.
 */
package remoteconfig.internal;

import java.io.IOException;

public class ConfigException extends IOException {

  public static final int ERROR_CODE = 0;

  public ConfigException(String message) {
    super(message);
  }
}
