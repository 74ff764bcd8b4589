/*
 * Holds a shared INSTANCE of a class with no fields; both constructors do nothing.
 */
package app.messaging;

public final class EmptyHolder7 {
    public static final EmptyHolder7 INSTANCE = new EmptyHolder7(0);

    public EmptyHolder7() {
    }

    public EmptyHolder7(int i) {
    }
}
