// Stands in for R8's switch map of RemoteConfigMessage's dynamic method (method number -> case).
package remoteconfig.internal;

public final class RemoteConfigMessageSwitchMap {
    public static final int[] METHOD_CASES = {1, 2, 3, 4, 5, 6, 7};
}
