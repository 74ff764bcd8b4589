/*
 * Holds a no-argument Kotlin function and three boolean flags that start false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionFlagsHolder {
    public Function0 action;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
}
