/*
 * Pushes a note into the reply composer of a consumption fragment, passing along the thread view
 * model, the cached flags and whether the composer currently has focus.
 */
package app.messaging;

import com.facebook.presence.api.model.Note;

public final class NoteUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NoteViewerConsumptionFragment$updateNote$1";
    public final ConsumptionFragment fragment;
    public final Note note;

    public NoteUpdateRunnable(Note note, ConsumptionFragment consumptionFragment) {
        this.fragment = consumptionFragment;
        this.note = note;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsumptionFragment consumptionFragment = this.fragment;
        ReplyComposerHelper replyComposerHelper = consumptionFragment.replyComposerController;
        if (replyComposerHelper != null) {
            ThreadViewModel2 viewModel = ConsumptionFragment.getThreadViewModel(consumptionFragment);
            CachedFlags cachedFlags = (CachedFlags) consumptionFragment.cachedFlagsLazy.getValue();
            Note note = this.note;
            // Focus counts as present if the stored composerFocused flag is set or the live focus
            // check reports it; the live check is skipped when the flag is already true.
            boolean z = consumptionFragment.composerFocused || ConsumptionFragment.hasComposerFocus(consumptionFragment);
            // The third argument is always null here.
            ReplyComposerHelper.updateNote(consumptionFragment, note, null, viewModel, cachedFlags, replyComposerHelper, z);
            return;
        }
        // Running before replyComposerController is set is a precondition failure and always ends
        // in a thrown exception.
        Preconditions2.throwUninitializedProperty("replyComposerController");
        throw ExceptionFactory.createAndThrow();
    }
}
