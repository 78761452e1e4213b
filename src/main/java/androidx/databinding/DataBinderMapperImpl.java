package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It adds the app's mapper, my.com.calmetor.DataBinderMapperImpl
 * (which brings the library mappers it depends on), by name: the runtime loads it on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("my.com.calmetor");
    }
}
