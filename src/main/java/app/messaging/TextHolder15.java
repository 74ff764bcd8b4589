/*
 * One entry of ItemsWrapper2.getItemsB: exposes a keyed child as a TextWrapperC, or null;
 * RangeWrapper reads the same key.
 */
package app.messaging;

public final class TextHolder15 extends BaseModel2 implements TextValueHolderModel {
    @Override
    public TextValueModel2 getTextValue() {
        ElementNode ref = ModelRuntime.getChild(-1298275357);
        if (ref != null) {
            return new TextWrapperC(ref);
        }
        return null;
    }

    public TextHolder15(ElementNode model) {
        super(model);
    }
}
