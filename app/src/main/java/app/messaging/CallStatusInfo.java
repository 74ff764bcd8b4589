/*
 * Reads a status count and four strings (text, title, subtitle and description), each from its own
 * fixed key. No child nodes are wrapped.
 */
package app.messaging;

public final class CallStatusInfo extends BaseModel2 implements Counts2 {
    @Override
    public int getCount6() {
        // Unlike CallEventDetails, this class offers no presence check for the count.
        return this.tree.getIntField(1972790805);
    }

    @Override
    public String getText15() {
        return this.tree.getStringField(876023251);
    }

    @Override
    public String getText16() {
        return this.tree.getStringField(-734848570);
    }

    @Override
    public String getText17() {
        return this.tree.getStringField(-1690722221);
    }

    @Override
    public String getText18() {
        return this.tree.getStringField(200672990);
    }

    public CallStatusInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
