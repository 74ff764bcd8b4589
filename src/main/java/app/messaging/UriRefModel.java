/*
 * Wraps the subtree found by MessengerUtils.getMediaTree as a UriModel4, or returns null when no
 * such subtree exists.
 */
package app.messaging;

public final class UriRefModel extends BaseModel2 implements UriHolderD {

    public UriRefModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public UriHolder23 getUriRef() {
        ElementNode tree = MessengerUtils.getMediaTree(this);
        if (tree == null) return null;
        return new UriModel4(tree);
    }

}
