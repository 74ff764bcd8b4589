/*
 * Holds four LazyProvider4 fields and a raw Set of keys.
 */
package app.messaging;

public final class FourStatesSet {
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
    public java.util.Set keys;
}
