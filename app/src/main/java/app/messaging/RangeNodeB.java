/*
 * Same shape as RangeNode4: a LinkRefB range child, an integer start and a label, each read from
 * the runtime by a fixed key.
 */
package app.messaging;

public final class RangeNodeB extends BaseModel2 implements RangeNodeBInterface {

    @Override
    public LinkRefBInterface getRange() {
        ElementNode h = modelRuntime.getNode(909240569);
        if (h != null) return new LinkRefB(h);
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

    public RangeNodeB(ElementNode h) {
        super(h);
    }
}
