/*
 * Produces an Object from a String together with a Continuation argument.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ValueProvider22 {
    Object provideValueAsync(String str, Continuation continuation);
}
