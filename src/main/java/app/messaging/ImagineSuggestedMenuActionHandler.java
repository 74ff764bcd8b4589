/*
 * Menu action binder that turns a HiddenListItem's text into a suggested prompt. The text becomes
 * both the prompt and the title of an ImagineSuggestion2. That suggestion is sent in a
 * LaunchAiImagineCreateForSuggestedActionEvent tagged IMAGINE_LONG_PRESS_MENU. Message info of any
 * other type is ignored. bindActionView routes through ContextDispatcher.dispatchToHandler,
 * passing this binder, and onActionSelected is empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateForSuggestedActionEvent;

public final class ImagineSuggestedMenuActionHandler implements ActionBinder {
    public EventBus3 dispatcher;

    @Override
    public void bindAction(
        ComponentContext UNUSED_FOR_NOW,
        BidiWrapper UNUSED_FOR_NOW2,
        ActionDrawerItem UNUSED_FOR_NOW3,
        ComponentContextRef rootComponentContext
    ) {
        Preconditions2.checkNotNullValue(rootComponentContext);

        // The root context has to be a FilterItemInput; the cast throws ClassCastException for any
        // other type.
        MessageThreadInfo info = ((FilterItemInput) rootComponentContext).info;

        // A null info, or info of another type, fails this test, so the method returns without
        // dispatching anything.
        if (info instanceof HiddenListItem) {
            Preconditions2.checkNotNullWithMessage(
                info,
                StringTable.lookupString(357)
            );
            HiddenListItem item = (HiddenListItem) info;

            EventBus3 dispatcher1 = this.dispatcher;
            AiMenuSource source = AiMenuSource.IMAGINE_LONG_PRESS_MENU;
            String id = item.text;

            ImagineSuggestion2 suggestion = new ImagineSuggestion2();
            // Example: item text "a cat in space" yields a suggestion whose prompt and title are
            // both "a cat in space".
            suggestion.prompt = id;
            suggestion.title = id;

            LaunchAiImagineCreateForSuggestedActionEvent event = new LaunchAiImagineCreateForSuggestedActionEvent();
            event.request = source;
            event.suggestedAction = suggestion;
            dispatcher1.dispatchEvent(event);
        }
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
