/*
 * Model view over an ElementNode that exposes the element's nested tree as a ThreadTreeChild.
 */
package app.messaging;

public final class MessageThreadTreeWrapper extends BaseModel2 implements ThreadTreeParent {
    @Override // X.ThreadTreeParent
    public ThreadTreeChild getChild() {
        ElementNode elementNode = BooleanStringHelper.getNestedTree(this);
        // With no nested tree the method returns null rather than an empty wrapper, so callers
        // must null-check.
        if (elementNode == null) {
            return null;
        }
        return new ThreadTreeChildImpl(elementNode);
    }

    public MessageThreadTreeWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
