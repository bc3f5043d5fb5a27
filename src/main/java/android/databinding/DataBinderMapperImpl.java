package android.databinding;

/**
 * The mapper DataBindingUtil creates by this name when it is first used. It merges the app
 * module's mapper, which in turn brings in the library's base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, because only DataBindingUtil creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.beltevik.DataBinderMapperImpl());
  }
}
