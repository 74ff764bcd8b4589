/*
 * Stateless ValueHolder offering a shared INSTANCE; the int argument is ignored.
 */
package app.messaging;

public final class DefaultInstanceHolderThree implements ValueHolder30 {
    public static final DefaultInstanceHolderThree INSTANCE = new DefaultInstanceHolderThree(0);

    public DefaultInstanceHolderThree() {
    }

    public DefaultInstanceHolderThree(int i) {
    }
}
