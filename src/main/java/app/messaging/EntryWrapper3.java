/*
 * Outer wrapper of the payload chain: getEntryWrapper builds a PayloadEntry under its key and
 * returns it as PayloadEntryView.
 */
package app.messaging;

public final class EntryWrapper3 extends GraphQlTree implements EntryWrapperView {
    public EntryWrapper3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.EntryWrapperView
    public PayloadEntryView getEntryWrapper() {
        return (PayloadEntryView) getCachedNullableTree(-2081290100, PayloadEntry.class, -2127515848);
    }
}
