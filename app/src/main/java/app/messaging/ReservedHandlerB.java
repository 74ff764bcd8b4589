/*
 * Has no state; neither the default constructor nor the int constructor does any work.
 */
package app.messaging;

public final class ReservedHandlerB {
    public ReservedHandlerB() {}

    public ReservedHandlerB(int i) {}
}
