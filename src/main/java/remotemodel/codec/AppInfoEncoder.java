/*
 * Writes an AppInfo into a Firebase encoders ObjectEncoderContext as named fields, through one
 * shared INSTANCE. encode adds thirteen keys in a fixed order: nine take their values from AppInfo
 * fields, and four (firebaseProjectId, gcmSenderId, apiKey and isClearcutClient) are added with a
 * null value.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AppInfoEncoder implements ObjectEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if this encoder is handed any other value or context
        // type.
        AppInfo appInfo = (AppInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add("appId", appInfo.appId);
        objectEncoderContext.add("appVersion", appInfo.appVersion);
        objectEncoderContext.add("firebaseProjectId", null);
        objectEncoderContext.add("mlSdkVersion", appInfo.mlSdkVersion);
        objectEncoderContext.add("tfliteSchemaVersion", appInfo.tfliteSchemaVersion);
        objectEncoderContext.add("gcmSenderId", null);
        objectEncoderContext.add("apiKey", null);
        objectEncoderContext.add("languages", appInfo.languages);
        objectEncoderContext.add("mlSdkInstanceId", appInfo.mlSdkInstanceId);
        objectEncoderContext.add("isClearcutClient", null);
        objectEncoderContext.add("isStandaloneMlkit", appInfo.isStandaloneMlkit);
        objectEncoderContext.add("isJsonLogging", appInfo.isJsonLogging);
        objectEncoderContext.add("buildLevel", appInfo.buildLevel);
    }
}
