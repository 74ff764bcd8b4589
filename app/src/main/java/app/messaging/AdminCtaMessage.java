/*
 * The call to action of an admin message: its kind. AdminMessageCtaHandler opens the notification
 * preferences for it.
 */
package app.messaging;

public final class AdminCtaMessage implements Binding {
    public CapabilityInfo actionType;

    @Override
    public CapabilityInfo getActionType() {
        return this.actionType;
    }
}
