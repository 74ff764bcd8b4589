/*
 * Mutable flag that is false after either constructor; the int argument is ignored.
 */
package app.messaging;

public final class BooleanHolder {
    public boolean flag;

    public BooleanHolder() {
    }

    public BooleanHolder(int i) {
    }
}
