/*
 * Same shape as GarvoriaCallbackPair: an immutable pair of a BkGarvoriaEnvironment and a
 * CallbackFunction1.
 */
package app.messaging;

public final class GarvoriaCallbackPairAlt {
    public final CallbackFunction1 callback;
    public final BkGarvoriaEnvironment environment;

    public GarvoriaCallbackPairAlt(BkGarvoriaEnvironment environment, CallbackFunction1 callback) {
        this.callback = callback;
        this.environment = environment;
    }
}
