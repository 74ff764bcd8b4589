/*
 * Subclass of NoOpBase that adds nothing, with a shared EMPTY instance; the int constructor
 * ignores its argument.
 */
package app.messaging;

public final class DefaultNoOpInstance extends NoOpBase {
    public static final DefaultNoOpInstance EMPTY = new DefaultNoOpInstance(0);

    public DefaultNoOpInstance() {
    }

    public DefaultNoOpInstance(int variant) {
    }
}
