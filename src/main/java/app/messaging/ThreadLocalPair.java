/*
 * Two per-thread values, each thread first getting what IndexedValueSupplier builds from argument
 * 0 or 1.
 */
package app.messaging;

public abstract class ThreadLocalPair {
    public static final ThreadLocal threadLocalZero = ThreadLocal.withInitial(new IndexedValueSupplier(0));
    public static final ThreadLocal threadLocalOne = ThreadLocal.withInitial(new IndexedValueSupplier(1));
}
