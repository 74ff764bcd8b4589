/*
 * Exposes a video's media dimensions: height, width and URI through shared helpers, plus two
 * presence checks. hasSize and hasPreview only test whether a field holds a value; they do not
 * read the value.
 */
package app.messaging;

public final class VideoMediaNode extends ReactionEntry implements VideoMediaSpec {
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

    public VideoMediaNode(ElementNode node) {
        super(node);
    }
}
