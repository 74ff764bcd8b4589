/*
 * Exposes a photo reference from a backing tree by wrapping the subtree found by
 * MessengerUtils.getMediaTree in a UriHolderNode5.
 */
package app.messaging;

public final class PhotoModel5 extends BaseModel2 implements UriHolderC {

    public PhotoModel5(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public PhotoRef getPhotoRef() {
        ElementNode tree = MessengerUtils.getMediaTree(this);
        if (tree == null) return null;
        return new UriHolderNode5(tree);
    }

}
