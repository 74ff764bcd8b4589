/*
 * Creates one shared lazy value at class load from the default int and a factory built with 119.
 */
package app.messaging;

public abstract class ConstantTaskHolder {
    public static final LazyValue task = LazyFactory.create(
            IntConstants.defaultValue,
            new IntConstantFactory(119)
    );
}
