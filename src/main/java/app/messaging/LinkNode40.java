/*
 * Exposes one optional child of the wrapped element node as a fresh AssistantRoot, or null when
 * that child is absent.
 */
package app.messaging;

public final class LinkNode40 extends BaseModel2 implements LinkNode40Api {
    @Override
    public AssistantRootBase getPrimaryLink() {
        ElementNode child = node.getChildNode(-2139108459);
        if (child != null) {
            return new AssistantRoot(child);
        }
        return null;
    }

    public LinkNode40(ElementNode elementNode) {
        super(elementNode);
    }
}
