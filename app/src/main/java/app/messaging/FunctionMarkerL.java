/*
 * Same suspend invoke shape as FunctionMarkerM and FunctionMarkerN; separate types keep them
 * apart.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface FunctionMarkerL
{
    Object invoke(Continuation cont);
}
