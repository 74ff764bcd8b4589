/*
 * Pairs an image reference, found through MessengerUtils.getImageRef and wrapped as UriWrapper2 or
 * null, with a type string read by a fixed key.
 */
package app.messaging;

public final class ImageWrapper9 extends BaseModel2 implements ImageModel9 {
    @Override
    public UriHolderK getImageUri() {
        ElementNode ref = MessengerUtils.getImageRef(this);
        if (ref != null) {
            return new UriWrapper2(ref);
        }
        return null;
    }

    @Override
    public String getImageType() {
        return ModelRuntime.getString(752641086);
    }

    public ImageWrapper9(ElementNode model) {
        super(model);
    }
}
