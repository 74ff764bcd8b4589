/*
 * Mutable holder for a locator, a response title provider and an app kind, on top of the base call
 * state.
 */
package app.messaging;

public final class CallState3 extends CallStateBase {
    public ServiceLocator7 state;
    public TitleProvider response;
    public AppKind body;
}
