/*
 * Mutable slot for one Runnable; both constructors leave it null until it is assigned.
 */
package app.messaging;

public final class RunnableReferenceHolder {
    public Runnable runnable;

    public RunnableReferenceHolder() {}

    public RunnableReferenceHolder(int i) {}
}
