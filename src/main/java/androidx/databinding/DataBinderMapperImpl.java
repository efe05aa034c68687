package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so DataBindingUtil builds this mapper itself.
     */
    DataBinderMapperImpl() {
        // The only mapper added, so only the app's own layouts bind.
        addMapper(new future.era.globaldictionary.DataBinderMapperImpl());
    }
}
