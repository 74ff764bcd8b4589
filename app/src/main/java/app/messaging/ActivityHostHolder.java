/*
 * Wraps one ActivityHost in a final field; ActivityHostHolderB has the same shape.
 */
package app.messaging;

public final class ActivityHostHolder {
    public final ActivityHost host;

    public ActivityHostHolder(ActivityHost host) {
        this.host = host;
    }
}
