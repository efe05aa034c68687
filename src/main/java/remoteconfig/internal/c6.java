package remoteconfig.internal;

import android.content.Context;

/** EventSink under its short name, the type the components and ModelDownloader use. */
public final class c6 extends EventSink {
    c6(Context context, String libraryName) {
        super(context, libraryName);
    }
}
