package com.facebook.presence.note.ui.creation.inspiration;

import kotlin.collections.EmptyList;
import X._4I0;
import X._4oY;
import X._5oO;

import app.messaging.MutableStateHolder2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoteCreationInspirationComponent$fetchCreationInspirationItems$$inlined$CoroutineExceptionHandler$1 extends _4oY implements CoroutineExceptionHandler {
    public final MutableStateHolder2 $creationInspirationList$inlined;

    public NoteCreationInspirationComponent$fetchCreationInspirationItems$$inlined$CoroutineExceptionHandler$1(_4I0 key, MutableStateHolder2 listState) {
        this.$creationInspirationList$inlined = listState;
        super(key);
    }

    @Override
    public void handleException(_5oO context, Throwable th) {
        // Any failure in the fetch sets the list state to EmptyList.INSTANCE, the value the fetcher also
        // builds its result from when the response has no items.
        this.$creationInspirationList$inlined.setValue(EmptyList.INSTANCE);
    }
}
