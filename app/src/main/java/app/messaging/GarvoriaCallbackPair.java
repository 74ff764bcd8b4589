/*
 * Immutable pairing of a BkGarvoriaEnvironment with a CallbackFunction1, both set by the constructor.
 */
package app.messaging;

public final class GarvoriaCallbackPair {
    public final CallbackFunction1 callback;
    public final BkGarvoriaEnvironment environment;

    public GarvoriaCallbackPair(BkGarvoriaEnvironment environment, CallbackFunction1 callback) {
        this.callback = callback;
        this.environment = environment;
    }
}
