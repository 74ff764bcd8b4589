/*
 * Stateless; both constructors are empty, so instances differ only by identity.
 */
package app.messaging;

public final class ConstructorOnlyHolder {
    public ConstructorOnlyHolder() {}

    public ConstructorOnlyHolder(int ignored) {}
}
