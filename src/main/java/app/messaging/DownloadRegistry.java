/*
 * Holds the sprite stores, sink, index and metrics, plus one Json codec shared by all instances.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

public final class DownloadRegistry {
   public static final Json CODEC = LambdaFactory3.create(158);
   public SpriteStore sprites;
   public DeleteStore deleteStore;
   public SpriteSink sink;
   public SpriteIndex index;
   public SpriteMetrics metrics;
}
