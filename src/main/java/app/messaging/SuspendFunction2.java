/*
 * Two-argument function contract extending FunctionDelegate; invoke returns an untyped result.
 */
package app.messaging;

public interface SuspendFunction2 extends FunctionDelegate {
    Object invoke(Object y0, Object y1);
}
