/*
 * Declares fetchBytes, which takes a key and a Kotlin Continuation, returns Object, and may throw
 * IOException.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import java.io.IOException;

public interface ByteFetcher {
    Object fetchBytes(String key, Continuation continuation) throws IOException;
}
