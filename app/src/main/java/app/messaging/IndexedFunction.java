/*
 * Maps an untyped input plus its integer index to an untyped output.
 */
package app.messaging;

public interface IndexedFunction {
    Object apply(Object input, int index);
}
