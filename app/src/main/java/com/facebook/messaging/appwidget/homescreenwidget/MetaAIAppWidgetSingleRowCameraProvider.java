/*
 * Widget provider for the single-row camera layout: it fixes its surface to
 * WidgetSurface.HOME_SCREEN_SINGLE_ROW_CAMERA and returns its own constant label resource,
 * inheriting everything else from the base provider class.
 */
package com.facebook.messaging.appwidget.homescreenwidget;

import app.messaging.BaseMetaAIWidgetProvider;
import app.messaging.WidgetSurface;

public final class MetaAIAppWidgetSingleRowCameraProvider extends BaseMetaAIWidgetProvider {
   /**
    * Assigned once in the constructor; getSurface returns it unchanged.
    */
   public final WidgetSurface surface;

   public MetaAIAppWidgetSingleRowCameraProvider() {
      this.surface = WidgetSurface.HOME_SCREEN_SINGLE_ROW_CAMERA;
   }

   @Override
   public int getLabelResId() {
      return 2132804425;
   }

   @Override
   public WidgetSurface getSurface() {
      return this.surface;
   }
}
