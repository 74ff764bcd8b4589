/*
 * Exposes one item by calling getCachedReinterpret with TimelineEntryNode and casting the result
 * to the ItemTarget interface.
 */
package app.messaging;

public final class ItemNode16 extends GraphQlTree implements ItemType3 {
    public ItemNode16(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemTarget getItem() {
        return (ItemTarget) getCachedReinterpret(17734473, TimelineEntryNode.class, -1768609312);
    }
}
