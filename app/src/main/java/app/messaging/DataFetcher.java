/*
 * One fetch method taking a string, a Continuation and two ints, returning Object.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface DataFetcher {
    Object fetchData(String str, Continuation continuation, int i, int i2);
}
