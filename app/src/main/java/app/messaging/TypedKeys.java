/*
 * Makes the TypedKey for an id; each constant holder keeps the key it made.
 */
package app.messaging;

public final class TypedKeys {
    private TypedKeys() {
    }

    public static TypedKey create(int id) {
        return new TypedKey(id);
    }
}
