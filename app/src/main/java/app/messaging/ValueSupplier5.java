/*
 * A single-method supplier that returns an untyped Object, which callers must cast.
 */
package app.messaging;

    public interface ValueSupplier5 {
        Object getValue();
        }
