package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * What UriTextReader implements: fetchBytes.
 */
public interface TextReader {
    Object fetchBytes(String str, Continuation continuation);
}
