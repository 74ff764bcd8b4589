/*
 * A key named by the int id it was created with (see TypedKeys.create).
 */
package app.messaging;

public final class TypedKey {
    public final int id;

    public TypedKey(int id) {
        this.id = id;
    }
}
