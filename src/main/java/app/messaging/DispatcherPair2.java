/*
 * Immutable ordered pair of Dispatcher5 values, assigned to first and then second.
 */
package app.messaging;

public final class DispatcherPair2 {
    public final Dispatcher5 first;
    public final Dispatcher5 second;

    public DispatcherPair2(Dispatcher5 first, Dispatcher5 second) {
        this.first = first;
        this.second = second;
    }
}
