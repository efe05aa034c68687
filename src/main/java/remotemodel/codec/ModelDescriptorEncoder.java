/*
 * Writes a ModelDescriptor through the shared INSTANCE as nine named fields in a fixed order. Only
 * name, source, hash and modelType are read from the descriptor; version, uri, size, hasLabelMap
 * and isManifestModel are added with null values.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelDescriptorEncoder implements ObjectEncoder {
    public static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a ModelDescriptor fails here with ClassCastException before any
        // field is written.
        ModelDescriptor modelDescriptor = (ModelDescriptor) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add("name", modelDescriptor.name);
        objectEncoderContext.add("version", null);
        objectEncoderContext.add("source", modelDescriptor.source);
        objectEncoderContext.add("uri", null);
        objectEncoderContext.add("hash", modelDescriptor.hash);
        objectEncoderContext.add("modelType", modelDescriptor.modelType);
        objectEncoderContext.add("size", null);
        objectEncoderContext.add("hasLabelMap", null);
        objectEncoderContext.add("isManifestModel", null);
    }
}
