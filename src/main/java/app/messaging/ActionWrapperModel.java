/*
 * Finds the action subtree with the static BaseModel2.getActionTree and wraps it as a
 * MessageAttachment, or returns null if it is absent.
 */
package app.messaging;

public final class ActionWrapperModel extends BaseModel2 implements ActionWrapper8 {

    public ActionWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public Action getActionTarget() {
        ElementNode tree = BaseModel2.getActionTree(this);
        if (tree == null) return null;
        return new MessageAttachment(tree);
    }

}
