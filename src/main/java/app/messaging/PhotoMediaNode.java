/*
 * Exposes photo media dimensions with the same field keys and helpers as VideoMediaNode and
 * MediaDimensionsNode. hasSize and hasPreview test whether a field is present; height, width and
 * URI are read through shared helpers.
 */
package app.messaging;

public final class PhotoMediaNode extends ReactionEntry implements PhotoMediaSpec {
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

    public PhotoMediaNode(ElementNode node) {
        super(node);
    }
}
