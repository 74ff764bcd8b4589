/*
 * Wraps the nested link subtree as a LinkModel6, returning null when the tree has no such child.
 */
package app.messaging;

public final class LinkWrapperModel2 extends BaseModel2 implements ProfileHolderA {

    public LinkWrapperModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public Link11 getLinkInfo() {
        ElementNode tree = ModelRuntime.getNestedTree(1632566307);
        if (tree == null) return null;
        return new LinkModel6(tree);
    }

}
