/*
 * Abstract subclass whose no-argument constructor passes fixed defaults up to MediaConfigProvider;
 * the four-argument constructor forwards its values unchanged.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Config provider whose no-argument constructor uses default encoding settings.
 */
public abstract class BaseMediaConfigProvider extends MediaConfigProvider {

  private static final float DEFAULT_BITRATE_MULTIPLIER = 2.0f;
  private static final int DEFAULT_MAX_BITRATE = 737280;
  private static final int DEFAULT_MAX_PIXELS = 640;
  private static final int DEFAULT_FRAME_RATE = 30;

  @NeverInline
  public BaseMediaConfigProvider() {
    // The first constant lands in the quality parameter, so the default config is quality 2.0, 640
    // max pixels, bitrate 737280 and 30 fps.
    super(DEFAULT_BITRATE_MULTIPLIER, DEFAULT_MAX_PIXELS, DEFAULT_MAX_BITRATE, DEFAULT_FRAME_RATE);
  }

  public BaseMediaConfigProvider(float quality, int maxPixels, int bitrate, int frameRate) {
    super(quality, maxPixels, bitrate, frameRate);
  }
}
