/*
 * Outer node of the page chain: an optional GraphFieldHolderL child under key 269348155, which its
 * nodes read as getPageLists or getOuter (the same field), so each name hands on to its pair.
 */
package app.messaging;

public interface GraphFieldHolderM extends GraphQlNodeMarker {
    default GraphFieldHolderL getPageLists() {
        return getOuter();
    }

    default GraphFieldHolderL getOuter() {
        return getPageLists();
    }
}
