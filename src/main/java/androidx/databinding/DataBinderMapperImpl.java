package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the mappers of the app and its
 * modules, which add their own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravalio.parent.DataBinderMapperImpl());
    addMapper(new com.bravalio.module_contacts.DataBinderMapperImpl());
  }
}
