package com.facebook.presence.note.ui.creation.inspiration;

import kotlin.collections.EmptyList;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.messaging.MutableStateHolder2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoteCreationInspirationComponent$fetchCreationInspirationItems$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableStateHolder2 $creationInspirationList$inlined;

    public NoteCreationInspirationComponent$fetchCreationInspirationItems$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key, MutableStateHolder2 listState) {
        this.$creationInspirationList$inlined = listState;
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // Any failure in the fetch sets the list state to EmptyList.INSTANCE, the value the fetcher also
        // builds its result from when the response has no items.
        this.$creationInspirationList$inlined.setValue(EmptyList.INSTANCE);
    }
}
