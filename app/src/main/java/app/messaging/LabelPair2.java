/*
 * Exposes a primary label and a secondary label, each read from ModelRuntime under its own fixed
 * key on every call.
 */
package app.messaging;

public final class LabelPair2 extends BaseModel2 implements LabelPairSource {
    @Override
    public String getPrimaryLabel() {
        return ModelRuntime.getString(-730047437);
    }

    @Override
    public String getSecondaryLabel() {
        return ModelRuntime.getString(1176240459);
    }

    public LabelPair2(ElementNode h) {
        super(h);
    }
}
