/*
 * Provider4 with no state whose getValue and get both return the same EmptyValue.INSTANCE object.
 */
package app.messaging;

public final class EmptyProvider implements Provider4 {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public Object getValue() {
        return EmptyValue.INSTANCE;
    }

    @Override
    public Object get() {
        return EmptyValue.INSTANCE;
    }
}
