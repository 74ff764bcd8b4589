/*
 * Sets the boolean state of one published poll option when it is toggled, replacing the entry in
 * PollEditorViewModel.publishedOptions with a new PollingPublishedOption. Observers are notified,
 * and then the thread notifier is told the options of the poll's thread changed. Indices outside
 * the list are ignored without error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.polling.datamodels.PollingPublishedOption;

import java.util.List;

public final class PollPublishedOptionUpdater implements PollOptionToggleListener {
    public final PollEditorScreen screen;

    public PollPublishedOptionUpdater(PollEditorScreen pollEditorScreen) {
        this.screen = pollEditorScreen;
    }

    @Override // X.PollOptionToggleListener
    public final void updateOptionState(int i, boolean z) {
        PollEditorViewModel viewModel = this.screen.controller.fragment.viewModel;
        if (viewModel == null) {
            CommonChecks.reportUninitialized();
            throw ThrowHelper.createAndThrow();
        }
        List list = viewModel.publishedOptions;
        if (i >= 0 && i < list.size()) {
            PollingPublishedOption pollingPublishedOption = (PollingPublishedOption) list.get(i);
            // Every field except A06 is carried into the new option, and z is passed as the
            // seventh argument.
            list.set(i, new PollingPublishedOption(pollingPublishedOption.A01, pollingPublishedOption.A02, pollingPublishedOption.A03, pollingPublishedOption.A04, pollingPublishedOption.A05, pollingPublishedOption.A00, z, pollingPublishedOption.A07));
            viewModel.notifyChanged();
            PollThreadNotifier notifier = (PollThreadNotifier) LazyHolder.getValue(viewModel.notifierHolder);
            FbUserSession fbUserSession = viewModel.session;
            PollingInputParams pollingInputParams = viewModel.inputParams;
            // The list change and notifyChanged have already happened, so null input params throw
            // only after the local update.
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
