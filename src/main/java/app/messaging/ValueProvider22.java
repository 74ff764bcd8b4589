/*
 * Produces an Object from a String together with a Continuation argument.
 */
package app.messaging;

public interface ValueProvider22 {
    Object provideValueAsync(String str, Continuation continuation);
}
