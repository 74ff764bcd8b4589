/*
 * Reads a title and a subtitle string from its element node, each under its own integer key.
 */
package app.messaging;

public final class LabelModelJ extends BaseModel2 implements TitleHolder2 {
    public LabelModelJ(ElementNode node) {
        super(node);
    }

    @Override
    public String getTitle() {
        return runtime.getStringField(109757585);
    }

    @Override
    public String getSubtitle() {
        return runtime.getStringField(-129639349);
    }
}
