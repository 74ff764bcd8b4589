/*
 * Stateless ValueHolder with a shared INSTANCE; both constructors leave nothing to set.
 */
package app.messaging;

public final class DefaultInstanceHolderTwo implements ValueHolder30 {
    public static final DefaultInstanceHolderTwo INSTANCE = new DefaultInstanceHolderTwo(0);

    public DefaultInstanceHolderTwo() {
    }

    public DefaultInstanceHolderTwo(int i) {
    }
}
