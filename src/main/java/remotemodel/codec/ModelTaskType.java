/*
 * Enumerates task types with fixed integer codes: UNKNOWN is 0 and TRANSLATE is 1.
 */
package remotemodel.codec;

public enum ModelTaskType {
    UNKNOWN(0),
    TRANSLATE(1);
    
    public final int code;

    private ModelTaskType(int i) {
        this.code = i;
    }
}
