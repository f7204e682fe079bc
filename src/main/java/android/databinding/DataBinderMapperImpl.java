/*
 * Merges the fisheryregulation package's binding mapper into one combined lookup at construction.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlalor.fisheryregulation.DataBinderMapperImpl());
  }
}
