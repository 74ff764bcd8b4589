/*
 * Groups a GarvoriaContext, a BkGarvoriaEnvironment and a CallbackFunction1 callback.
 */
package app.messaging;

public final class TripleStateB {
    public GarvoriaContext context;
    public BkGarvoriaEnvironment environment;
    public CallbackFunction1 callback;
}
