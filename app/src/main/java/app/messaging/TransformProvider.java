/*
 * Transforms two sets or resets as Kotlin suspend calls, and gives an int count.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface TransformProvider
{
    int getCount();
    Object reset(Continuation cont);
    Object transform(java.util.Set first, java.util.Set second, Continuation cont);
}
