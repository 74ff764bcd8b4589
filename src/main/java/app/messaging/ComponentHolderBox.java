/*
 * Mutable ComponentHolder6 holder; both constructors leave it null.
 */
package app.messaging;

public final class ComponentHolderBox {
    public ComponentHolder6 componentHolder;

    public ComponentHolderBox() {}

    public ComponentHolderBox(int i) {}
}
