/*
 * Uses the same key pair and cast as TypedFieldNode.getTypedValue, reading a TreeNode141 from its
 * own node.
 */
package app.messaging;

public final class TypedValueNode extends BaseModel2 implements TypedValueType {
    public TypedValueNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TreeNode141 getTypedValue() {
        return (TreeNode141) ((GraphQlTree) modelRuntime).getCachedReinterpret(1449977123, TreeNode141.class, -962909262);
    }
}
