/*
 * A page link's details: what it was published as (its timestamps), who made it, and a flag. The
 * tree model (PageLink) reads them as getTarget/getSource/isEnabled, the element model
 * (ThumbnailDetailsImpl) as getTimestamps/getAuthor/isPinned; a model answers null or false for
 * the names it does not read.
 */
package app.messaging;

public interface PageLinkType extends GraphQlNodeMarker {
    default PublishInfo getTarget() {
        return null;
    }

    default ActorNode13 getSource() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default PublishInfo getTimestamps() {
        return null;
    }

    default ActorNode13 getAuthor() {
        return null;
    }

    default boolean isPinned() {
        return false;
    }
}
