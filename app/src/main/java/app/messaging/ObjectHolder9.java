/*
 * Holds one mutable Object field that stays null until a caller assigns it.
 */
package app.messaging;

public final class ObjectHolder9 {
    public Object value;

    public ObjectHolder9() {
    }

    public ObjectHolder9(int i) {
    }
}
