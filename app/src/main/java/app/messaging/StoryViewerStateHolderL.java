/*
 * Keeps the StoryViewerState passed to the constructor in a final field.
 */
package app.messaging;

public final class StoryViewerStateHolderL {
    public final StoryViewerState state;

    public StoryViewerStateHolderL(StoryViewerState state) {
        this.state = state;
    }
}
