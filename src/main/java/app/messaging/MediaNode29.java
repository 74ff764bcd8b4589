/*
 * View over an ElementNode that exposes two enum fields and one optional ImageNode18 child, each
 * read from the inherited fields by an integer key.
 */
package app.messaging;

public final class MediaNode29 extends BaseModel2 implements app.messaging.MediaNode29Api {
    @Override
    public MediaKind getKind() {
        return (MediaKind) this.fields.getEnum(1583758243, MediaKind.DEFAULT_VALUE);
    }

    @Override
    public MediaStatus getStatus() {
        return (MediaStatus) this.fields.getEnum(526972964, MediaStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public app.messaging.ImageNode18Api getMedia() {
        // An absent child gives null rather than an empty ImageNode18, so callers must check the
        // result.
        ElementNode node = this.fields.getNode(3556653);
        if (node != null) {
            return new ImageNode18(node);
        }
        return null;
    }

    public MediaNode29(ElementNode n) {
        super(n);
    }
}
