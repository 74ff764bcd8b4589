/*
 * Sets the boolean state of one draft option in a PollEditorViewModel when it is toggled. The
 * option at the index is replaced by a new PollingDraftOption that has the same values except the
 * final argument, which becomes z. Observers are notified, and then the thread notifier is told
 * the poll options changed for the thread key in the input params. Out-of-range indices do
 * nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.polling.datamodels.PollingDraftOption;

import java.util.List;

public final class PollDraftOptionSelectionListener implements PollOptionToggleListener {
    public final PollEditorScreen screen;

    public PollDraftOptionSelectionListener(PollEditorScreen pollEditorScreen) {
        this.screen = pollEditorScreen;
    }

    @Override // X.PollOptionToggleListener
    public final void updateOptionState(int i, boolean z) {
        PollEditorViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel == null) {
            CommonChecks.reportUninitialized();
            throw ThrowHelper.createAndThrow();
        }
        List list = viewModel.draftOptions;
        if (i >= 0 && i < list.size()) {
            PollingDraftOption pollingDraftOption = (PollingDraftOption) list.get(i);
            // A06 goes through DataUtil.newHashSet, and z takes the last constructor argument.
            list.set(i, new PollingDraftOption(pollingDraftOption.A03, pollingDraftOption.A04, pollingDraftOption.A05, DataUtil.newHashSet(pollingDraftOption.A06), pollingDraftOption.A00, pollingDraftOption.A01, pollingDraftOption.A02, pollingDraftOption.A07, pollingDraftOption.A08, z));
            viewModel.notifyChanged();
            PollThreadNotifier notifier = (PollThreadNotifier) LazyHolder.getValue(viewModel.notifierHolder);
            FbUserSession fbUserSession = viewModel.session;
            PollingInputParams pollingInputParams = viewModel.inputParams;
            // By this point the list has been replaced and observers notified, so missing input
            // params throw only after the local change is in place.
            if (pollingInputParams != null) {
                ThreadKey threadKey = pollingInputParams.A01;
                NullChecks.checkExpressionNotNull(threadKey);
                notifier.onPollOptionsChanged(fbUserSession, threadKey);
                return;
            }
            NullChecks.reportUninitializedProperty("pollingInputParams");
            throw ThrowHelper.createAndThrow();
        }
    }
}
