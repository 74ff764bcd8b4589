/*
 * Read-only view of a color entry: each of the five getters returns one string field, looked up in
 * the tree by its own integer key on every call, with nothing cached.
 */
package app.messaging;

public final class ColorNode extends BaseModel2 implements ColorNodeModel {
    @Override
    public String getColorName() {
        return tree.getStringField(550036478);
    }

    @Override
    public String getColorHex() {
        return tree.getStringField(727380379);
    }

    @Override
    public String getColorLabel() {
        return tree.getStringField(-1938127243);
    }

    @Override
    public String getColorGroup() {
        return tree.getStringField(652065612);
    }

    @Override
    public String getColorAlt() {
        return tree.getStringField(-1787383122);
    }

    public ColorNode(ElementNode tree) {
        super(tree);
    }
}
