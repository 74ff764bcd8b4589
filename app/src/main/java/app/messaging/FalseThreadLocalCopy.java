/*
 * Same as FalseThreadLocal: each thread's first read yields Boolean.FALSE.
 */
package app.messaging;

public final class FalseThreadLocalCopy extends ThreadLocal {
    @Override
    public Object initialValue() {
        return Boolean.FALSE;
    }
}
