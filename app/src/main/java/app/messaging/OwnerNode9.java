/*
 * Holds a single owner child, which getCachedReinterpret reads as TreeNode141 with type tag
 * -962909262; ActionItem7 uses it as its icon node.
 */
package app.messaging;

public final class OwnerNode9 extends GraphQLTreeNode implements TypedValueType {
    public OwnerNode9(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public TreeNode141 getOwner() {
        return (TreeNode141) getCachedReinterpret(1449977123, TreeNode141.class, -962909262);
    }
}
