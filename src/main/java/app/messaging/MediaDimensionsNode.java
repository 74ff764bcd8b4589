/*
 * Exposes media dimensions with the same keys and helpers as PhotoMediaNode and VideoMediaNode,
 * differing only in the interface it implements. Presence checks and value reads are separate
 * calls, so a caller can test hasSize before reading a value.
 */
package app.messaging;

public final class MediaDimensionsNode extends ReactionEntry implements MediaDimensionsSpec2 {
    @Override
    public boolean hasSize() {
        return this.treeReader.hasFieldValue(-1221029593);
    }

    @Override
    public boolean hasPreview() {
        return this.treeReader.hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public MediaDimensionsNode(ElementNode node) {
        super(node);
    }
}
