package app.messaging;

import java.util.Map;

public final class DataSourceDispatcherMap {

    /**
     * Fields reference holder objects, so later changes inside them show here.
     */
    public Map entries;
    public DispatcherHolder dispatcher;
    public DataSourceHolder dataSource;
}
