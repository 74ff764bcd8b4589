/*
 * Exposes one optional nested node as a Footer3; the getter returns null when the field id is
 * absent from the tree.
 */
package app.messaging;

public final class Panel extends BaseModel2 implements PanelApi {
    public Panel(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final FooterApi getDetails() {
        ElementNode propTree = this.tree.getTreeField(2037647439);
        if (propTree != null) {
            return new Footer3(propTree);
        }
        return null;
    }
}
