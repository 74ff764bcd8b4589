/*
 * Holds four LazyProvider2 fields with no behaviour of their own.
 */
package app.messaging;

public final class FourStates {
    public LazyProvider2 first;
    public LazyProvider2 second;
    public LazyProvider2 third;
    public LazyProvider2 fourth;
}
