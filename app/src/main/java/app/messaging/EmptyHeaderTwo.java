/*
 * A stateless HeaderModel whose shared INSTANCE is built through the int constructor, which
 * ignores its argument.
 */
package app.messaging;

public final class EmptyHeaderTwo extends HeaderModel {

    public static final EmptyHeaderTwo INSTANCE = new EmptyHeaderTwo(0);

    public EmptyHeaderTwo() {
    }

    public EmptyHeaderTwo(int i) {
    }
}
