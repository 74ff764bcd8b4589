/*
 * Wraps the nested text subtree as a TextListModel, returning null when the tree has no such
 * child.
 */
package app.messaging;

public final class TextWrapperModel extends BaseModel2 implements ListHolderQ {

    public TextWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ListHolderP getText() {
        ElementNode tree = ModelRuntime.getNestedTree(-660946075);
        if (tree == null) return null;
        return new TextListModel(tree);
    }

}
