/*
 * The interface that StoryFlag implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StoryFlagInfo {
    String getLabel();
    boolean isEnabled();
}
