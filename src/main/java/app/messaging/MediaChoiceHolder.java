/*
 * Looks up a Photo-typed child and a Video-typed child with the same type names and keys as
 * MediaHolder16, wrapping them as PhotoHolder3 and VideoHolder3. Each getter returns null on its
 * own when its child is missing.
 */
package app.messaging;

public final class MediaChoiceHolder extends BaseModel2 implements MediaChoiceModel {
    @Override
    public PhotoHolderModel getFirstMedia() {
        ElementNode ref = ModelRuntime.getTypedChild("Photo", 77090322);
        if (ref != null) {
            return new PhotoHolder3(ref);
        }
        return null;
    }

    @Override
    public VideoHolderModel getSecondMedia() {
        ElementNode ref = ModelRuntime.getTypedChild("Video", 82650203);
        if (ref != null) {
            return new VideoHolder3(ref);
        }
        return null;
    }

    public MediaChoiceHolder(ElementNode model) {
        super(model);
    }
}
