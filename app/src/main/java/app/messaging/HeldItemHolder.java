/*
 * Single public HeldItem field; callers read and write it directly.
 */
package app.messaging;

public final class HeldItemHolder {
    public HeldItem heldItem;
}
