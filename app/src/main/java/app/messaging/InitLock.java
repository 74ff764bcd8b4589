/*
 * A plain lock object for start-up state; the int names which lock it is in traces.
 */
package app.messaging;

public final class InitLock {
    public final int id;

    public InitLock(int id) {
        this.id = id;
    }
}
