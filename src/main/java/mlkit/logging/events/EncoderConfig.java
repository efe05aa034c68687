/*
 * Collects the JSON encoders of this package's value types into one Configurator, so a
 * JsonDataEncoderBuilder configured with DEFAULT knows how to write each of them. Each
 * registerEncoder call pairs one value class with the single shared encoder instance for it, and
 * the builder picks an encoder by the exact class of the object it is writing. Every class appears
 * once here, so no line replaces another's encoder. A class left out, such as EventType, gets no
 * encoder from this configurator.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.config.Configurator;

/** Registers this package's encoders with a JsonDataEncoderBuilder. */
public final class EncoderConfig {
    public static final Configurator DEFAULT = config -> {
        config.registerEncoder(BoundingBox.class, BoxEncoder.INSTANCE);
        config.registerEncoder(ClassifierInfo.class, ClassifierEncoder.INSTANCE);
        config.registerEncoder(DetectionInfo.class, DetectionEncoder.INSTANCE);
        config.registerEncoder(ErrorInfo.class, ErrorEncoder.INSTANCE);
        config.registerEncoder(FeatureInfo.class, FeatureEncoder.INSTANCE);
        config.registerEncoder(FrameInfo.class, FrameEncoder.INSTANCE);
        config.registerEncoder(ImageData.class, ImageEncoder.INSTANCE);
        config.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        config.registerEncoder(LabelInfo.class, LabelEncoder.INSTANCE);
        config.registerEncoder(MetricInfo.class, MetricEncoder.INSTANCE);
        config.registerEncoder(ModelDownload.class, ModelDownloadEncoder.INSTANCE);
        config.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        config.registerEncoder(OptionsInfo.class, OptionsEncoder.INSTANCE);
        config.registerEncoder(PayloadInfo.class, PayloadEncoder.INSTANCE);
        config.registerEncoder(ProtoEvent.class, ProtoEventEncoder.INSTANCE);
        config.registerEncoder(RectInfo.class, RectEncoder.INSTANCE);
        config.registerEncoder(ResultInfo.class, ResultEncoder.INSTANCE);
        config.registerEncoder(StatusInfo.class, StatusEncoder.INSTANCE);
        config.registerEncoder(TextInfo.class, TextEncoder.INSTANCE);
        config.registerEncoder(VisionEvent.class, VisionEventEncoder.INSTANCE);
    };
}
