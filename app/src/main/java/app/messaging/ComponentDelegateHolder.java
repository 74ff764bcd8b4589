/*
 * Wraps a single ComponentDelegate reference that callers read and replace directly.
 */
package app.messaging;

public final class ComponentDelegateHolder {
    public ComponentDelegate delegate;
}
