/*
 * A MessageListState2 whose DEFAULT_CONFIG constant is EmptyState5.instance.
 */
package app.messaging;

public interface DefaultConfigHolder extends MessageListState2 {
    public static final EmptyState5 DEFAULT_CONFIG = EmptyState5.instance;
}
