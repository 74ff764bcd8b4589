package app.messaging;

import com.google.common.collect.ImmutableList;

/** Store, source, state, items, and label */
public final class SessionListTextHolder {
    /**
     * items is immutable; transforming it must yield a new list.
     */
    public ImmutableList items;
    public ItemTransformer source;
    public String label;
    public ListState state;
    public ServiceLocator7 sessionStore;
}
