/*
 * One contact entry: a nested ContactNode2, a note, a source string and a primary flag, plus a
 * label and an id from inherited getters; ContactListNode lists these entries.
 */
package app.messaging;

public final class ContactEntryNode extends GraphQlTree implements ContactEntryFields {

    public ContactEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ContactFields getContact() {
        // CardNode2 reads key -1147692044 as a CategoryNode3; here the class argument builds a
        // ContactNode2 instead.
        return (ContactFields) getCachedNullableTree(-1147692044, ContactNode2.class, 435953260);
    }

    @Override
    public String getNote() {
        return getCachedNullableString(-1106393889);
    }

    @Override
    public String getDisplayLabel() {
        return getDisplayLabelField();
    }

    @Override
    public String getSource() {
        return getCachedNullableString(-1565768458);
    }

    @Override
    public boolean isPrimary() {
        return getBooleanValue(-1249853396);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
