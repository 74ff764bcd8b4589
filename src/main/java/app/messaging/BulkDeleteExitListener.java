/*
 * Posts the shared ExitBulkDeleteEvent to the composer context through EventBus on create and on
 * resume. On pause it logs a bottom-sheet dismissal for the thread and session. The count in that
 * log is read from the CounterHolder at pause time, so it reflects whatever value the holder has
 * then.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.message.multiselect.event.ExitBulkDeleteEvent;

public final class BulkDeleteExitListener implements LifecycleHooks {
    public final ComposerContext2 listener;
    public final ComposerFeature actions;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final CounterHolder item;

    public BulkDeleteExitListener(FbUserSession session, ComposerFeature actions, ThreadKey threadKey, ComposerContext2 listener, CounterHolder item) {
        this.listener = listener;
        this.actions = actions;
        this.session = session;
        this.threadKey = threadKey;
        this.item = item;
    }

    @Override
    public final void onCreate() {
        ComposerContext2 listener = this.listener;
        ExitBulkDeleteEvent exit = ExitBulkDeleteEvent.INSTANCE;
        EventBus.post(listener, exit);
    }

    @Override
    public final void onResume() {
        ComposerContext2 listener = this.listener;
        ExitBulkDeleteEvent exit = ExitBulkDeleteEvent.INSTANCE;
        EventBus.post(listener, exit);
    }

    @Override
    public final void onPause() {
        FbUserSession session = this.session;
        ThreadKey threadKey = this.threadKey;
        CounterHolder item = this.item;
        // The holder's value must be a Number or null; any other type fails this cast with a
        // ClassCastException.
        Number value = (Number) item.value;
        long count = MessagingUtils2.longOrZero(value);
        ComposerFeature.logDismiss(session, threadKey, "bottom_sheet_dialog_cancel", null, count);
    }
}
