/*
 * Wraps a video node: an optional URL group, the MIME type, several URL strings, an id, and two
 * flags read from the same field key. getVideoUrls returns null when the URL group child is
 * absent, and the string getters read their fields directly.
 */
package app.messaging;

public final class VideoNode7 extends ReactionEntry implements VideoSpec {
    @Override
    public VideoUrlsSpec getVideoUrls() {
        ElementNode node = this.treeReader.getTreeNode(88128766);
        if (node != null) {
            return new VideoUrlsNode(node);
        }
        return null;
    }

    @Override
    public String getMimeType() {
        return this.treeReader.getString(1128191036);
    }

    @Override
    public String getSourceUrl() {
        return this.treeReader.getString(-2143394010);
    }

    @Override
    public String getPlaybackUrl() {
        return this.treeReader.getString(752641086);
    }

    @Override
    public String getThumbnailUrl() {
        return this.treeReader.getString(1598231140);
    }

    @Override
    public boolean hasAudio() {
        return this.treeReader.hasFieldValue(-1406200956);
    }

    @Override
    public boolean isLive() {
        // Reads the boolean value of the same key that hasAudio only tests for presence.
        return this.treeReader.getBoolean(-1406200956);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public VideoNode7(ElementNode node) {
        super(node);
    }
}
