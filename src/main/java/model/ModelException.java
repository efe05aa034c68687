package model;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.common.MlKitException;

/**
 * Checked exception with a non-empty message and a numeric error code.
 */
public class ModelException extends MlKitException {

  /**
   * Set once at construction and public so callers can branch on it; the tasks here always pass 13
   * for internal and scheduling failures.
   */
  public final int errorCode;

  /**
   * Instantiates an exception with given error message and error code.
   *
   * @param message Error message, must not be empty.
   * @param errorCode Error code.
   */
  public ModelException(@RecentlyNonNull String message, int errorCode) {
    super(message, errorCode);
    this.errorCode = errorCode;
  }

  /**
   * Instantiates an exception with given error message, error code and causing underlying
   * exception.
   *
   * @param message Error message, must not be empty.
   * @param errorCode Error code.
   * @param cause Underlying cause of the error.
   */
  public ModelException(@RecentlyNonNull String message, int errorCode, Throwable cause) {
    super(message, errorCode, cause);
    this.errorCode = errorCode;
  }
}
