/*
 * Wraps an optional contacts child as a MemberListModel, returning null from getContacts when the
 * tree lacks it.
 */
package app.messaging;

public final class ContactsWrapperModel extends BaseModel2 implements DeviceKeysData {

    @Override
    public DeviceKeysConnection getContacts() {
        ElementNode node = tree.getTreeField(177039049);
        DeviceKeysConnection result = null;
        if (node != null) {
            result = new MemberListModel(node);
        }
        return result;
    }

    public ContactsWrapperModel(ElementNode node) {
        super(node);
    }
}
