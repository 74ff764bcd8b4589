package app.messaging;

import java.util.List;

public final class DispatchBundleList {

    /**
     * source, dispatcher and items all start null until assigned.
     */
    public DataSource source;
    public DispatcherHolder dispatcher;
    public List items;
}
