/*
 * A stateless HeaderModel whose shared INSTANCE is built through the int constructor, which
 * ignores its argument.
 */
package app.messaging;

public final class EmptyHeaderOne extends HeaderModel {

    public static final EmptyHeaderOne INSTANCE = new EmptyHeaderOne(0);

    public EmptyHeaderOne() {
    }

    public EmptyHeaderOne(int i) {
    }
}
