/*
 * Mutable flag that is false after either constructor; the int argument is ignored.
 */
package app.messaging;

public final class BooleanHolder5 {
    public boolean flag;

    public BooleanHolder5() {
    }

    public BooleanHolder5(int i) {
    }
}
