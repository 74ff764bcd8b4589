/*
 * Wraps one FriendingController in the final field value, fixed at construction.
 */
package app.messaging;

public final class FriendingControllerHolder {

    public final FriendingController value;

    public FriendingControllerHolder(FriendingController friendingController) {
        this.value = friendingController;
    }
}
