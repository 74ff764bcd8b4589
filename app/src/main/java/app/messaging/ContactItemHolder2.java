/*
 * Returns the child node matched under the MNetContactItem type name as a ContactItem2, or null
 * when none is found.
 */
package app.messaging;

public final class ContactItemHolder2 extends BaseModel2 implements RoleProvider {
    @Override
    public ContactItemModel getRole() {
        ElementNode node = realm.getNamedNodeField("MNetContactItem", -358245106);
        if (node == null) return null;
        return new ContactItem2(node);
    }

    public ContactItemHolder2(ElementNode realm){
        super(realm);
    }

}
