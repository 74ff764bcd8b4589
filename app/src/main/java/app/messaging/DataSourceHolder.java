package app.messaging;

public final class DataSourceHolder {

    /**
     * Null on construction; this class has no code that assigns it.
     */
    public DataSource dataSource;
}
