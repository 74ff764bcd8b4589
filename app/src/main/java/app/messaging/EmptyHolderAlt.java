/*
 * Stateless holder whose two constructors do nothing, ignoring any int passed.
 */
package app.messaging;

public final class EmptyHolderAlt {
    public EmptyHolderAlt() {}

    public EmptyHolderAlt(int i) {}
}
