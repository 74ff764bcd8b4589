/*
 * Stand-in for the Kotlin compiler's lambda base class under the name the code uses: Kotlin's own
 * kotlin.jvm.internal.Lambda, which keeps the lambda's arity.
 */
package app.messaging;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
