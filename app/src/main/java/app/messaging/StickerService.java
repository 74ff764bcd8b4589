/*
 * The sticker service that StickerServiceHolder looks up once per instance.
 */
package app.messaging;

public interface StickerService {
}
