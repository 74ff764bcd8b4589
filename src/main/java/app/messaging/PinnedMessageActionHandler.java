/*
 * Handles the unpin action for a pinned message and logs long-press message actions. handleAction
 * takes the message from a MessageHolder item, dispatches an UNPIN action to the pin controller,
 * then asks the pinned message manager to unpin that message id in the stored thread.
 * handleActionWithView hands off to ContextDispatcher with this handler, and logAction records a
 * sampled analytics event for the message.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PinnedMessageActionHandler implements ActionBinder {
    public FbUserSession session;
    public ThreadKey threadKey;
    public EmojiTarget pinController;

    @Override
    public void handleAction(ComponentContext2 componentContext, ActionParams actionParams, ActionContext actionContext, ItemKey itemKey) {
        Preconditions2.requireNotNull(itemKey);
        // itemKey must be a MessageHolder; any other item type throws on the cast.
        SendContext message = ((MessageHolder) itemKey).message;
        // The controller dispatch happens before the manager's unpin call, in that order.
        EmojiTarget.dispatchAction(ActionSourceType.UNPIN, this.pinController, message);
        ((PinnedMessageManager) ServiceLocator2.get(83766)).unpin(this.session, this.threadKey, message.getId());
    }

    @Override
    public void handleActionWithView(View view, ComponentContext2 componentContext, ActionParams actionParams, ActionContext actionContext, ItemKey itemKey) {
        // The view itself is not passed on; dispatch goes through the component context with this
        // handler.
        ContextDispatcher.dispatchToHandler(componentContext, actionParams, actionContext, this, itemKey);
    }

    @Override
    public void logAction(FbUserSession fbUserSession, ComponentContext2 componentContext, ItemKey itemKey) {
        Preconditions2.checkNotNullArgument(fbUserSession);
        Preconditions2.checkNotNullParameter(itemKey);
        ServiceLocator2.get(83415);
        // Logging always uses the long-press message action type, whatever the item.
        ActionEventType eventType = ActionEventType.LONG_PRESS_MESSAGE_ACTION;
        ThreadKey threadKey2 = this.threadKey;
        MessageHolder messageHolder = (MessageHolder) itemKey;
        String id = messageHolder.message.getId();
        String titleFromHolder = ViewHelpers2.getTitleFromHolder(messageHolder);
        Preconditions2.requireNotNull(threadKey2);
        Preconditions2.checkNotNullParameter(id);
        // The event name comes from string resource 1819, and the logger is tied to the given
        // session.
        AnalyticsEvent2 newEvent = AnalyticsLogger4.getLogger(fbUserSession).newEvent(StringResources.getString(1819));
        // Unsampled events skip payload building, so nothing is logged or flushed.
        if (newEvent.isSampled()) {
            EventPayload2 eventPayload = new EventPayloadImpl(0);
            PinnedMessageLogging.addKeys(eventType, eventPayload, threadKey2, id);
            // message_type is added only when the holder yields a title.
            if (titleFromHolder != null) {
                eventPayload.put("message_type", titleFromHolder);
            }
            newEvent.log(eventPayload, "pinned_message");
            newEvent.flush();
        }
    }
}
