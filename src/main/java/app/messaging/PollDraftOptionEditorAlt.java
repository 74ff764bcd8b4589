/*
 * Applies option edits to the draftOptions list of a PollEditorViewModel reached through
 * screen.controller.fragment. It removes entries itself and never removes the last one.
 * onLastOptionEdited is called only when options are not fixed. Text changes compare the old and
 * new text for blankness after trimming both by hand. Observers are notified only when blankness
 * flips or the last option was edited. A missing view model is reported and then thrown.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.polling.datamodels.PollingDraftOption;

import java.util.List;

public final class PollDraftOptionEditorAlt implements PollOptionEditListener {
    public final PollEditorScreen screen;

    public PollDraftOptionEditorAlt(PollEditorScreen pollEditorScreen) {
        this.screen = pollEditorScreen;
    }

    @Override // X.PollOptionEditListener
    public final boolean removeDraftOption(int i) {
        PollEditorViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel != null) {
            List list = viewModel.draftOptions;
            // The last option is protected: with 3 options, only indices 0 and 1 are removed. The
            // method still returns true for any index.
            if (i >= 0 && i < list.size() - 1) {
                list.remove(i);
                // notifyChanged follows every removal, so observers see the shorter list.
                viewModel.notifyChanged();
            }
            return true;
        }
        CommonChecks.reportUninitialized();
        throw ThrowHelper.createAndThrow();
    }

    @Override // X.PollOptionEditListener
    public final void onFocusChanged(int i, boolean z) {
        if (!z) {
            PollEditorViewModel viewModel = this.screen.controller.fragment.viewModel;
            if (viewModel != null) {
                List list = viewModel.draftOptions;
                // Same bound as in removeDraftOption: the last option is never removed when focus
                // is lost.
                if (i >= 0 && i < list.size() - 1) {
                    String text = ((PollingDraftOption) list.get(i)).A05;
                    NullChecks.checkExpressionNotNull(text);
                    String trimmedText = AndroidUtil.trimmed(text);
                    if (trimmedText == null || trimmedText.length() == 0) {
                        List list2 = viewModel.draftOptions;
                        if (i < CommonChecks.sizeMinus(list2, 1)) {
                            list2.remove(i);
                            viewModel.notifyChanged();
                            return;
                        }
                        return;
                    }
                    return;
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
            scrollTarget.scrollBy(0, 18);
        }
    }

    @Override // X.PollOptionEditListener
    public final void onOptionTextChanged(int i, String str) {
        PollEditorViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel != null) {
            List list = viewModel.draftOptions;
            if (i >= 0 && i < list.size()) {
                // The old text is read before setOptionText overwrites it, because the blankness
                // comparison below needs both versions.
                String oldText = ((PollingDraftOption) list.get(i)).A05;
                NullChecks.checkExpressionNotNull(oldText);
                PollOptionLists.setOptionText(str, list, i);
                boolean optionsFixed = viewModel.optionsFixed;
                boolean appended = false;
                // When optionsFixed is true, editing the last option does not call
                // onLastOptionEdited and does not count as appended.
                if (!optionsFixed && i == CommonChecks.sizeMinus(list, 1)) {
                    PollEditorViewModel.onLastOptionEdited(viewModel);
                    appended = true;
                }
                // Find the bounds of the new text without leading and trailing whitespace
                int end = str.length() - 1;
                // start walks forward past leading whitespace; once a non-whitespace character is
                // found, end walks back past trailing whitespace. For "  ab " the walk ends with
                // start 2 and end 3.
                int start = 0;
                boolean startFound = false;
                // For empty text, end starts at -1 and the loop never runs. For all-whitespace
                // text, start ends past end: "  " stops with start 2 and end 1.
                while (start <= end) {
                    int index = startFound ? end : start;
                    boolean whitespace = TextScan.isWhitespaceAt(str, index);
                    if (!startFound) {
                        if (!whitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                }
                // substringBetween takes the bounds with end first; its result is used only to
                // decide blankness.
                String newTrimmed = TextScan.substringBetween(end, start, str);
                boolean newBlank = newTrimmed == null || newTrimmed.length() == 0;
                // Same for the previous text
                int oldEnd = oldText.length() - 1;
                // The old text is trimmed with the same two-pointer walk.
                int oldStart = 0;
                boolean oldStartFound = false;
                while (oldStart <= oldEnd) {
                    int index = oldStartFound ? oldEnd : oldStart;
                    boolean whitespace = TextScan.isWhitespaceAt(oldText, index);
                    if (!oldStartFound) {
                        if (!whitespace) {
                            oldStartFound = true;
                        } else {
                            oldStart++;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        oldEnd--;
                    }
                }
                String oldTrimmed = TextScan.substringBetween(oldEnd, oldStart, oldText);
                boolean oldBlank = oldTrimmed == null || oldTrimmed.length() == 0;
                // Nothing is sent when both texts are blank or both are non-blank, unless the last
                // option triggered onLastOptionEdited.
                if (newBlank != oldBlank || appended) {
                    viewModel.notifyChanged();
                }
            }
            // Out-of-range indices fall through to this return with no change.
            return;
        }
        CommonChecks.reportUninitialized();
        throw ThrowHelper.createAndThrow();
    }
}
