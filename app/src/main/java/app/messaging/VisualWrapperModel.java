/*
 * Wraps the nested visual subtree as a VisualModel, making a new wrapper on each call and
 * returning null if the subtree is absent.
 */
package app.messaging;

public final class VisualWrapperModel extends BaseModel2 implements RuleHolderB {

    public VisualWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ResponseSource2 getVisual() {
        ElementNode tree = ModelRuntime.getNestedTree(1698695344);
        if (tree == null) return null;
        return new VisualModel(tree);
    }

}
