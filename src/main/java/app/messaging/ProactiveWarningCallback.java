/*
 * A mailbox callback that, when a result arrives, shows the proactive warning through the
 * manager's controller. It passes the manager's session and thread key together with the warning
 * info and thread summary captured at construction. The long result itself is not read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ProactiveWarningCallback implements MailboxCallback {
    public final ProactiveWarningManager warningController;
    public final ThreadSummary threadSummary;
    public final ProactiveWarningInfo warningInfo;

    /**
     * Parameter order (manager, info, summary) differs from the field order.
     */
    public ProactiveWarningCallback(ProactiveWarningManager manager, ProactiveWarningInfo info, ThreadSummary summary) {
        this.warningController = manager;
        this.threadSummary = summary;
        this.warningInfo = info;
    }

    @Override
    public final void onResult(long result) {
        ProactiveWarningManager manager = this.warningController;
        ColorKey key = ProactiveWarningManager.KEY;
        ProactiveWarningController controller = manager.controller;
        FbUserSession session = manager.session;
        ThreadSummary summary = this.threadSummary;
        controller.show(session, this.warningInfo, summary, manager.threadKey, null);
    }
}
