/*
 * On each call, returns the version string LibraryVersion reports for the stored name. The lookup
 * runs on whichever thread invokes call.
 */
package remotemodel.codec;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class ModelNameLoader implements Callable {
    public final String modelName;

    @Override
    public final Object call() {
        return LibraryVersion.getInstance().getVersion(this.modelName);
    }

    public ModelNameLoader(String modelName) {
        this.modelName = modelName;
    }
}
