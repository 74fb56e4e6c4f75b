package androidx.databinding;

/**
 * The mapper the data-binding compiler generates for each app. DataBindingUtil creates it by this
 * name and asks it for the binding of each inflated layout; it hands the app's layouts to
 * LayoutBinderMapper, which adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding.LayoutBinderMapper());
  }
}
