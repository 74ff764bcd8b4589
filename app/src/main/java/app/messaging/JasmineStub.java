/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class JasmineStub {
    public JasmineStub() {}

    public JasmineStub(int i) {}
}
