/*
 * One Continuation-taking invoke returning Object, typed apart from its L and M twins.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FunctionMarkerN
{
    Object invoke(Continuation cont);
}
