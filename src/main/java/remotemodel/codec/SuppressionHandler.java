/*
 * Declares one abstract hook taking a throwable and a suppressed throwable.
 */
package remotemodel.codec;

public abstract class SuppressionHandler {
    public abstract void recordSuppressed(Throwable throwable, Throwable suppressed);
}
