/*
 * Declares one byte fetch that hands its result through a Kotlin coroutine continuation.
 */
package app.messaging;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * What UriTextReader implements: fetchBytes.
 */
public interface TextReader {
    /**
     * A failed read reaches the caller as an IOException.
     */
    Object fetchBytes(String str, Continuation continuation) throws IOException;
}
