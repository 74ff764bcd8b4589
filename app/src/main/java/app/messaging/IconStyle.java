/*
 * Reads a title and a subtitle string from the node. It wraps an optional nested icon object as
 * NameHolderB2, and getIconInfo returns null when that object is absent.
 */
package app.messaging;

public final class IconStyle extends BaseModel2 implements IconStyleSource {
    @Override
    public String getTitleText() {
        return tree.getStringField(776264363);
    }

    @Override
    public NameSource2 getIconInfo() {
        ElementNode node = tree.getObjectField(446812962);
        if (node != null) {
            return new NameHolderB2(node);
        }
        return null;
    }

    @Override
    public String getSubtitleText() {
        return tree.getStringField(224560018);
    }

    public IconStyle(ElementNode node) {
        super(node);
    }
}
