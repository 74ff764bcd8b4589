/*
 * Always builds a TypedNode4 around the child from MessagingHelpers2.getNonNullChild, with no null
 * check here.
 */
package app.messaging;

public final class TypedRefNode2 extends BaseModel2 implements TypedRefType {
    public TypedRefNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TypedType getTypedRef() {
        return new TypedNode4(MessagingHelpers2.getNonNullChild(modelRuntime, -1494249489));
    }
}
