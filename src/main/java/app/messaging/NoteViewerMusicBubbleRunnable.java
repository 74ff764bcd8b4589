/*
 * Opens a note consumption fragment in full-screen mode when run, going through the content view
 * manager held by the consumption fragment.
 */
package app.messaging;

public final class NoteViewerMusicBubbleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NoteViewerConsumptionFragment$onMusicBubbleTapToCreation$2$1";
    public final ConsumptionFragment fragment;
    public final NoteConsumptionFragment noteFragment;

    public NoteViewerMusicBubbleRunnable(ConsumptionFragment consumptionFragment, NoteConsumptionFragment noteConsumptionFragment) {
        this.fragment = consumptionFragment;
        this.noteFragment = noteConsumptionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The manager is read when the task runs, not when it is built, so it reflects the
        // fragment's state at that moment.
        ContentViewManager2 contentViewManager2 = this.fragment.contentViewManager;
        if (contentViewManager2 != null) {
            contentViewManager2.openFragment(this.noteFragment, LazyMode.FULL_SCREEN, "NotesFullScreenSelfConsumptionFragment");
        } else {
            // A missing manager ends the task with an exception rather than silently skipping the
            // open.
            DrawableFactory.throwContentViewManagerMissing();
            throw ExceptionFactory.createAndThrow();
        }
    }
}
