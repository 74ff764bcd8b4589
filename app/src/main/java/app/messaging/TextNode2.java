/*
 * Read-only view exposing three string fields of a text entry; TextList creates these as its list
 * elements.
 */
package app.messaging;

public final class TextNode2 extends BaseModel2 implements TextNodeModel {
    @Override
    public String getHeading() {
        return tree.getStringField(133788987);
    }

    @Override
    public String getBody() {
        return tree.getStringField(1331805594);
    }

    @Override
    public String getFooter() {
        return tree.getStringField(1782139044);
    }

    public TextNode2(ElementNode tree) {
        super(tree);
    }
}
