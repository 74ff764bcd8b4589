/*
 * A node with: content list and named item connection.
 * Its nodes read getContentList/getNamedItemConnection under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ContentListHolder extends GraphQlNodeMarker {
    default ContentListProvider getContentList() {
        return getNamedItemConnection();
    }

    default ContentListProvider getNamedItemConnection() {
        return getContentList();
    }
}
