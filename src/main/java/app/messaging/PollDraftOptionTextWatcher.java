/*
 * Treats text changes as edits to the poll question. The text is stored in
 * PollDraftViewModel.question whatever the index. Observers are notified only when this flips
 * whether the draft is submittable. The other listener methods do nothing, and removeDraftOption
 * returns false.
 */
package app.messaging;

public final class PollDraftOptionTextWatcher implements PollOptionEditListener {
    public final PollDraftScreen screen;

    public PollDraftOptionTextWatcher(PollDraftScreen pollDraftScreen) {
        this.screen = pollDraftScreen;
    }

    @Override // X.PollOptionEditListener
    public final boolean removeDraftOption(int i) {
        return false;
    }

    @Override // X.PollOptionEditListener
    public final void onFocusChanged(int i, boolean z) {
    }

    @Override // X.PollOptionEditListener
    public final void onScrollRequested() {
    }

    @Override // X.PollOptionEditListener
    public final void onOptionTextChanged(int i, String str) {
        boolean z;
        PollDraftViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel != null) {
            // The index i is not read, so any call replaces the whole question.
            viewModel.question = str;
            boolean submittable = PollDraftViewModel.isSubmittable(viewModel);
            if (viewModel.submittable != submittable) {
                viewModel.submittable = submittable;
                z = true;
            } else {
                z = false;
            }
            if (z) {
                viewModel.notifyChanged();
                return;
            }
            return;
        }
        CommonChecks.reportUninitialized();
        throw ThrowHelper.createAndThrow();
    }
}
