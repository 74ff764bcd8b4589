/*
 * On retry, deletes the controller's current message through the event bus, then focuses its
 * tombstone, then shows a message chosen by whether the thread is a group. Errors are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.message.multiselect.event.DeleteBulkDeleteMessageEvent;
import com.facebook.xapp.messaging.threadview.renderer.tombstone.event.FocusOnTombstoneMessageEvent;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TombstoneDeleteCallback implements ErrorHandler2 {
    public final GroupedForwardController host;

    public TombstoneDeleteCallback(GroupedForwardController groupedForwardController) {
        this.host = groupedForwardController;
    }

    @Override // X.ErrorHandler2
    public void onError(FbUserSession fbUserSession, Exception exc) {
    }

    @Override // X.ErrorHandler2
    public void onRetry() {
        GroupedForwardController groupedForwardController = this.host;
        EventBus3 event = groupedForwardController.eventBus;
        MessageThreadInfo messageThreadInfo = groupedForwardController.alertDialog;
        // The single message is wrapped so that the bulk delete event carries a one-element list.
        List singletonList = Collections.singletonList(messageThreadInfo);
        DeleteBulkDeleteMessageEvent deleteEvent = new DeleteBulkDeleteMessageEvent();
        deleteEvent.messages = singletonList;
        // This volatile write orders the field store before the event is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        event.dispatchEvent(deleteEvent);
        NullChecks.checkNotNull(messageThreadInfo);
        // Focus is posted after the delete, on the same bus.
        FocusOnTombstoneMessageEvent focusEvent = new FocusOnTombstoneMessageEvent();
        focusEvent.message = messageThreadInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        event.dispatchEvent(focusEvent);
        // Group threads and one-to-one threads get different message ids.
        int i = groupedForwardController.isGroupThread ? 2132028303 : 2132028536;
        groupedForwardController.threadListParams.orNull();
        DialogHelpers.showMessage(ServiceLocator7.get(groupedForwardController.secondaryDialogLauncher), i);
    }
}
