/*
 * Wraps one SuspendFunction2 reference in a public field, null by default.
 */
package app.messaging;

public final class SuspendFunctionHolder {
    public SuspendFunction2 function;
}
