package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import android.os.Bundle;

import com.facebook.xapp.messaging.events.common.lifecycle.OnSaveInstanceState;

import java.util.Collections;
import java.util.List;

/**
 * A thread view's save of its instance state: the bundle, with the view's scope at save time. It
 * is also routed as the plain OnSaveInstanceState it extends.
 */
public final class OnThreadSaveInstanceState extends OnSaveInstanceState {
    public static final List PAGES = Collections.singletonList("com.facebook.xapp.messaging.events.common.lifecycle.OnSaveInstanceState");

    public final Object scope;

    public OnThreadSaveInstanceState(Bundle bundle, Object scope) {
        super(bundle);
        this.scope = scope;
    }
}
