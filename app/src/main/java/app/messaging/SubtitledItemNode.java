/*
 * SubtitledItem view with a name and an id, plus a subtitle held in a separate SubtitleNode2
 * instead of the direct string field used in IdentifiedNode5.
 */
package app.messaging;

public final class SubtitledItemNode extends GraphQlTree implements SubtitledItem {
    public SubtitledItemNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getId() {
        return getIdValue();
    }
    @Override
    public final SubtitleHolder getSubtitleNode() {
        return (SubtitleHolder) getSubtitleTree(SubtitleNode2.class, 2101787831);
    }
}
