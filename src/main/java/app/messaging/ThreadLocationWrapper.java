/*
 * Wraps an optional location child as ThreadLocation, read under the same key ThreadData uses for
 * its user; returns null if absent.
 */
package app.messaging;

public final class ThreadLocationWrapper extends BaseModel2 implements EntryNodeView {

    @Override
    public EntryLeafView getLocation() {
        ElementNode child = node.getNullableNode(-184856909);
        if (child == null) {
            return null;
        }
        return new ThreadLocation(child);
    }

    public ThreadLocationWrapper(ElementNode parent) {
        super(parent);
    }
}
