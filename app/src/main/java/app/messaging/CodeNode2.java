/*
 * Reads two string fields by integer key; the caption uses the same key as
 * CaptionNode9.getCaption.
 */
package app.messaging;

public final class CodeNode2 extends BaseModel2 implements CodeNode2Api {
    @Override
    public String getCaption() {
        return node.getStringValue(-1383249261);
    }

    @Override
    public String getCode() {
        return node.getStringValue(-1562235024);
    }

    public CodeNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
