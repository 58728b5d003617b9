package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates; the app's mapper brings in every module's
 * mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added; its collectDependencies brings in the mappers of the
    // other modules.
    addMapper(new com.zaltevio.filecompress.DataBinderMapperImpl());
  }
}
