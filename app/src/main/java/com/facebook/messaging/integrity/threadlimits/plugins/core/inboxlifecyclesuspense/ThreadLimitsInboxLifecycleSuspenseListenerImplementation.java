/*
 * Captures a LifecycleOwner and an FbUserSession at construction and exposes them as final fields.
 * Each is passed through Preconditions2.checkParam with 1 or 2, matching the constructor's
 * parameter order. suspenseFuture is the only mutable field, and nothing in this class assigns it,
 * so it starts as null.
 */
package com.facebook.messaging.integrity.threadlimits.plugins.core.inboxlifecyclesuspense;

import app.messaging.Preconditions2;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class ThreadLimitsInboxLifecycleSuspenseListenerImplementation {
    public final LifecycleOwner lifecycleOwner;
    public ListenableFuture suspenseFuture;
    public final FbUserSession userSession;

    public ThreadLimitsInboxLifecycleSuspenseListenerImplementation(LifecycleOwner lifecycleOwner2, FbUserSession fbUserSession) {
        Preconditions2.checkParam(lifecycleOwner2, 1);
        Preconditions2.checkParam(fbUserSession, 2);
        this.lifecycleOwner = lifecycleOwner2;
        this.userSession = fbUserSession;
    }
}
