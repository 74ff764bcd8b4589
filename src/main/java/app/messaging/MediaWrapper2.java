/*
 * Wraps an optional subtree read from ModelRuntime in a MediaCaptionList, and returns null instead
 * of a wrapper when the subtree is absent.
 */
package app.messaging;

public final class MediaWrapper2 extends BaseModel2 implements ChildHolderNode {
    @Override
    public ChildListNode getChildListNode() {
        ElementNode h = ModelRuntime.getTree(624270080);
        if (h != null) {
            return new MediaCaptionList(h);
        }
        return null;
    }

    public MediaWrapper2(ElementNode h) {
        super(h);
    }
}
