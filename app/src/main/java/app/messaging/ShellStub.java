/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class ShellStub {
    public ShellStub() {}

    public ShellStub(int i) {}
}
