/*
 * Lets a ViewHolderC step one level down: the child node is found through ContinuationHelper, not
 * by a fixed key, and wrapped as a ChildNodeWrapper, or null when missing.
 */
package app.messaging;

public final class ParentNodeWrapper extends BaseModel2 implements ViewHolderC {
    @Override
    public ViewHolderB getViewRefB() {
        ElementNode ref = ContinuationHelper.getNodeRef(this);
        if (ref != null) {
            return new ChildNodeWrapper(ref);
        }
        return null;
    }

    public ParentNodeWrapper(ElementNode model) {
        super(model);
    }
}
