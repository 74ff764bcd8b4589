/*
 * Carries one StateStore reference in a public field, null until assigned.
 */
package app.messaging;

public final class StateStoreHolder {
    public StateStore stateStore;
}
