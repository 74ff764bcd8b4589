/*
 * An article: its id, name, slug, subtitle, excerpt and status, whether it is published, its banner
 * URL, its page and the holder list it belongs to.
 */
package app.messaging;

public interface ArticleParent extends GraphQlNodeMarker {
    String getId();

    String getName();

    String getSlug();

    String getSubtitle();

    String getExcerpt();

    EnumKind2 getStatus();

    boolean isPublished();

    BannerUrlLeaf getBannerUrl();

    PageRefLeaf getPageRef();

    HolderListParent getHolder();
}
