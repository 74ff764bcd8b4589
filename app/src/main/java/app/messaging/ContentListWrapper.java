/*
 * A node with: named item edge holder and content list root.
 * Its nodes read getNamedItemEdgeHolder/getContentListRoot under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ContentListWrapper extends GraphQlNodeMarker {
    default ContentListRoot getNamedItemEdgeHolder() {
        return getContentListRoot();
    }

    default ContentListRoot getContentListRoot() {
        return getNamedItemEdgeHolder();
    }
}
