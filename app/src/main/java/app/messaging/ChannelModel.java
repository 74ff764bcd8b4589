/*
 * Wraps the nested channel subtree as an IdRefModel, returning null when the tree has no such
 * child.
 */
package app.messaging;

public final class ChannelModel extends BaseModel2 implements IdHolderB {

    public ChannelModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public IdRef5 getChannel() {
        ElementNode tree = ModelRuntime.getNestedTree(831535005);
        if (tree == null) return null;
        return new IdRefModel(tree);
    }

}
