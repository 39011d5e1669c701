package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, written by hand in place of the data-binding compiler's output:
 * it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes of androidx.databinding, such as DataBindingUtil, can
     * create it.
     */
    DataBinderMapperImpl() {
        // the app module's mapper, which brings every module's mapper with it
        addMapper(new cn.seldenor.henghexiangcx.driver.DataBinderMapperImpl());
    }
}
