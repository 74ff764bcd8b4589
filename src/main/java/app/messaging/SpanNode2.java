/*
 * Pairs a RangeNodeB span, found by a fixed key, with a FlagNode30 section from the base
 * single-child lookup. Either may be null.
 */
package app.messaging;

public final class SpanNode2 extends BaseModel2 implements SpanNode2Interface {

    @Override
    public RangeNodeBInterface getSpan() {
        ElementNode h = modelRuntime.getNode(1417340362);
        if (h != null) return new RangeNodeB(h);
        return null;
    }

    @Override
    public FlagNode30Interface getSection() {
        ElementNode h = BaseModel2.getSingleNode(this);
        if (h != null) return new FlagNode30(h);
        return null;
    }

    public SpanNode2(ElementNode h) {
        super(h);
    }
}
