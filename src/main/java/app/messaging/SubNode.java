/*
 * Always wraps the child from MessagingHelpers2.getNonNullChild as a FlagNode22, without a null
 * check here.
 */
package app.messaging;

public final class SubNode extends BaseModel2 implements SubType {
    public SubNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public FlagType getSub() {
        return new FlagNode22(MessagingHelpers2.getNonNullChild(modelRuntime, -582780820));
    }
}
