/*
 * A custom status listener built with the object it reports to and its kind (the contacts tab
 * loader builds one of kind 1 that points back at itself).
 */
package app.messaging;

public final class CustomStatusListener {
    public final Object owner;
    public final int type;

    public CustomStatusListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
