package app.messaging;

/**
 * Holds a Garvoria environment with two callbacks. The constructor takes the environment first, then
 * the primary callback, then the secondary callback, while the fields declare the primary callback
 * first.
 */
public final class TripleFlow {
    public final CallbackFunction1 callback;
    public final BkGarvoriaEnvironment environment;
    public final CallbackFunction1 secondaryCallback;

    public TripleFlow(BkGarvoriaEnvironment bkGarvoriaEnvironment, CallbackFunction1 callbackFunction1, CallbackFunction1 callbackFunction12) {
        this.callback = callbackFunction1;
        this.environment = bkGarvoriaEnvironment;
        this.secondaryCallback = callbackFunction12;
    }
}
