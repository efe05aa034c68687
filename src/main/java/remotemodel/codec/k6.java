package remotemodel.codec;

import android.content.Context;

/** The codec ModelManager under its short name. */
public final class k6 extends ModelManager {
    k6(Context context, String libraryName) {
        super(context, libraryName);
    }
}
