/*
 * Widget provider for the single-row voice layout: it fixes its surface to
 * WidgetSurface.HOME_SCREEN_SINGLE_ROW_VOICE and returns its own constant label resource,
 * inheriting everything else from the base provider class.
 */
package com.facebook.messaging.appwidget.homescreenwidget;

import app.messaging.BaseMetaAIWidgetProvider;
import app.messaging.WidgetSurface;

public final class MetaAIAppWidgetSingleRowVoiceProvider extends BaseMetaAIWidgetProvider {
   /**
    * Assigned once in the constructor; getSurface returns it unchanged.
    */
   public final WidgetSurface surface;

   public MetaAIAppWidgetSingleRowVoiceProvider() {
      this.surface = WidgetSurface.HOME_SCREEN_SINGLE_ROW_VOICE;
   }

   @Override
   public int getLabelResId() {
      return 2132804427;
   }

   @Override
   public WidgetSurface getSurface() {
      return this.surface;
   }
}
