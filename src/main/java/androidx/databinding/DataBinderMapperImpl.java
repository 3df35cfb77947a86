package androidx.databinding;

/**
 * The app's root data-binding mapper, which the data-binding compiler generates per app and
 * DataBindingUtil loads by this name: the app module's mapper, which brings in the mappers of the
 * modules it depends on (com.teltator.jetpackmvvm, the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in this package, such as DataBindingUtil's lookup by name, can
     * construct it.
     */
    DataBinderMapperImpl() {
        // Registering the app module's mapper lets the app's layouts resolve their bindings
        // through the merged mapper.
        addMapper(new com.garvelix.hairstylist.DataBinderMapperImpl());
    }
}
