package androidx.databinding;

/**
 * Merged mapper that DataBindingUtil instantiates by name; a Gradle build generates it from the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Must stay public-free and without arguments, because DataBindingUtil constructs this mapper
     * itself and passes nothing.
     */
    DataBinderMapperImpl() {
        // The app's mapper brings in the base adapters' mapper through its collectDependencies().
        addMapper(new com.cyronor.custsvcs.srpmpower.DataBinderMapperImpl());
    }
}
