/*
 * Produces an Object from a String, a boolean flag and a Continuation argument.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ValueProvider3 {
    Object provideValue(String str, boolean z, Continuation continuation);
}
