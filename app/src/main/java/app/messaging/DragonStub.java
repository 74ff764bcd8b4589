/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class DragonStub {
    public DragonStub() {}

    public DragonStub(int i) {}
}
