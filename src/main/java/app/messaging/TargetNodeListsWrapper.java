/*
 * Third link of the target chain: the child becomes a TargetNodeListWrapper, whose getPages yields
 * the target nodes, or null when the child is missing.
 */
package app.messaging;

public final class TargetNodeListsWrapper extends BaseModel2 implements LinkProvider2 {
    @Override
    public final ItemCarousel getLink() {
        ElementNode childNodeById = model.getChildNodeById(1885904442);
        return childNodeById != null ? new TargetNodeListWrapper(childNodeById) : null;
    }

    public TargetNodeListsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
