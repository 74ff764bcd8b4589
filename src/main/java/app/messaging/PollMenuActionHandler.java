/*
 * Menu action binder that opens the poll-creation extension for the current thread from a message
 * long tap. It builds PollingInputParams from the thread key and, when the message info is a
 * HiddenListItem, from that item's text. It wraps these into ExtensionParams and dispatches an
 * ActivateExtension event, then a ContextMenuItemTapEvent of type POLL_CREATION. bindActionView
 * routes through ContextDispatcher.dispatchToHandler, passing this binder, and onActionSelected is
 * empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent;

public final class PollMenuActionHandler implements ActionBinder {
    public EventBus3 dispatcher;
    /**
     * Must be set before bindAction runs; a null key is rejected there before any event is sent.
     */
    public ThreadKey threadKey;

    @Override
    public void bindAction(
        ComponentContext UNUSED_FOR_NOW,
        BidiWrapper UNUSED_FOR_NOW2,
        ActionDrawerItem UNUSED_FOR_NOW3,
        ComponentContextRef rootComponentContext
    ) {
        Preconditions2.checkNotNullValue(rootComponentContext);

        // The root context has to be a FilterItemInput; any other type throws ClassCastException
        // here.
        MessageThreadInfo info = ((FilterItemInput) rootComponentContext).info;
        ThreadKey threadKey1 = this.threadKey;
        ArgChecks.checkArgumentNotNull(
                threadKey1,
                "threadKey"
        );

        ThreadSettingsPollEntryPoint entryPoint = ThreadSettingsPollEntryPoint.MESSAGE_LONG_TAP;

        String senderKey;
        // Example: a HiddenListItem with text t passes t into the poll parameters, while any other
        // info, including null, passes an empty string.
        if (info instanceof HiddenListItem) {
            HiddenListItem item = (HiddenListItem) info;
            senderKey = item.text;
        } else {
            senderKey = "";
        }

        ExtensionParams params = ThreadSettingsPromptParams.buildExtensionParams(
            new PollingInputParams(
                entryPoint,
                threadKey1,
                null,
                null,
                senderKey,
                false
            ),
            ThreadSettingsPollParams.INSTANCE,
            threadKey1
        );

        EventBus3 dispatcher1 = this.dispatcher;
        dispatcher1.dispatchEvent(
            new ActivateExtension(
                params
            )
        );

        ActionSourceType sourceType = ActionSourceType.POLL_CREATION;
        // The info is checked only here, after ActivateExtension has already been dispatched; the
        // tap event below needs it as its message.
        Preconditions2.checkNotNull(info);
        ContextMenuItemTapEvent event = new ContextMenuItemTapEvent();
        event.message = info;
        event.actionType = sourceType;
        dispatcher1.dispatch(event);
    }

    @Override
    public void bindActionView(
        View UNUSED_FOR_NOW,
        ComponentContext context,
        BidiWrapper actionInput,
        ActionDrawerItem drawerItem,
        ComponentContextRef rootComponentContext
    ) {
        ContextDispatcher.dispatchToHandler(context, actionInput, drawerItem, this, rootComponentContext);
    }

    @Override
    public void onActionSelected(
        FbUserSession UNUSED_FOR_NOW,
        ComponentContext UNUSED_FOR_NOW2,
        ComponentContextRef UNUSED_FOR_NOW3
    ) {
    }
}
