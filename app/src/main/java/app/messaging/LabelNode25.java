/*
 * Label view offering short, long, hint and fallback strings, each a separate field; no getter
 * falls back to another when its own value is missing.
 */
package app.messaging;

public final class LabelNode25 extends BaseModel2 implements LabelView {
    @Override
    public String getShortLabel() {
        return modelRuntime.getStringField(-67533804);
    }

    @Override
    public String getLongLabel() {
        return modelRuntime.getStringField(626745980);
    }

    @Override
    public String getHint() {
        return modelRuntime.getStringField(1221504847);
    }

    @Override
    public String getFallback() {
        return modelRuntime.getStringField(-265713450);
    }

    public LabelNode25(ElementNode node) {
        super(node);
    }
}
