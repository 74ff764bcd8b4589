/*
 * Exposes the child under one fixed runtime key as a MeasureRef, or null when the lookup finds no
 * node.
 */
package app.messaging;

public final class MeasureHolder extends BaseModel2 implements SubtitleInterface {

    @Override
    public TitleInterface getMeasure() {
        ElementNode h = modelRuntime.getNode(-163755499);
        if (h != null) return new MeasureRef(h);
        return null;
    }

    public MeasureHolder(ElementNode h) {
        super(h);
    }
}
