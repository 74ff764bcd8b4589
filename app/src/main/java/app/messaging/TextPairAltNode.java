/*
 * A layout's URL rewrite pair read from its element node: the original URL and the URL that
 * replaces it, under the keys the named status pairs (NameTextAltNode) read theirs from, read
 * fresh on each call. A layout pair carries no name.
 */
package app.messaging;

public final class TextPairAltNode extends BaseModel implements TextPairHolderAlt {
    @Override // app.messaging.TextPairHolderAlt
    public String getFirstTextAlt() {
        return node.getString(806522818);
    }

    @Override // app.messaging.TextPairHolderAlt
    public String getSecondTextAlt() {
        return node.getString(2027875547);
    }

    public TextPairAltNode(ElementNode streamNode) {
        super(streamNode);
    }
}
