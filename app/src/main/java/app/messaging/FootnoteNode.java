/*
 * Minimal view returning one footnote string, read by key from the node.
 */
package app.messaging;

public final class FootnoteNode extends BaseModel2 implements Footer5 {
    @Override
    public String getFootnote() {
        return node.getStringField(812101660);
    }

    public FootnoteNode(ElementNode h) {
        super(h);
    }
}
