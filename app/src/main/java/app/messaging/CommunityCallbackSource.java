/*
 * Whatever asks CommunityStickerResolver for a community, cutover or sticker read; the resolver
 * only keeps it.
 */
package app.messaging;

public interface CommunityCallbackSource {
}
