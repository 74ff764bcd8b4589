/*
 * Supplies a coroutine exception handler for the notes tray reaction fetch that reports uncaught
 * failures through the reaction manager's logger.
 */
package com.facebook.presence.note.tray;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import X.EventReporter2;
import X.NotesTrayReactionManager;
import app.messaging.ServiceLocator7;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NotesTrayReactionManager$fetchReactions$$inlined$CoroutineExceptionHandler$1

extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {


    /**
     * The logger is resolved from this manager's loggerProvider only when an exception arrives,
     * not when the handler is built.
     */
    public final NotesTrayReactionManager reactionManager;



    public NotesTrayReactionManager$fetchReactions$$inlined$CoroutineExceptionHandler$1(



            CoroutineContext.Key coroutineKey, NotesTrayReactionManager reactionManager) {



        super(coroutineKey);



        this.reactionManager = reactionManager;



    }







    /**
     * Each failure is logged as an error under a fixed tag and message, with the throwable passed
     * along.
     */
    @Override // kotlinx.coroutines.CoroutineExceptionHandler



    public void handleException(CoroutineContext context, Throwable exception) {
        ((EventReporter2) ServiceLocator7.getInstance(
                this.reactionManager.loggerProvider))
                .logError("NotesTrayReactionManager", "Coroutine exception in notes tray reaction fetch", exception);
    }
}
