/*
 * The second story child node of a StoryHolder.
 */
package app.messaging;

public interface StoryNodeB {
}
