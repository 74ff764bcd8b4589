/*
 * Menu action binder that logs the AI_IMAGINE_RESTYLE_PROFILE_PIC action for the message info
 * found in the root context. It then dispatches a LaunchImagineRestyleMakeProfilePicEvent whose
 * source is that info. bindActionView routes through ContextDispatcher.dispatchToHandler, passing
 * this binder, and onActionSelected is empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchImagineRestyleMakeProfilePicEvent;

public final class RestyleProfilePicMenuActionHandler implements ActionBinder {
    /**
     * Shared by the log call and the event dispatch, so it must be assigned before bindAction
     * runs.
     */
    public EventBus3 dispatcher;

    @Override
    public void bindAction(
        ComponentContext UNUSED_FOR_NOW,
        BidiWrapper UNUSED_FOR_NOW2,
        ActionDrawerItem UNUSED_FOR_NOW3,
        ComponentContextRef rootComponentContext
    ) {
        // A null root context fails here, before the cast below is attempted.
        Preconditions2.checkNotNullValue(rootComponentContext);

        EventBus3 dispatcher1 = this.dispatcher;
        // Root context must be a FilterItemInput. Any other type throws ClassCastException.
        MessageThreadInfo info = ((FilterItemInput) rootComponentContext).info;

        // The action is logged before the event is dispatched, so the record exists even if a
        // subscriber throws.
        EventBus3.logAction(
                ActionSourceType.AI_IMAGINE_RESTYLE_PROFILE_PIC,
                dispatcher1,
                info
        );
        LaunchImagineRestyleMakeProfilePicEvent event = new LaunchImagineRestyleMakeProfilePicEvent();
        event.source = info;
        dispatcher1.dispatchEvent(event);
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
