/*
 * HolderLike view that exposes the node's profile child as a ProfileCard5, passing the child on
 * without a null branch.
 */
package app.messaging;

public final class HandleProcessorA extends BaseModel implements HolderLike {
    @Override
    public ItemLike getProfile() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, -1771191971);
        return new ProfileCard5(node);
    }

    public HandleProcessorA(ElementNode node) {
        super(node);
    }
}
