/*
 * Wraps the optional contact-info child in a new ContactInfo on each call, and returns null when
 * the child node is absent.
 */
package app.messaging;

public final class ContactInfoHolder extends BaseModel implements ContactInfoHolderData {
    @Override
    public ContactInfoData getContactInfo() {
        ElementNode contactInfoNode = this.modelRuntime.getTreeValue(-303793002);
        if (contactInfoNode != null) {
            return new ContactInfo3(contactInfoNode);
        }
        return null;
    }

    public ContactInfoHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
