/*
 * Minimal UriLikeB view whose URI comes from ModelAccessors.readUri, applied to this node.
 */
package app.messaging;

public final class VideoRef extends BaseModel implements UriLikeB {
    @Override
    public String getUri() {
        return ModelAccessors.readUri(this);
    }

    public VideoRef(ElementNode node) {
        super(node);
    }
}
