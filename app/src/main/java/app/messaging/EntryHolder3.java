/*
 * Implements EntryHolder by returning the EntryList6 built by getCachedNullableTree under key
 * -1359371054, cast to EntryList.
 */
package app.messaging;

public final class EntryHolder3 extends GraphQlTree implements EntryHolder {
    public EntryHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.EntryHolder
    public EntryList getEntryList() {
        return (EntryList) super.getCachedNullableTree(-1359371054, EntryList6.class, 1787304736);
    }
}
