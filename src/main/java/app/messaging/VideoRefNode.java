/*
 * A lighter video reference: MIME type, playback URL and id, read with the same keys as
 * VideoNode7. It adds optional dimensions, taken from the media-tree child wrapped in
 * MediaDimensionsNode, or null when that child is absent.
 */
package app.messaging;

public final class VideoRefNode extends ReactionEntry implements VideoRefSpec {
    @Override
    public String getMimeType() {
        return this.treeReader.getString(1128191036);
    }

    @Override
    public MediaDimensionsSpec2 getDimensions() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node != null) {
            return new MediaDimensionsNode(node);
        }
        return null;
    }

    @Override
    public String getPlaybackUrl() {
        return this.treeReader.getString(752641086);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public VideoRefNode(ElementNode node) {
        super(node);
    }
}
