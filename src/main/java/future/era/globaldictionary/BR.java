package future.era.globaldictionary;

/**
 * Ids of the data binding variables; the bindings only ever notify with bare ids.
 */
public class BR {
    /**
     * Id 0 stands for all variables at once.
     */
    public static final int _all = 0;
}
