/*
 * Builds a new MediaSpec from the media-spec child on each getMediaSpec call, or returns null when
 * that child node is missing.
 */
package app.messaging;

public final class MediaSpecHolder extends BaseModel implements Geo2 {
    @Override
    public LocationInfo getMediaSpec() {
        ElementNode mediaSpecNode = this.modelRuntime.getTreeValue(-255048138);
        if (mediaSpecNode != null) {
            return new MediaSpec(mediaSpecNode);
        }
        return null;
    }

    public MediaSpecHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
