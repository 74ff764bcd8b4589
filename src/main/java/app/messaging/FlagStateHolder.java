/*
 * Holds a big card host, its state and a fixed flag, plus a separate mutable enabled value that
 * starts false.
 */
package app.messaging;

public final class FlagStateHolder {
    public boolean enabled;
    public final BigCardState bigCardState;
    public final boolean flag;
    public final BigCardHost bigCardHost;

    public FlagStateHolder(BigCardHost bigCardHost, BigCardState bigCardState, boolean flag) {
        this.bigCardState = bigCardState;
        this.flag = flag;
        this.bigCardHost = bigCardHost;
    }
}
