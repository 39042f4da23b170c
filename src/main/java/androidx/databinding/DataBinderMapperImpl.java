package androidx.databinding;

/** What the DataBinding annotation processor generates: DataBindingUtil instantiates this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elbetra.resellers.DataBinderMapperImpl());
    }
}
