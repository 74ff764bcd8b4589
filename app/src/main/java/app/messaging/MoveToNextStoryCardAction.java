/*
 * Stateless singleton action that a navigator receives to move to the next story card; all
 * instances compare equal and share one fixed hash code.
 */
package app.messaging;

public final class MoveToNextStoryCardAction implements StoryCardAction {
    public static final MoveToNextStoryCardAction INSTANCE = new MoveToNextStoryCardAction();

    public MoveToNextStoryCardAction() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof MoveToNextStoryCardAction);
    }

    public int hashCode() {
        return -897481007;
    }

    public String toString() {
        return "MoveToNextStoryCard";
    }
}
