package app.messaging;

/**
 * The common type of the content kinds that ContextualMenuContent and TabbedContent stand for.
 */
public interface KeyedValueType {
}
