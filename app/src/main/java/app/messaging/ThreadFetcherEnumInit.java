/*
 * Calls values() on FilterType and ThreadType when this class initializes, loading both enums.
 */
package app.messaging;

/**
 * Loads the filter and thread type enums when this class is initialized.
 */
public abstract class ThreadFetcherEnumInit {
    public static final ThreadFetcherEnumInit $redex_init_class = null;

    static {
        FilterType.values();
        ThreadType.values();
    }
}
