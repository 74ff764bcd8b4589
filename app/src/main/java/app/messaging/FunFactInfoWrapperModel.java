/*
 * Holds one nested subtree and presents it as a FunFactInfoModel, building a fresh wrapper on
 * every call or returning null if absent.
 */
package app.messaging;

public final class FunFactInfoWrapperModel extends BaseModel2 implements TextHolderJ {

    public FunFactInfoWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public TextHolderI getFunFactInfo() {
        ElementNode tree = ModelRuntime.getNestedTree(293491671);
        if (tree == null) return null;
        return new FunFactInfoModel(tree);
    }

}
