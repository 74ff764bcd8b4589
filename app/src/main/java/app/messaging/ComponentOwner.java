package app.messaging;

/**
 * Owner of a component, kept by ClassRef to look up its event triggers.
 */
public interface ComponentOwner {
}
