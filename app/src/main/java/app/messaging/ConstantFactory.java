/*
 * Makes lazies of fixed int constants: the value is boxed on first use and kept.
 */
package app.messaging;

public final class ConstantFactory {
    private ConstantFactory() {
    }

    public static LazyValue lazyValue(int value) {
        return new LazyValue(new IntConstantFactory(value));
    }
}
