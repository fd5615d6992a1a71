// Stand-in for the generated root mapper androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rennorex.astrohome.DataBinderMapperImpl());
    }
}
