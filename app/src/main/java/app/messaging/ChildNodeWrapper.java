/*
 * Exposes one child of the wrapped ElementNode, looked up by a fixed key, as a StoryTypeNode, or
 * null when the lookup finds nothing.
 */
package app.messaging;

public final class ChildNodeWrapper extends BaseModel2 implements ViewHolderB {
    @Override
    public ViewHolderA2 getViewRefA() {
        ElementNode ref = ModelRuntime.getChild(-405736484);
        if (ref != null) {
            return new StoryTypeNode(ref);
        }
        return null;
    }

    public ChildNodeWrapper(ElementNode model) {
        super(model);
    }
}
