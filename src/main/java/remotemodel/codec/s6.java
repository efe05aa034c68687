package remotemodel.codec;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Gives the model stats logger of an ML Kit library, one per library name. */
public final class s6 extends LazyInstanceMap<String, k6> {
    private static final s6 loggers = new s6();

    public static k6 a(String libraryName) {
        return loggers.get(libraryName);
    }

    @Override
    protected k6 create(String libraryName) {
        return new k6(MlKitContext.getInstance().getApplicationContext(), libraryName);
    }
}
