/*
 * Throws a NullDataException built from "null_data" on null; otherwise does nothing.
 */
package app.messaging;

public abstract class NonNullGuard {
    public static final void requireNonNullData(Object obj) {
        if (obj == null) {
            throw new NullDataException("null_data");
        }
    }
}
