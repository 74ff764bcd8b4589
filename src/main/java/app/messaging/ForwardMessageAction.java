/*
 * Forward action for the action drawer. When bound, it logs a FORWARD action event and then posts
 * a ForwardMessageEvent that carries the navigation trigger and the message's thread info. View
 * binding routes back through ContextDispatcher with this instance, and selection does nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.feature.forwardmessage.event.ForwardMessageEvent;

public final class ForwardMessageAction implements ActionBinder {
    public final EventBus3 eventBus;
    public final NavigationTrigger navigationTrigger;

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

    public ForwardMessageAction(NavigationTrigger navigationTrigger, EventBus3 eventBus3) {
        this.eventBus = eventBus3;
        this.navigationTrigger = navigationTrigger;
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNull(componentContextRef);
        EventBus3 eventBus3 = this.eventBus;
        // componentContextRef must be a FilterItemInput; any other type throws ClassCastException.
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).threadInfo;
        // The same threadInfo feeds both the log call and the posted event, so both describe one
        // message.
        EventBus3.logActionEvent(ActionSourceType.FORWARD, eventBus3, messageThreadInfo);
        eventBus3.post(ForwardMessageEvent.create(this.navigationTrigger, messageThreadInfo));
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }
}
