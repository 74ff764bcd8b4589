/*
 * Exposes one keyed child as a TextListHolder2, returning null when absent; TextListHolder2 then
 * continues the chain down to TextNodeWrapper.
 */
package app.messaging;

public final class TextListHolderHolder extends BaseModel2 implements TextHolderV {
    @Override
    public TextHolderU getTextRefG() {
        ElementNode ref = ModelRuntime.getChild(460859331);
        if (ref != null) {
            return new TextListHolder2(ref);
        }
        return null;
    }

    public TextListHolderHolder(ElementNode model) {
        super(model);
    }
}
