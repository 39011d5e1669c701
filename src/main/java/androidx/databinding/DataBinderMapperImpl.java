package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, written by hand in place of the data-binding compiler's output:
 * it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.seldenor.lpublic.DataBinderMapperImpl());
        addMapper(new cn.seldenor.order.DataBinderMapperImpl());
        addMapper(new cn.seldenor.lbaidu.DataBinderMapperImpl());
        addMapper(new com.bellano.module_person.DataBinderMapperImpl());
        addMapper(new cn.seldenor.taxi.DataBinderMapperImpl());
        addMapper(new cn.seldenor.taxi.cert.DataBinderMapperImpl());
    }
}
