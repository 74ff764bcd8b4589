/*
 * Turns the configured frame rate into a frame interval in milliseconds. The FrameRateConfig is
 * loaded on first use and cached on the shared FpsSettings.
 */
package app.messaging;

public final class FrameIntervalProvider {
   public final FpsSettings source;

   public FrameIntervalProvider(FpsSettings settings) {
      this.source = settings;
   }

   public final int getFrameInterval() {
      FpsSettings settings = this.source;
      FrameRateConfig config = settings.frameRateConfig;
      if (config == null) {
         config = settings.frameRateConfigSource.load();
         settings.frameRateConfig = config;
      }

      int fps = config.fps;
      int interval;
      // Integer division truncates: 30 fps gives 33 ms. A negative fps also takes the 66 ms path.
      if (fps > 0) {
         interval = 1000 / fps;
      } else {
         // Falls back to 66 ms when no frame rate is configured.
         ServiceRegistry.get(65800);
         interval = 66;
      }

      return interval;
   }
}
