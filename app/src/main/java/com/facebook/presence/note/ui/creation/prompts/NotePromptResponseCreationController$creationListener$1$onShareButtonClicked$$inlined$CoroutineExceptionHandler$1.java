/*
 * Acts as the exception handler for the share-button coroutine. It is built with its context key,
 * and its handler body is empty, so a failure in that job is dropped here without being logged or
 * shown.
 */
package com.facebook.presence.note.ui.creation.prompts;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
    }
}
