/*
 * Implements MediaBounds by handing this tree to ChatHeadUtils.castToChildResult and returning the
 * ResultNode it produces.
 */
package app.messaging;

public final class LocationTree extends GraphQlTree implements MediaBounds {
    public LocationTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ResultNode getLocation() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
