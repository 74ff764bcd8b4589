package app.messaging;

/**
 * The primary store, as TabBarBindings and CompositeState hold it; none of its holders calls a
 * member on it.
 */
public interface PrimaryStore {
}
