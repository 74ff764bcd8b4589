/*
 * Takes the single child node from BaseModel2.getChildNode and wraps it as a ContactItemHolder2.
 * Returns null when there is no child.
 */
package app.messaging;

public final class ContactItemWrapper2 extends BaseModel2 implements RoleHolder {
    @Override
    public RoleProvider getRoleProvider() {
        ElementNode node = BaseModel2.getChildNode(this);
        if (node == null) return null;
        return new ContactItemHolder2(node);
    }

    public ContactItemWrapper2(ElementNode realm){
        super(realm);
    }

}
