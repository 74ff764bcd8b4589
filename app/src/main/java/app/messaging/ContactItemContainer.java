/*
 * Wraps the single child node from BaseModel2.getChildNode as a ContactItemWrapperListContainer,
 * or returns null if there is no child.
 */
package app.messaging;

public final class ContactItemContainer extends BaseModel2 implements RoleListRoot {
    @Override
    public RoleListOwner getRoleListOwner() {
        ElementNode node = BaseModel2.getChildNode(this);
        if (node == null) return null;
        return new ContactItemWrapperListContainer(node);
    }

    public ContactItemContainer(ElementNode realm){
        super(realm);
    }
}
