/*
 * Stand-in for the Kotlin compiler's lambda base class under the name the code uses: Kotlin's own
 * kotlin.jvm.internal.Lambda, which keeps the lambda's arity.
 */
package app.messaging;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }

    /** A new run of the suspend lambda that resumes the given continuation (its create). */
    public static kotlin.coroutines.Continuation create(Object completion,
            kotlin.coroutines.jvm.internal.BaseContinuationImpl lambda) {
        return lambda.create((kotlin.coroutines.Continuation) completion);
    }
}
