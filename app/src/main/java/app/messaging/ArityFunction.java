/*
 * FunctionDelegate that reports how many arguments it takes.
 */
package app.messaging;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
