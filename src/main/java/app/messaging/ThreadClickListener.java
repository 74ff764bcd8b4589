/*
 * Handles a click on a thread view. It records an event, then builds a thread session controller
 * from the stored thread key and session and opens it. Only after that does it ask the navigator
 * to navigate with the clicked view, so the controller is always open before navigation starts.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadClickListener implements ViewClickListener {
    public final FbUserSession session;
    public final ThreadData threadData;
    public final ActionBarClickListener navigator;

    @NeverInline
    public ThreadClickListener(FbUserSession session, ThreadData threadData, ActionBarClickListener navigator) {
        this.session = session;
        this.threadData = threadData;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        Preconditions2.checkNotNull(view);
        ServiceLocator5.recordEvent(114759);
        FbUserSession activeSession = this.session;
        ThreadSessionControllerFactory.create(this.threadData.threadKey, activeSession).open();
        navigator.navigate(view, null, 10);
    }
}
