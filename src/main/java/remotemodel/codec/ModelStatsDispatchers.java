package remotemodel.codec;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Gives the model stats logger of an ML Kit library, one per library name. */
public final class ModelStatsDispatchers extends LazyInstanceMap<String, ModelStatsDispatcher> {
    private static final ModelStatsDispatchers loggers = new ModelStatsDispatchers();

    public static ModelStatsDispatcher forLibrary(String libraryName) {
        return loggers.get(libraryName);
    }

    @Override
    protected ModelStatsDispatcher create(String libraryName) {
        // Uses the application context, so a cached dispatcher holds no activity. Runs only on the
        // first request for each library name, and MlKitContext must be initialised by then.
        return new ModelStatsDispatcher(MlKitContext.getInstance().getApplicationContext(), libraryName);
    }
}
