/*
 * Wraps one field's node as a ContactItemWrapperListHolder, one level above the role list. Returns
 * null when the field is empty.
 */
package app.messaging;

public final class ContactItemWrapperListContainer extends BaseModel2 implements RoleListOwner {
    @Override
    public RoleListHolder getRoleListHolder() {
        ElementNode node = realm.getNodeField(100526016);
        if (node == null) return null;
        return new ContactItemWrapperListHolder(node);
    }

    public ContactItemWrapperListContainer(ElementNode realm){
        super(realm);
    }

}
