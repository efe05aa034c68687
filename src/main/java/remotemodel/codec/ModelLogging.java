/*
 * Holds one static GmsLogger tagged ModelLogging, created when the class loads.
 */
package remotemodel.codec;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelLogging {
    public static final GmsLogger LOGGER = new GmsLogger("ModelLogging", "");
}
