/*
 * Holds one mutable UserTextHolder reference, null under either constructor until it is assigned.
 */
package app.messaging;

public final class UserTextHolderSlot  {
    public UserTextHolder userText;

    public UserTextHolderSlot() {}

    public UserTextHolderSlot(int ignored) {}
}
