/*
 * Typed view over a node with a nested link, an integer start and a label, each read from the
 * model runtime by a fixed integer key.
 */
package app.messaging;

public final class RangeNode4 extends BaseModel2 implements RangeNode4Interface {

    @Override
    public LinkNode37Interface getLink() {
        // A null lookup means there is no link child, so null is returned rather than an empty
        // wrapper.
        ElementNode h = modelRuntime.getNode(909240569);
        if (h != null) return new LinkNode37(h);
        return null;
    }

    @Override
    public int getStart() {
        return modelRuntime.getIntField(106079);
    }

    @Override
    public String getLabel() {
        return modelRuntime.getStringField(134243535);
    }

    public RangeNode4(ElementNode h) {
        super(h);
    }
}
