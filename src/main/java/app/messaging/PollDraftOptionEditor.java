/*
 * Handles edits to poll draft options by reaching the PollDraftViewModel through
 * screen.controller.fragment and changing its options list. When a blank option loses focus it is
 * removed, except for the last option. Text changes recompute whether the draft can be submitted.
 * Observers are notified only when that changes or the last option was edited. Whenever the view
 * model is needed but unset, the problem is reported and then thrown.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.polling.datamodels.PollingDraftOption;

import java.util.List;

public final class PollDraftOptionEditor implements PollOptionEditListener {
    public final PollDraftScreen screen;

    public PollDraftOptionEditor(PollDraftScreen pollDraftScreen) {
        this.screen = pollDraftScreen;
    }

    @Override // X.PollOptionEditListener
    public final boolean removeDraftOption(int i) {
        PollDraftViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel != null) {
            viewModel.removeOption(i);
            // Returns true for any index, because no range check is done here.
            return true;
        }
        CommonChecks.reportUninitialized();
        throw ThrowHelper.createAndThrow();
    }

    @Override // X.PollOptionEditListener
    public final void onFocusChanged(int i, boolean z) {
        if (!z) {
            PollDraftViewModel viewModel = this.screen.controller.fragment.viewModel;
            if (viewModel != null) {
                List list = viewModel.options;
                // The upper bound size - 1 skips the last option: with 4 options, only indices 0
                // to 2 can be removed when focus is lost.
                if (i >= 0 && i < list.size() - 1) {
                    String text = ((PollingDraftOption) list.get(i)).A05;
                    NullChecks.checkExpressionNotNull(text);
                    String trimmedText = AndroidUtil.trimmed(text);
                    // Text that is blank after trimming, such as "   ", counts as empty and
                    // removes the option.
                    if (trimmedText == null || trimmedText.length() == 0) {
                        viewModel.removeOption(i);
                        return;
                    }
                }
                return;
            }
            CommonChecks.reportUninitialized();
            throw ThrowHelper.createAndThrow();
        }
    }

    @Override // X.PollOptionEditListener
    public final void onScrollRequested() {
        View scrollTarget = this.screen.optionList.getScrollTarget();
        if (scrollTarget != null) {
            // Scrolls the target by 18 pixels vertically; a null target is ignored.
            scrollTarget.scrollBy(0, 18);
        }
    }

    @Override // X.PollOptionEditListener
    public final void onOptionTextChanged(int i, String str) {
        PollDraftViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel != null) {
            List list = viewModel.options;
            // Out-of-range indices are ignored without error.
            if (i >= 0 && i < list.size()) {
                PollOptionLists.setOptionText(str, list, i);
                boolean submittable = PollDraftViewModel.isSubmittable(viewModel);
                boolean z = true;
                // z records whether submittable flipped, so text changes that leave it unchanged
                // do not notify on their own.
                if (viewModel.submittable != submittable) {
                    viewModel.submittable = submittable;
                } else {
                    z = false;
                }
                // Editing the last option always reaches notifyChanged after onLastOptionEdited,
                // even when submittable did not change; with 3 options, an edit at index 2 always
                // notifies.
                if (i == CommonChecks.sizeMinus(list, 1)) {
                    PollDraftViewModel.onLastOptionEdited(viewModel);
                } else if (!z) {
                    return;
                }
                viewModel.notifyChanged();
                return;
            }
            return;
        }
        CommonChecks.reportUninitialized();
        throw ThrowHelper.createAndThrow();
    }
}
