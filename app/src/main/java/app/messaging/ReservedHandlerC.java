/*
 * A final class with no fields; both constructors, one taking an int, are empty.
 */
package app.messaging;

public final class ReservedHandlerC {
    public ReservedHandlerC() {}

    public ReservedHandlerC(int i) {}
}
