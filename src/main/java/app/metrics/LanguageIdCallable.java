/*
 * Supplies, as one shared Callable, the version string LibraryVersion reports for language-id.
 */
package app.metrics;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class LanguageIdCallable implements Callable {

    public static final Callable callable = new LanguageIdCallable();

    @Override
    public Object call() {
        return LibraryVersion.getInstance().getVersion("language-id");
    }
}
