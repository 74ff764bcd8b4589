/*
 * Decides whether a grid of posts has anything to render, and gives value equality over posts,
 * search query and grid ad. hasRenderableContent returns true on the first post whose
 * needsRendering() is true; the ad and query do not affect it. The content type comes from the
 * field, and layout flags are all false.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PostGridSectionContent implements LegacyResponseSection {
    public String contentType;
    public GridAdContent gridAd;
    public List posts;
    public String searchQuery;

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public final boolean hasRenderableContent() {
        List list = this.posts;
        // posts must be non-null; an empty list returns false at once.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to ContentItem2, so posts must hold only that type.
            if (((ContentItem2) it.next()).needsRendering()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PostGridSectionContent) {
                PostGridSectionContent postGridSectionContent = (PostGridSectionContent) obj;
                // contentType is not compared, so grids with different content types but the same
                // posts, query and ad are equal.
                if (Preconditions2.areEqual(this.posts, postGridSectionContent.posts) && Preconditions2.areEqual(this.searchQuery, postGridSectionContent.searchQuery) && Preconditions2.areEqual(this.gridAd, postGridSectionContent.gridAd)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // posts and searchQuery are summed and multiplied by 31, then gridAd's hash is added.
        return ProviderFactory.nullSafeHash(this.gridAd) + ((CoroutineUtils.objectHash(this.posts) + MiscUtils.hashCodeOrZero(this.searchQuery)) * 31);
    }

    @Override
    public final String toString() {
        List list = this.posts;
        String str = this.searchQuery;
        return MessagingUtils2.appendWrapped(this.gridAd, ", gridAd=", CollectionFactory.newBuilderFor(list, "PostGridSectionContent(posts=").append(", searchQuery=").append(str));
    }
}
