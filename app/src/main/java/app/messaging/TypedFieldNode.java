/*
 * Reads a TreeNode141 through GraphQlTree.getCachedReinterpret, so modelRuntime must be a
 * GraphQlTree or the cast throws.
 */
package app.messaging;

public final class TypedFieldNode extends BaseModel2 implements TypedFieldType {
    public TypedFieldNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TreeNode141 getTypedValue() {
        return (TreeNode141) ((GraphQlTree) modelRuntime).getCachedReinterpret(1449977123, TreeNode141.class, -962909262);
    }
}
