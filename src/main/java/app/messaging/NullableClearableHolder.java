/*
 * Mutable ClearableHolder slot; both constructors leave it null and ignore the int.
 */
package app.messaging;

public final class NullableClearableHolder {
    public ClearableHolder clearable;

    public NullableClearableHolder() {
    }

    public NullableClearableHolder(int i) {
    }
}
