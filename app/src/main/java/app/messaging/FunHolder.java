/*
 * Immutable wrapper that keeps the TypeRegistry passed to its constructor.
 */
package app.messaging;

public final class FunHolder {
    public final TypeRegistry registry;

    public FunHolder(TypeRegistry registry) {
        this.registry = registry;
    }
}
