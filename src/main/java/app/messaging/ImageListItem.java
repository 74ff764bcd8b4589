/*
 * Describes one image list entry: a media reference wrapped as ImageWrapper9, or null when absent,
 * plus a size type enum.
 */
package app.messaging;

public final class ImageListItem extends BaseModel2 implements ImageListItemModel {
    @Override
    public ImageModel9 getImageHolder() {
        ElementNode ref = MutableIntState.getMediaRef(this);
        if (ref != null) {
            return new ImageWrapper9(ref);
        }
        return null;
    }

    @Override
    public ImageSizeType getImageSizeType() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the fallback; the cast relies on
        // getEnum returning an ImageSizeType.
        return (ImageSizeType) ModelRuntime.getEnum(1939875509, ImageSizeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ImageListItem(ElementNode model) {
        super(model);
    }
}
