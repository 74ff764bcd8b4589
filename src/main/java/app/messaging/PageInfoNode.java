/*
 * Wraps the child from MessagingHelpers2.getNonNullChild as a ConnectionBodyNode, with no null
 * check of its own.
 */
package app.messaging;

public final class PageInfoNode extends BaseModel2 implements PageInfoType {
    public PageInfoNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public Pair4 getBody() {
        return new ConnectionBodyNode(MessagingHelpers2.getNonNullChild(modelRuntime, 140664874));
    }
}
