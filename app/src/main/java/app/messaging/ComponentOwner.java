package app.messaging;

/**
 * Owner of a component, kept by ClassRef and EventTriggerRunner to look up its event triggers.
 */
public interface ComponentOwner {
}
