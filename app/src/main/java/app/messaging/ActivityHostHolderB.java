/*
 * Wraps one ActivityHost in a final field, the same shape as ActivityHostHolder.
 */
package app.messaging;

public final class ActivityHostHolderB {
    public final ActivityHost host;

    public ActivityHostHolderB(ActivityHost host) {
        this.host = host;
    }
}
