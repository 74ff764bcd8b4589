/*
 * A node with: named item pager and content list owner.
 * Its nodes read getNamedItemPager/getContentListOwner under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface ContentListRoot extends GraphQlNodeMarker {
    default ContentListOwner getNamedItemPager() {
        return getContentListOwner();
    }

    default ContentListOwner getContentListOwner() {
        return getNamedItemPager();
    }
}
