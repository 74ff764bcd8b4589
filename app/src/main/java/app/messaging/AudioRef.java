/*
 * Minimal UriLikeC view; getUri passes this node to ModelAccessors.readUri and returns the string.
 */
package app.messaging;

public final class AudioRef extends BaseModel implements UriLikeC {
    @Override
    public String getUri() {
        return ModelAccessors.readUri(this);
    }

    public AudioRef(ElementNode node) {
        super(node);
    }
}
