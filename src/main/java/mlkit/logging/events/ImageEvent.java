/*
 * Mutable holder of image event fields; boxed types let every field stay null until it is set.
 */
package mlkit.logging.events;

public final class ImageEvent {
  public EventType eventType;
  public Long timestampMillis;
  public Integer imageCount;
  public Integer width;
  public Integer height;
  public Integer rotationDegrees;
  public ImageFormat imageFormat;
}
