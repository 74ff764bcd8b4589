/*
 * A feed item's media, whose child (key -1354792126) is the media image.
 */
package app.messaging;

public interface FeedItemMedia extends GraphQlNodeMarker {
    FeedMediaImage getChild();
}
