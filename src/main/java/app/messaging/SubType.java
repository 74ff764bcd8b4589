/*
 * A view that SubNode implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface SubType {
    FlagType getSub();
}
