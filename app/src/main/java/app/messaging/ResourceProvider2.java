package app.messaging;

/**
 * Has a single getter returning a ProvidedResource, usable as a supplier lambda.
 */
public interface ResourceProvider2 {
    ProvidedResource get();
}
