/*
 * A story's trailer: the story item it shows.
 */
package app.messaging;

public interface TrailerView extends GraphQlNodeMarker {
    StoryItem getTrailer();
}
