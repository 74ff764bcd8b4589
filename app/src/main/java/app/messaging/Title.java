/*
 * Exposes one optional nested node as a Name2; the getter returns null when the field id is
 * absent.
 */
package app.messaging;

public final class Title extends BaseModel2 implements TitleApi {
    public Title(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final NameApi getLocalized() {
        ElementNode propTree = this.tree.getTreeField(1625514665);
        if (propTree != null) {
            return new Name2(propTree);
        }
        return null;
    }
}
