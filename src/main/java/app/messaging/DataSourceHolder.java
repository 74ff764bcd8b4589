package app.messaging;
import androidx.media3.datasource.DataSource;

public final class DataSourceHolder {

    /**
     * Null on construction; this class has no code that assigns it.
     */
    public DataSource dataSource;
}
