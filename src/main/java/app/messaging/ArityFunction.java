/*
 * FunctionDelegate that reports how many arguments it takes.
 */
package app.messaging;

public interface ArityFunction extends FunctionDelegate {
    int getArity();
}
