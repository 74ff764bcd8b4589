/*
 * Produces an Object from an HttpRequest2 together with a Continuation argument.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface HttpClient {
    Object provideSuspended(HttpRequest2 httpRequest2, Continuation continuation);
}
