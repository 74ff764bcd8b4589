/*
 * Implements EntryListHolder by returning the CardList built by getCachedNullableTree under key
 * -1777119215, cast to EntryList8.
 */
package app.messaging;

public final class CardHolder3 extends GraphQlTree implements EntryListHolder2 {
    public CardHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.EntryListHolder
    public EntryList8 getEntryList() {
        return (EntryList8) super.getCachedNullableTree(-1777119215, CardList.class, -519436159);
    }
}
