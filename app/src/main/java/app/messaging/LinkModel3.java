/*
 * Reads a link string and a type-name string, each straight from its own tree field.
 */
package app.messaging;

public final class LinkModel3 extends BaseModel2 implements TargetLink {

    @Override
    public String getLink() {
        return tree.getStringField(3556653);
    }

    @Override
    public String getTypeName() {
        return tree.getStringField(3575610);
    }

    public LinkModel3(ElementNode node) {
        super(node);
    }
}
