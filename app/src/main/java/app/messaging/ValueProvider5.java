/*
 * Three Object producers, each taking a String and a Continuation, with provideThree taking two
 * Strings.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ValueProvider5 {
    Object provideOne(String str, Continuation continuation);

    Object provideTwo(String str, Continuation continuation);

    Object provideThree(String str, String str2, Continuation continuation);
}
