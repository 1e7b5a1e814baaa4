package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil instantiates by this name. It merges the app's
 * mapper with the mappers that mapper collects (the base adapters, BRVAH and mvvmsmart).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.avicanton.DataBinderMapperImpl());
  }
}
