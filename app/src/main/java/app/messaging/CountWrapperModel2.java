/*
 * Wraps the nested count subtree as a CountModel4, returning null when the tree has no such child.
 */
package app.messaging;

public final class CountWrapperModel2 extends BaseModel2 implements OptionHolderC {

    public CountWrapperModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public Count3 getCountInfo() {
        ElementNode tree = ModelRuntime.getNestedTree(-41738235);
        if (tree == null) return null;
        return new CountModel4(tree);
    }

}
