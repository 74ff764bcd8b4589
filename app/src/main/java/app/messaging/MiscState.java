/*
 * Holds two int codes, a long stamp and an Object payload; both constructors leave them zero or
 * null.
 */
package app.messaging;

public final class MiscState {
    public int codeA;

    public int codeB;

    public long stamp;

    public Object payload;

    public MiscState() {
        MiscKind defaultState = MiscKind.DEFAULT;
    }

    public MiscState(int i) {
    }
}
