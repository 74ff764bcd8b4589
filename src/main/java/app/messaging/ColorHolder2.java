/*
 * Entry into a palette node. Three independent getters each read one object field and wrap it as a
 * SizeNode, a ColorList or a CountNode3.
 */
package app.messaging;

public final class ColorHolder2 extends BaseModel2 implements ColorHolderModel {
    @Override
    public SizeNodeModel getSize() {
        // Each getter returns null when its lookup gives null, so callers must check every result
        // on its own.
        ElementNode tree = this.tree.getObjectField(1285659205);
        if (tree != null) {
            return new SizeNode(tree);
        }
        return null;
    }

    @Override
    public ColorListModel getColors() {
        ElementNode tree = this.tree.getObjectField(-878512131);
        if (tree != null) {
            return new ColorList(tree);
        }
        return null;
    }

    @Override
    public CountNodeModel getCount() {
        ElementNode tree = this.tree.getObjectField(-1449329416);
        if (tree != null) {
            return new CountNode3(tree);
        }
        return null;
    }

    public ColorHolder2(ElementNode tree) {
        super(tree);
    }
}
