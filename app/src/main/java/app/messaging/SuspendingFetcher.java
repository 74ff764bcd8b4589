/*
 * Fetches by String key as a Kotlin suspend call returning Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface SuspendingFetcher
{
    Object fetch(String key, Continuation cont);
}
