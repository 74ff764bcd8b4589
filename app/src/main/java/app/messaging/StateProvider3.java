/*
 * Exposes a sticker state as a ComponentSize plus a readiness flag.
 */
package app.messaging;

public interface StateProvider3
{
    ComponentSize getStickerState();

    boolean isReady();
}
