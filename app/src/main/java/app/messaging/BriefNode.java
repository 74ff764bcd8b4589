/*
 * Holds a ThumbNode4 under the thumb key shared with StatusContainer3 and EntryNode3. It also
 * holds a StatusValue under the key that StatusList uses for its StatusLeaf, so the same key is
 * given a different concrete class in each.
 */
package app.messaging;

public final class BriefNode extends GraphQlTree implements BriefNodeView {
    public BriefNode(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.BriefNodeView
    public ThumbNodeView getBrief() {
        return (ThumbNodeView) getCachedNullableTree(-184856909, ThumbNode4.class, -1598238099);
    }

    @Override // X.BriefNodeView
    public StatusValueView getStatusValue() {
        return (StatusValueView) getCachedNullableTree(-1467128510, StatusValue.class, 1753580658);
    }
}
