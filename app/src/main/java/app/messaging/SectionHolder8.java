/*
 * Implements ItemListHolder10 by returning the SectionList3 built by the inherited
 * getCachedNullableTree under key -1680075641, cast to ItemList19.
 */
package app.messaging;

public final class SectionHolder8 extends GraphQlTree implements ItemListHolder10 {
    public SectionHolder8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemListHolder10
    public ItemList19 getItemList() {
        return (ItemList19) super.getCachedNullableTree(-1680075641, SectionList3.class, -544460215);
    }
}
