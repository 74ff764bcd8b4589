/*
 * Single-hop view that wraps its nested edge-list subtree as an EdgeListModel2, yielding null when
 * that subtree is missing.
 */
package app.messaging;

public final class EdgeNodeModel extends BaseModel2 implements RuleHolderA {

    public EdgeNodeModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public EdgeList3 getEdgeList() {
        ElementNode tree = ModelRuntime.getNestedTree(-982930461);
        if (tree == null) return null;
        return new EdgeListModel2(tree);
    }

}
