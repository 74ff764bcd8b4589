package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: header, body, footer, sidebar, aside, page tags, page slug, page published,
 * id, name.
 */
public interface PageLike extends GraphQlNodeMarker {
    CommunityLinksModel getHeader();

    ChannelListLike getBody();

    ChannelGroupLike getFooter();

    FeatureGroupLike getSidebar();

    LinkListLike getAside();

    ImmutableList<String> getPageTags();

    String getPageSlug();

    boolean isPagePublished();

    String getId();

    String getName();
}
