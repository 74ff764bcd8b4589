/*
 * Child node with a primary and a secondary text string; MediaItemNode4 and MediaRefAltNode both
 * build it under the same key.
 */
package app.messaging;

public final class MediaRefNode3 extends GraphQlTree implements ChildNodeApi {
    public MediaRefNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getPrimaryText() {
        return getCachedNullableString(1537780732);
    }

    @Override
    public String getSecondaryText() {
        return getCachedNullableString(848569465);
    }
}
