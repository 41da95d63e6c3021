package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this class name (the data-binding
 * compiler would generate it). It starts from the app module's mapper; that mapper names the
 * libraries' mappers in collectDependencies, and MergedDataBinderMapper adds those too.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.telnetec.tool.DataBinderMapperImpl());
    }
}
