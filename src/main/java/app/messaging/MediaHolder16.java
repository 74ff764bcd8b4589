/*
 * Offers three views of one media node: a Photo-typed child and a Video-typed child, each found by
 * type name and key, and an image reference from MessengerUtils.getImageRef. Each getter returns
 * null when its lookup finds nothing.
 */
package app.messaging;

public final class MediaHolder16 extends BaseModel2 implements MediaModel8 {
    @Override
    public PhotoModel6 getSourceQ() {
        ElementNode ref = ModelRuntime.getTypedChild("Photo", 77090322);
        if (ref != null) {
            return new PhotoWrapper(ref);
        }
        return null;
    }

    @Override
    public VideoModel4 getDimensions() {
        ElementNode ref = ModelRuntime.getTypedChild("Video", 82650203);
        if (ref != null) {
            return new VideoWrapper(ref);
        }
        return null;
    }

    @Override
    public SizedMediaModel getDimensions2() {
        ElementNode ref = MessengerUtils.getImageRef(this);
        if (ref != null) {
            return new SizedMediaWrapper(ref);
        }
        return null;
    }

    @Override
    public String getLabelG() {
        // Uses the same key as ImageWrapper9.getImageType.
        return ModelRuntime.getString(752641086);
    }

    public MediaHolder16(ElementNode model) {
        super(model);
    }
}
