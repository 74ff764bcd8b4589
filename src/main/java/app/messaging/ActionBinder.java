package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

/**
 * Binds actions with or without a View; selection receives the session.
 */
public interface ActionBinder {
    void bindAction(_1Vl componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef);

    /**
     * Same arguments as bindAction, plus the target View first.
     */
    void bindActionView(View view, _1Vl componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef);

    void onActionSelected(FbUserSession fbUserSession, _1Vl componentContext, ComponentContextRef componentContextRef);
}
