/*
 * Wraps the nested channel subtree as an IdRefModel, returning null when the tree has no such
 * child.
 */
package app.messaging;

public final class ChannelModel extends BaseModel2 implements IdHolderB {

    public ChannelModel(TreeNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public IdRef5 getChannel() {
        TreeNode tree = ModelRuntime.getNestedTree(831535005);
        if (tree == null) return null;
        return new IdRefModel(tree);
    }

}
