/*
 * Reads three strings from the tree: media info text, media info title, and header text under the
 * key CallPageInfo also uses.
 */
package app.messaging;

public final class CallMediaInfo extends BaseModel2 implements TripleString5 {
    @Override
    public String getMediaInfoText() {
        return this.tree.getStringField(1273617316);
    }

    @Override
    public String getHeaderText() {
        return this.tree.getStringField(1615086568);
    }

    @Override
    public String getMediaInfoTitle() {
        return this.tree.getStringField(1516249966);
    }

    public CallMediaInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
