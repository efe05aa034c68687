package app.vision.detect;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class ModelLoadTask implements Callable {
    /**
     * The task has no fields, so this one shared instance serves every caller.
     */
    public static final Callable loader = new ModelLoadTask();

    @Override
    public final Object call() {
        // Only reads the shared logger; the task has no result.
        GmsLogger logger = MobileVisionBase.logger;
        return null;
    }
}
