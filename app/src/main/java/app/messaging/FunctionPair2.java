/*
 * Keeps a Function1 and a Function3 given at construction; unlike its neighbours, the class is not
 * final and can be subclassed.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class FunctionPair2 {
    public final Function1 function;
    public final Function3 function3;

    public FunctionPair2(Function1 f1, Function3 f2) {
        this.function = f1;
        this.function3 = f2;
    }
}
