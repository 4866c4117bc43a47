package android.databinding;

/**
 * The mapper DataBindingUtil creates at start-up. It hands every layout to the app module's
 * mapper, which in turn names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brasaren.micmd.DataBinderMapperImpl());
  }
}
