package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it: it hands on to the app's
 * own mapper (which brings in the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tech.bazaar.warehouse_operations.DataBinderMapperImpl());
  }
}
