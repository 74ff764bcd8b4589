/*
 * Marks a tree node as a ProfileBadgeModel; it adds no accessors of its own.
 */
package app.messaging;

public final class PlainNode extends GraphQlTree implements ProfileBadgeModel {

    public PlainNode(int offset, int[] layout) {
        super(offset, layout);
    }
}
