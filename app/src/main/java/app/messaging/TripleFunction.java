/*
 * Function of three typed arguments that returns an untyped Object.
 */
package app.messaging;

public interface TripleFunction {
    Object apply(FirstArgument first, SecondArgument second, ThirdArgument third);
}
