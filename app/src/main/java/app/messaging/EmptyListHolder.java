/*
 * Starts with a new empty mutable list and no callback.
 */
package app.messaging;

public final class EmptyListHolder extends Function0ListHolder {
    public EmptyListHolder() {
        this.items = CollectionFactory.newArrayList();
        this.callback = null;
    }
}
