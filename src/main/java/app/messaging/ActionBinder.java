package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Binds actions with or without a View; selection receives the session. The context is the
 * ComponentContext (_1Vl is one), as the binders take it.
 */
public interface ActionBinder {
    void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef);

    /**
     * Same arguments as bindAction, plus the target View first.
     */
    void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef);

    void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef);

    default void logAction(FbUserSession fbUserSession, ComponentContext2 componentContext, ItemKey itemKey) {
    }
}
