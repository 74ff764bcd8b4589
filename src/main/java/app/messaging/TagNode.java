/*
 * One tag: a name string read by key and a label derived by MessengerUtils.getDisplayName from
 * this model.
 */
package app.messaging;

public final class TagNode extends BaseModel2 implements TagNodeModel {
    @Override
    public String getTagName() {
        return tree.getStringField(3321850);
    }

    @Override
    public String getTagLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public TagNode(ElementNode tree) {
        super(tree);
    }
}
