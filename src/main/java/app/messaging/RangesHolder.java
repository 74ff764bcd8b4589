/*
 * Exposes one keyed child as a RangesWrapper, or null when the lookup finds nothing.
 */
package app.messaging;

public final class RangesHolder extends BaseModel2 implements RangesHolderModel {
    @Override
    public RangesModel getListRefM() {
        ElementNode ref = ModelRuntime.getChild(1805194623);
        if (ref != null) {
            return new RangesWrapper(ref);
        }
        return null;
    }

    public RangesHolder(ElementNode model) {
        super(model);
    }
}
