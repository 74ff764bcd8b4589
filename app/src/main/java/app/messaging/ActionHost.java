/*
 * The host of a dialog's actions: callback is the listener told when the dialog goes away (on
 * pause), or null when nobody listens.
 */
package app.messaging;

public class ActionHost {
    public DismissListener callback;
}
