/*
 * Catches failures in the controller's coroutines and clears the controller's pendingState, so its
 * requestShow can run again. The error is then logged.
 */
package com.facebook.messaging.montage.viewer.viewcontroller;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import app.messaging.Logger4;
import app.messaging.StringTable3;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FriendRequestsMidCardExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FriendRequestsMidCardController controller;

    public FriendRequestsMidCardExceptionHandler(CoroutineContext.Key coroutineKey, FriendRequestsMidCardController friendRequestsMidCardController) {
        super(coroutineKey);
        this.controller = friendRequestsMidCardController;
    }

    @Override
    public void handleException(CoroutineContext callEventSource, Throwable th) {
        // Without this reset, a pendingState left by a failed coroutine would make every later
        // requestShow return false.
        this.controller.pendingState = null;
        Logger4.logError(StringTable3.lookupString(251), "Friend requests mid card coroutine failed", th);
    }
}
