package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tags, authors, clips, thumbnails, captions, sources, description, related,
 * categories, comments, reactions.
 */
public interface VideoSummaryApi extends GraphQlNodeMarker {
    ImmutableList getTags();

    ImmutableList getAuthors();

    ImmutableList getClips();

    ImmutableList getThumbnails();

    ImmutableList getCaptions();

    ImmutableList getSources();

    String getDescription();

    ImmutableList getRelated();

    ImmutableList getCategories();

    ImmutableList getComments();

    ImmutableList getReactions();
}
