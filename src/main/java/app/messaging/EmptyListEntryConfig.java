package app.messaging;

public abstract class EmptyListEntryConfig {
    public static final NamedListEntry config;

    static {
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        // Empty name, the shared empty list, and 0L.
        config = new NamedListEntry("", emptyList, 0L);
    }
}
