package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name, as the data-binding compiler generates it
 * for an app: it merges the app's own mapper (which brings the library adapters' mapper with it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.stock.monitor.DataBinderMapperImpl());
    }
}
