/*
 * Three Object-returning methods, each taking a CharSequence, a Continuation and a long, and
 * differing only by name.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface TextValueProvider2 {
    Object provideText(CharSequence charSequence, Continuation continuation, long j);

    Object provideTextAsync(CharSequence charSequence, Continuation continuation, long j);

    Object provideTextLayout(CharSequence charSequence, Continuation continuation, long j);
}
