/*
 * Mutable holder for one SendContext, which stays null until assigned.
 */
package app.messaging;

public final class ItemLaidOutEvent {
    public SendContext sendContext;

    public ItemLaidOutEvent() {}

    public ItemLaidOutEvent(int i) {}
}
