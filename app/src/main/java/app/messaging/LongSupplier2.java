/*
 * Same shape as java.util.function.LongSupplier, but a distinct type that doesn't interchange with
 * it.
 */
package app.messaging;

public interface LongSupplier2
{
    long get();
}
