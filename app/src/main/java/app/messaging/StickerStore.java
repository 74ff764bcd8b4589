/*
 * Holds one ComposerCallback listener, null until assigned.
 */
package app.messaging;

public final class StickerStore {
    public ComposerCallback listener;
}
