/*
 * The interface that StickerDefaults implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface StickerDefaultsContract {
}
