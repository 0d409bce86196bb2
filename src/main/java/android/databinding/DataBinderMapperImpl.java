package android.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates by name; it delegates to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.eltetor.cityservice.DataBinderMapperImpl());
    }
}
