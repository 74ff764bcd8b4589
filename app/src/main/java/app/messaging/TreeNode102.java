package app.messaging;

public final class TreeNode102 extends GraphQLTreeNode implements NamedUriNode {
    public TreeNode102(int i, int[] pageInfo) {
        super(i, pageInfo);
    }

    @Override
    public UriNode2 getUriHolder() {
        return (UriNode2) getRequiredTree(TreeNode101.class, 355269926);
    }

    @Override
    public String getName() {
        return getNameString();
    }
}
