/*
 * Wraps one StateHolder reference so the whole holder can be replaced.
 */
package app.messaging;

public final class StateHolderRef {
    public StateHolder stateHolder;
}
