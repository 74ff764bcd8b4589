/*
 * Mutable boolean cell starting false; the int constructor ignores its argument.
 */
package app.messaging;

public final class BooleanHolder7 {

    public boolean value;

    public BooleanHolder7() {
    }

    public BooleanHolder7(int i) {
    }
}
