/*
 * Exposes three separate URL strings of a video node, each read under its own key, with no
 * fallback between them in this code.
 */
package app.messaging;

public final class VideoUrlsNode extends ReactionEntry implements VideoUrlsSpec {
    @Override
    public String getPrimaryUrl() {
        return this.treeReader.getString(-977548352);
    }

    @Override
    public String getSecondaryUrl() {
        return this.treeReader.getString(-1937323901);
    }

    @Override
    public String getFallbackUrl() {
        return this.treeReader.getString(-1698851154);
    }

    public VideoUrlsNode(ElementNode node) {
        super(node);
    }
}
