package app.messaging;

/**
 * Has a single getter returning ExtensionCallbacks, usable as a supplier lambda.
 */
public interface ItemProvider {
    ExtensionCallbacks get();
}
