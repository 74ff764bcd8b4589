/*
 * Base of the player-event subscribers that an event bus holds: each names the class of the
 * payload that it takes, and the bus routes only those to it.
 */
package app.messaging;

public abstract class BaseObservable {
    public final boolean flag;

    public BaseObservable(boolean flag) {
        this.flag = flag;
    }

    public Class getPayloadClass() {
        return null;
    }
}
