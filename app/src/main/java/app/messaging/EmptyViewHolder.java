/*
 * Stateless class with two empty constructors and no members.
 */
package app.messaging;

public final class EmptyViewHolder {
    public EmptyViewHolder() {
    }

    public EmptyViewHolder(int i) {
    }
}
