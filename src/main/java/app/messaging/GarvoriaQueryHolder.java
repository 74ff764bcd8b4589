/*
 * Lazy holder whose resolver is always the shared BundledScreenResolver instance.
 */
package app.messaging;

public final class GarvoriaQueryHolder extends LazyHolder4 {
    public final BundledScreenResolver resolver = BundledScreenResolver.INSTANCE;
}
