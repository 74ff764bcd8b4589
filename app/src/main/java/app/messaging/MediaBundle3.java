/*
 * Groups the optional parts of one media item: a link, a section, a video, an audio and a
 * document. Each part is kept as a separate child node and is wrapped in its typed view only when
 * present. The kind string and the id are plain field reads. Every child getter follows the same
 * rule: a null from getChildNode becomes a null result, so any mix of parts may be missing and
 * callers should check each one.
 */
package app.messaging;

public final class MediaBundle3 extends BaseModel implements LinkLike {
    @Override
    public UriLike getLink() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-1421463617);
        if (actualNode != null) {
            return new LinkNode20(actualNode);
        }
        return null;
    }

    @Override
    public MediaLike getSection() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-1599248542);
        if (actualNode != null) {
            return new Section9(actualNode);
        }
        return null;
    }

    @Override
    public UriLikeB getVideo() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-457128021);
        if (actualNode != null) {
            return new VideoRef(actualNode);
        }
        return null;
    }

    @Override
    public String getKind() {
        // Read as a raw string. Nothing here ties its value to which child getters return
        // non-null.
        return this.modelRuntime.getStringField(102727412);
    }

    @Override
    public UriLikeC getAudio() {
        ElementNode actualNode = this.modelRuntime.getChildNode(696777252);
        if (actualNode != null) {
            return new AudioRef(actualNode);
        }
        return null;
    }

    @Override
    public UriLikeD getDocument() {
        ElementNode actualNode = this.modelRuntime.getChildNode(2074606664);
        if (actualNode != null) {
            return new DocumentRef(actualNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    public MediaBundle3(ElementNode node) {
        super(node);
    }
}
