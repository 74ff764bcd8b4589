/*
 * Returns the value held by a WrapperImpl, reached through this abstract base.
 */
package app.messaging;

public abstract class WrapperHolder {
    public static final WrappedValue unwrap(WrapperHolder wrapperHolder) {
        return ((WrapperImpl) wrapperHolder).value;
    }
}
