/*
 * Menu action binder that sends a bump for a message. It picks a target id, preferring the
 * attached sticker's id over the message id. It then resolves the sender, reads any sticker pack
 * metadata and stamps the AwakeTimeSinceBootClock time in nanoseconds. Finally it dispatches one
 * SendBumpEvent. bindActionView routes through ContextDispatcher.dispatchToHandler, passing this
 * binder, and onActionSelected is empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.xapp.messaging.feature.bumpmessage.event.SendBumpEvent;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

public final class SendBumpMenuActionHandler implements ActionBinder {
    public EventBus3 dispatcher;

    @Override
    public void bindAction(
        ComponentContext UNUSED_FOR_NOW,
        BidiWrapper UNUSED_FOR_NOW2,
        ActionDrawerItem UNUSED_FOR_NOW3,
        ComponentContextRef rootComponentContext
    ) {
        Preconditions2.checkNotNullValue(rootComponentContext);

        EventBus3 dispatcher1 = this.dispatcher;
        // The root context has to be a FilterItemInput; any other type throws ClassCastException
        // here.
        MessageThreadInfo info1 = ((FilterItemInput) rootComponentContext).info;

        Preconditions2.checkNotNull(info1);

        StickerRef stickerRef = (StickerRef) info1.findByKey(StickerKey.KEY);

        // Example: a sticker ref with id s makes s the target, while no sticker ref, or one whose
        // id is null, falls back to info1.getId().
        String s = stickerRef != null ? stickerRef.id : null;

        if (s == null) {
            s = info1.getId();
        }
        // The pack metadata is passed on without a null check, so the event carries whatever
        // findByKey returned.
        StickerPackMetadata metadata = (StickerPackMetadata) info1.findByKey(StickerPackKey.KEY);
        String senderId = SenderResolver.resolve(info1).id;
        // Both the target id and the sender id must be non-null before the event is built.
        Preconditions2.checkNotNull(s);
        Preconditions2.checkNotNullValue(senderId);
        long nowNanos = AwakeTimeSinceBootClock.INSTANCE.nowNanos();

        SendBumpEvent event = new SendBumpEvent();
        event.targetId = s;
        event.timestampNanos = nowNanos;
        event.stickerPackMetadata = metadata;
        event.senderId = senderId;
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
