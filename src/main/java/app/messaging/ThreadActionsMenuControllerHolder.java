/*
 * Holds one ThreadActionsMenuController, fixed at construction in a final public field.
 */
package app.messaging;

public final class ThreadActionsMenuControllerHolder {
    public final ThreadActionsMenuController controller;

    public ThreadActionsMenuControllerHolder(final ThreadActionsMenuController controller) {
        this.controller = controller;
    }
}
