package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelConfigEncoder implements ObjectEncoder {
    public static final ModelConfigEncoder INSTANCE = new ModelConfigEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelConfig modelConfig = (ModelConfig) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Only modelInfo is taken from the config. Both download-condition keys and
        // isModelUpdateEnabled are always written as null.
        objectEncoderContext.add("modelInfo", modelConfig.modelInfo);
        objectEncoderContext.add("initialDownloadConditions", null);
        objectEncoderContext.add("updateDownloadConditions", null);
        objectEncoderContext.add("isModelUpdateEnabled", null);
    }
}
