/*
 * Navigates from a style node to its FunFactPromptAttachmentStyleInfo child by name and field id.
 * It wraps that child as a FunFactInfoWrapperModel or returns null.
 */
package app.messaging;

public final class FunFactStyleModel extends BaseModel2 implements TextHolderK {

    public FunFactStyleModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public TextHolderJ getFunFactInfoRef() {
        ElementNode tree = ModelRuntime.getTreeField("FunFactPromptAttachmentStyleInfo", 186983917);
        if (tree == null) return null;
        return new FunFactInfoWrapperModel(tree);
    }

}
