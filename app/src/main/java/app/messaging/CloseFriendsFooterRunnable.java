/*
 * Requests focus on the held handle through TextFieldProps.requestFocus rather than
 * MentionTracker, using the context stored at construction.
 */
package app.messaging;

public final class CloseFriendsFooterRunnable implements Runnable {

    public final ComponentContext4 component;

    public final ComponentHandle item;

    public CloseFriendsFooterRunnable(ComponentContext4 componentContext4, ComponentHandle componentHandle) {
        this.component = componentContext4;
        this.item = componentHandle;
    }

    @Override  
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.item);
    }
}
