/*
 * Writes a ModelConfig through the shared INSTANCE as four named fields. modelInfo is taken from
 * the config and passed to the context as a nested object. initialDownloadConditions,
 * updateDownloadConditions and isModelUpdateEnabled are added with null values.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelConfigEncoder implements ObjectEncoder {
    public static final ModelConfigEncoder INSTANCE = new ModelConfigEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ModelConfig modelConfig = (ModelConfig) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add("modelInfo", modelConfig.modelInfo);
        objectEncoderContext.add("initialDownloadConditions", null);
        objectEncoderContext.add("updateDownloadConditions", null);
        objectEncoderContext.add("isModelUpdateEnabled", null);
    }
}
