/*
 * Page view over GraphQlTree data exposing categories, a page type and the page id; every getter
 * forwards a fixed field key and a default to an inherited reader.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageNode5 extends GraphQlTree implements HasPageId {
    public PageNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasPageId
    public ImmutableList getCategories() {
        // CategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default for the elements
        // of this enum list.
        return getCachedEnumList(-2014337440, CategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasPageId
    public PageType getPageType() {
        return (PageType) getCachedEnum(375833953, PageType.DEFAULT);
    }

    @Override // app.messaging.HasPageId
    public String getId() {
        return getStringId();
    }
}
