/*
 * All four fields are final and set only in the constructor; the arguments come as target,
 * handler, key, index, which differs from the field declaration order.
 */
package app.messaging;

/**
 * A routed action registration containing a target, a handler, a key and an index.
 */
public final class RoutedAction {
    public final String key;
    public final ActionTarget target;
    public final int index;
    public final ActionHandler handler;

    public RoutedAction(final ActionTarget target, final ActionHandler handler, final String key, final int i) {
        this.key = key;
        this.target = target;
        this.index = i;
        this.handler = handler;
    }
}
