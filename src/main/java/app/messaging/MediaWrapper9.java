/*
 * View implementing setContainsInt that pairs a kind enum with optional photo and video children.
 * getPhoto wraps its child as a ColorNode7 and getVideo wraps its child as a MediaNode34; each
 * returns null when absent.
 */
package app.messaging;

public final class MediaWrapper9 extends BaseModel2 implements setContainsInt {
    @Override
    public ColorView getPhoto() {
        ElementNode child = modelRuntime.getObjectField(-18840123);
        if (child != null) {
            return new ColorNode7(child);
        }
        return null;
    }

    @Override
    public MediaPreviewView getVideo() {
        ElementNode child = modelRuntime.getObjectField(2397719);
        if (child != null) {
            return new MediaNode34(child);
        }
        return null;
    }

    @Override
    public MediaKind7 getKind() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed together with the key, and the result is cast
        // to MediaKind7.
        return (MediaKind7) modelRuntime.getEnumField(1939875509, MediaKind7.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MediaWrapper9(ElementNode node) {
        super(node);
    }
}
