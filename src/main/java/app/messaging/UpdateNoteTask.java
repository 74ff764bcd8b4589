/*
 * Runnable that calls the fragment's static updateNote with the fragment captured at construction,
 * so the note update can be posted and run later.
 */
package app.messaging;

public final class UpdateNoteTask implements Runnable {
    public static final String __redex_internal_original_name = "NoteViewerConsumptionFragment$updateNote$2";
    public final ConsumptionFragment fragment;

    public UpdateNoteTask(ConsumptionFragment consumptionFragment) {
        this.fragment = consumptionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsumptionFragment.updateNote(this.fragment);
    }
}
