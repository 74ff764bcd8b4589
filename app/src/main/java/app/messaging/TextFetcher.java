/*
 * Declares fetchText, which takes a key and a Kotlin Continuation and returns Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface TextFetcher {
    Object fetchText(String key, Continuation continuation);
}
