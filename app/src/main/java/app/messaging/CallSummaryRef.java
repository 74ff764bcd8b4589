/*
 * Reads two strings, text and title, from the wrapped tree, using keys different from those
 * CallSummary uses.
 */
package app.messaging;

public final class CallSummaryRef extends BaseModel2 implements TwoStrings2 {
    @Override
    public String getFirstText() {
        return this.tree.getStringField(-1679569615);
    }

    @Override
    public String getSecondText() {
        return this.tree.getStringField(1366420531);
    }

    public CallSummaryRef(ElementNode elementNode) {
        super(elementNode);
    }
}
