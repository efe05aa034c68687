// Stands in for the type of the third argument of ML Kit translate's event logger (com.google.mlkit:translate is
// not served); every caller passes null.
package app.model.download;

public final class LoggerConfig {
}
