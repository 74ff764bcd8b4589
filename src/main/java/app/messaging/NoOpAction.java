/*
 * Action whose selection and bind do nothing. Its view binding still routes through
 * ContextDispatcher with this instance, so the shared INSTANCE can fill any ActionBinder slot
 * without side effects.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class NoOpAction implements ActionBinder {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }
}
