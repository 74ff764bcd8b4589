/*
 * Wraps the node from BaseModel2.getChildNode as NamedNode3, returning null when this model has no
 * such child.
 */
package app.messaging;

public final class NamedHolder2 extends BaseModel2 implements OptionProvider2 {
    @Override
    public NamedLike getOption() {
        ElementNode node = BaseModel2.getChildNode(this);
        if (node == null) {
            return null;
        }
        return new NamedNode3(node);
    }

    public NamedHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
