/*
 * Mutable ViewStateSource slot, null after either constructor until it is assigned.
 */
package app.messaging;

public final class MutableViewStateSourceHolder {
    public ViewStateSource element;

    public MutableViewStateSourceHolder() {}

    public MutableViewStateSourceHolder(int i) {}
}
