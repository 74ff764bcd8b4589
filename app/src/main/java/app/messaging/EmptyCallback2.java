/*
 * Callback that has no behavior of its own and holds only a kind value.
 */
package app.messaging;

public final class EmptyCallback2
implements Callback {
    public final int kind;

    public EmptyCallback2(int n) {
        this.kind = n;
    }
}
