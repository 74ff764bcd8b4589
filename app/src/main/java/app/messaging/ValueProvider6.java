/*
 * Three Object producers that take a Continuation, with provideSecond taking a FileSource and
 * boolean in place of a String.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ValueProvider6 {
    Object provideFirst(String str, Continuation continuation);

    Object provideSecond(FileSource fileSource, Continuation continuation, boolean z);

    Object provideThird(String str, Continuation continuation);
}
