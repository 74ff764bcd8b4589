/*
 * Keeps the InboxFilterController passed to the constructor in a final field.
 */
package app.messaging;

public final class InboxFilterControllerHolder {
    public final InboxFilterController controller;

    public InboxFilterControllerHolder(InboxFilterController controller) {
        this.controller = controller;
    }
}
