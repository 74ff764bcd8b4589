/*
 * The media shown at the top of a nux card: an icon or a profile image (FeedStoryComponent tells
 * the kinds apart by their class). Sections hand it out as their action and rows as their header.
 */
package app.messaging;

public abstract class ThemedSpecFactory {
}
