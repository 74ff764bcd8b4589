/*
 * The community chat plugin that listens to a thread view's scrolls. The thread view's scroll
 * listener spec builds it with the thread view's context and component scope, for community and
 * announcement threads only; CommunityChatThreadViewPresenter keeps the one it is given.
 */
package com.facebook.messaging.communitymessaging.plugins.threadview.communitychatthreadviewscrolllistener;

import app.messaging.ComponentScope;

import android.content.Context;

public final class CommunityChatThreadViewScrollListenerImplementation {
    public final Context context;
    public final ComponentScope componentScope;

    public CommunityChatThreadViewScrollListenerImplementation(Context context, ComponentScope componentScope) {
        this.context = context;
        this.componentScope = componentScope;
    }
}
