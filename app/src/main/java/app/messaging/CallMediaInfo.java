/*
 * Reads three strings from the tree: media info text, media info title, and header text under the
 * key CallPageInfo also uses.
 */
package app.messaging;

public final class CallMediaInfo extends BaseModel2 implements TripleString5 {
    @Override
    public String getFirstString2() {
        return this.tree.getStringField(1273617316);
    }

    @Override
    public String getSecondString2() {
        return this.tree.getStringField(1615086568);
    }

    @Override
    public String getThirdString() {
        return this.tree.getStringField(1516249966);
    }

    public CallMediaInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
