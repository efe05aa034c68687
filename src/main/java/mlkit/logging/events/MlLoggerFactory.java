/*
 * Creates one MlLogger per model-name key through LazyInstanceMap, which calls create the first
 * time a key is requested. Every logger built by one factory shares its single TransportHolder.
 */
package mlkit.logging.events;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class MlLoggerFactory extends LazyInstanceMap {
    /**
     * Built from MlKitContext's application context when the factory is constructed, so
     * MlKitContext must be initialized first.
     */
    public final TransportHolder transportHolder = new TransportHolder(MlKitContext.getInstance().getApplicationContext());

    @Override
    public final Object create(Object key) {
        // The key must be a String; any other type fails here with ClassCastException.
        String modelName = (String) key;
        MlKitContext mlContext = MlKitContext.getInstance();
        Context context = mlContext.getApplicationContext();
        // The SharedPrefManager comes from MlKitContext, so every logger reads the same instance
        // id source.
        SharedPrefManager sharedPrefManager = mlContext.get(SharedPrefManager.class);
        return new MlLogger(context, sharedPrefManager, transportHolder, modelName, null);
    }
}
