package app.messaging;

/**
 * What PhotoUriProvider implements: get.
 */
public interface UriSupplier {
    Object get();
}
