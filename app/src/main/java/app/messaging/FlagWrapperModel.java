/*
 * Wraps the nested flag subtree as a FlagModel7, returning null when the tree has no such child.
 */
package app.messaging;

public final class FlagWrapperModel extends BaseModel2 implements FlagHolderD {

    public FlagWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public FlagHolderC2 getFlag() {
        ElementNode tree = ModelRuntime.getNestedTree(-862576093);
        if (tree == null) return null;
        return new FlagModel7(tree);
    }

}
