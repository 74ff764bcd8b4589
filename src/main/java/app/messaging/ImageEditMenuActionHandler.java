/*
 * Menu action binder for editing an image. It reads the message info from the root context, logs
 * the AI_IMAGE_EDIT action and dispatches a LaunchAiImagineCanvasCreateEvent carrying that info.
 * bindActionView routes through ContextDispatcher.dispatchToHandler, passing this binder, and
 * onActionSelected is empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCanvasCreateEvent;

public final class ImageEditMenuActionHandler implements ActionBinder {
    /**
     * Used both for logging and for dispatching the launch event, so it must be assigned before
     * bindAction runs.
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

        // Logging happens first, so the action is recorded even when dispatching the event throws.
        EventBus3.logAction(
                ActionSourceType.AI_IMAGE_EDIT,
                dispatcher1,
                info
        );
        LaunchAiImagineCanvasCreateEvent event = new LaunchAiImagineCanvasCreateEvent();
        event.request = AiMenuSource.CANVAS_CREATE_LONG_PRESS_MENU_FOR_BOT_IMAGE;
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
