/*
 * Author view that mixes nested references with flat values. The owner and id references are
 * optional subtrees wrapped on demand, while the id and name strings come from ContinuationHelper.
 * getId here and getIdRef().getId() both use getIdValue, but on different trees.
 */
package app.messaging;

public final class AuthorModel2 extends BaseModel2 implements Author5 {

    public AuthorModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public RuleHolderA getOwnerRef() {
        ElementNode tree = ModelRuntime.getNestedTree(-1996386093);
        if (tree == null) return null;
        return new EdgeNodeModel(tree);
    }

    @Override
    public IdHolder15 getIdRef() {
        ElementNode tree = ModelRuntime.getNestedTree(-1442055717);
        if (tree == null) return null;
        return new IdModel3(tree);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

}
