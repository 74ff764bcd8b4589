package app.messaging;

/**
 * A dependency that the composer hands to its entry points and thread view managers along with
 * its hooks and callbacks.
 */
public interface ComposerDependency {
}
