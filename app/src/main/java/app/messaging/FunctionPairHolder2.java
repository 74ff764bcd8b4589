/*
 * Holds a no-argument Function0 and a one-argument Function1, both initially null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionPairHolder2 {
    public Function0 function0;
    public Function1 function1;
}
