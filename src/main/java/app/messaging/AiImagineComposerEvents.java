/*
 * Builds a composer request that launches the AI imagine canvas inspiration event, tagged with the
 * composer button as its source and shown with the given icon.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCanvasInspirationEvent;

import redex.$StoreFenceHelper;

public abstract class AiImagineComposerEvents {
   public static final ComposerRequest buildAiImagineLaunch(RowIcon icon) {
      LaunchAiImagineCanvasInspirationEvent event = new LaunchAiImagineCanvasInspirationEvent();
      // The source is set before the volatile write below, so it is in place when the event is
      // handed to the request.
      event.request = MessageSource.CANVAS_INSPIRATION_COMPOSER_BUTTON;
      // store fence before the event is published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return new ComposerRequest(icon, 2132026169, event, null, true, -1, null, null, null, false);
   }
}
