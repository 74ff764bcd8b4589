/*
 * Holder subtype that carries no data; both constructors, including the one taking an int, do
 * nothing.
 */
package app.messaging;

public final class EmptyHolder extends HolderBase {
    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
    }
}
