/*
 * A node with: content list holder and named item page.
 * Its nodes read getContentListHolder/getNamedItemPage under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ContentListOwner extends GraphQlNodeMarker {
    default ContentListHolder getContentListHolder() {
        return getNamedItemPage();
    }

    default ContentListHolder getNamedItemPage() {
        return getContentListHolder();
    }
}
