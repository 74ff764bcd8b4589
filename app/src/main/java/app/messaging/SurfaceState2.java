/*
 * A queued state update of a UI component: which update it is (kind) and the arguments that the
 * component's state applies (args), as the state containers read them in A01.
 */
package app.messaging;

public final class SurfaceState2 {
    public final Object[] args;
    public final int kind;

    public SurfaceState2(Object[] args, int kind) {
        this.args = args;
        this.kind = kind;
    }
}
