/*
 * Coroutine exception handler that logs any uncaught Throwable from its coroutine as an error. The
 * log entry is tagged with the profile picture listener class and carries a message taken from a
 * string table.
 */
package com.facebook.messaging.threadsettings2.profilepic.listener.msgr;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;
import app.messaging.MsgrProfilePictureListener;
import app.messaging.StringTable11;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MsgrProfilePictureListener$onSelfNoteClick$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public MsgrProfilePictureListener$onSelfNoteClick$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineExceptionKey) {
        // The key identifies this element inside a CoroutineContext. For a
        // CoroutineExceptionHandler it is expected to be CoroutineExceptionHandler.Key, so that
        // the coroutine machinery can find the handler.
        super(coroutineExceptionKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        // The context argument is not used; only the throwable is passed to the log.
        Logger4.error(MsgrProfilePictureListener.class, StringTable11.getString(212), th);
    }
}
