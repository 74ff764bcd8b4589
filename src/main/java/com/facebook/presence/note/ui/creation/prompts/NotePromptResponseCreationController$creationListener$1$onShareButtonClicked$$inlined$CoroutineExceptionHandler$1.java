package com.facebook.presence.note.ui.creation.prompts;

import X._4I0;
import X._4oY;
import X._5oO;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Swallows every exception from the share coroutine. Nothing is logged and no state changes.
 */
public final class NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1 extends _4oY implements CoroutineExceptionHandler {
    public NotePromptResponseCreationController$creationListener$1$onShareButtonClicked$$inlined$CoroutineExceptionHandler$1(_4I0 key) {
        super(key);
    }

    @Override
    public void handleException(_5oO context, Throwable th) {
    }
}
