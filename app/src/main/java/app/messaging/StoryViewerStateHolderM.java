/*
 * Keeps the StoryViewerState passed to the constructor in a final field.
 */
package app.messaging;

public final class StoryViewerStateHolderM {
    public final StoryViewerState state;

    public StoryViewerStateHolderM(StoryViewerState state) {
        this.state = state;
    }
}
