/*
 * A StateHolder with two nullable Integer fields; both constructors leave them null.
 */
package app.messaging;

public final class IntPair3 implements StateHolder {

    public Integer first;
    public Integer second;

    public IntPair3() {
    }

    public IntPair3(int i) {
    }
}
