/*
 * Exposes one keyed child of the wrapped node as a TextNodeWrapper, or null when the lookup finds
 * nothing.
 */
package app.messaging;

public final class TextNodeHolder3 extends BaseModel2 implements TextHolderT {
    @Override
    public TextHolderS getTextRefE() {
        ElementNode ref = ModelRuntime.getChild(-758757370);
        if (ref != null) {
            return new TextNodeWrapper(ref);
        }
        return null;
    }

    public TextNodeHolder3(ElementNode model) {
        super(model);
    }
}
