/*
 * Abstract video plugin base that passes null to the VideoPlugin constructor.
 */
package app.messaging;

import com.facebook.video.plugins.common.VideoPlugin;

public abstract class VideoPluginBase extends VideoPlugin {
   protected VideoPluginBase() {
      super(null);
   }
}
