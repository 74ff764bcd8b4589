/*
 * The first story child node of a StoryHolder.
 */
package app.messaging;

public interface StoryNodeA {
}
