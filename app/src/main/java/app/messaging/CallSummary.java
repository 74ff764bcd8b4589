/*
 * Reads a summary's text and title strings from the wrapped tree, each under its own fixed key.
 */
package app.messaging;

public final class CallSummary extends BaseModel2 implements TwoStrings {
    @Override
    public String getFirstString() {
        return this.tree.getStringField(-1649486200);
    }

    @Override
    public String getSecondString() {
        return this.tree.getStringField(-948826733);
    }

    public CallSummary(ElementNode elementNode) {
        super(elementNode);
    }
}
