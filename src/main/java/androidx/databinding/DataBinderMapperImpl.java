package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It adds the app's mapper, which brings in the mappers
 * of its modules; the mapper is named rather than referenced, so it is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenverex.hippo.DataBinderMapperImpl());
    }
}
