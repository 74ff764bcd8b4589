/*
 * A node with an optional child holding pages and a named list (GraphFieldHolderK), under key
 * 1252597855. Its nodes read that child as getPageList or getNamedListHolder (the same field), so
 * each name hands on to its pair.
 */
package app.messaging;

public interface GraphFieldHolderL extends GraphQlNodeMarker {
    default GraphFieldHolderK getPageList() {
        return getNamedListHolder();
    }

    default GraphFieldHolderK getNamedListHolder() {
        return getPageList();
    }
}
