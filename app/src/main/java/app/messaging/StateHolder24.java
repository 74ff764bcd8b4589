/*
 * ResultCallback9 subclass that only keeps a reference to a GatingStateFetcher.
 */
package app.messaging;

public final class StateHolder24 extends ResultCallback9 {
    public final GatingStateFetcher state;

    public StateHolder24(GatingStateFetcher gatingStateFetcher) {
        this.state = gatingStateFetcher;
    }
}
