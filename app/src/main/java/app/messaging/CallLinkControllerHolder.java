/*
 * Keeps the CallLinkController passed to the constructor in a final field.
 */
package app.messaging;

public final class CallLinkControllerHolder {
    public final CallLinkController controller;

    public CallLinkControllerHolder(CallLinkController controller) {
        this.controller = controller;
    }
}
