/*
 * Holds a lazy value created in default lazy mode from ValueProvider 73.
 */
package app.messaging;

public abstract class ConstantHolderW {
    public static final LazyValue4 delegate = LazyFactory2.create(LazyMode.MODE_DEFAULT, new ValueProvider(73));
}
