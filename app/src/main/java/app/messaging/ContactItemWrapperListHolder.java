/*
 * Always returns a ContactItemWrapperList around the node from requireNode. This getter has no
 * null branch.
 */
package app.messaging;

public final class ContactItemWrapperListHolder extends BaseModel2 implements RoleListHolder {
    @Override
    public RoleListProvider getRoleList() {
        ElementNode node = NodeUtils.requireNode(realm, -1673167743);
        return new ContactItemWrapperList(node);
    }

    public ContactItemWrapperListHolder(ElementNode realm){
        super(realm);
    }
}
