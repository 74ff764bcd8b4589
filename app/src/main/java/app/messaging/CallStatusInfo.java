/*
 * Reads a status count and four strings (text, title, subtitle and description), each from its own
 * fixed key. No child nodes are wrapped.
 */
package app.messaging;

public final class CallStatusInfo extends BaseModel2 implements Counts2 {
    @Override
    public int getStatusCount() {
        // Unlike CallEventDetails, this class offers no presence check for the count.
        return this.tree.getIntField(1972790805);
    }

    @Override
    public String getStatusText() {
        return this.tree.getStringField(876023251);
    }

    @Override
    public String getStatusTitle() {
        return this.tree.getStringField(-734848570);
    }

    @Override
    public String getStatusSubtitle() {
        return this.tree.getStringField(-1690722221);
    }

    @Override
    public String getStatusDescription() {
        return this.tree.getStringField(200672990);
    }

    public CallStatusInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
