/*
 * Finds every CoroutineExceptionHandler provider through ServiceLoader, using the interface's own
 * class loader, and drains that iterator into a collection once at class initialization.
 */
package app.messaging;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handlers found through {@link ServiceLoader}.
 */
public abstract class ExceptionHandlerRegistry {

    public static final Collection exceptionHandlers = SequencesKt.toList(SequencesKt.asSequence(
            ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));
}
