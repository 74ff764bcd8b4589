/*
 * Combines two sets or yields an empty result, each as a Kotlin suspend call.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface SetCombiner
{
    Object combine(java.util.Set first, java.util.Set second, Continuation cont);
    Object empty(Continuation cont);
}
