/*
 * Suspend-shaped invoke taking only a Continuation; distinct from the L and N markers.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FunctionMarkerM
{
    Object invoke(Continuation cont);
}
