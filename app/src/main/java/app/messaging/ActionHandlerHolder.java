/*
 * Carries one ActionHandler reference in a public field, null until assigned.
 */
package app.messaging;

public final class ActionHandlerHolder {
    public ActionHandler actionHandler;
}
