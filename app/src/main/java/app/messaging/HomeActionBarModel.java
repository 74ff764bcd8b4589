/*
 * The home action bar that HomeActionBar implements: its display text, label and story action.
 */
package app.messaging;

public interface HomeActionBarModel {
    String getDisplayText();

    String getLabel();

    StoryTextActionModel getStoryAction();
}
