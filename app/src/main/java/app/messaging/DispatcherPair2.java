/*
 * Immutable ordered pair of MutableStateHolder2 values, assigned to first and then second.
 */
package app.messaging;

public final class DispatcherPair2 {
    public final MutableStateHolder2 first;
    public final MutableStateHolder2 second;

    public DispatcherPair2(MutableStateHolder2 first, MutableStateHolder2 second) {
        this.first = first;
        this.second = second;
    }
}
