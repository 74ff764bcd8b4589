/*
 * Widget provider for the plain home-screen surface: it fixes its surface to
 * WidgetSurface.HOME_SCREEN and returns a constant label resource, inheriting everything else from
 * its base provider class.
 */
package com.facebook.messaging.appwidget.homescreenwidget;

import app.messaging.BaseMetaAIWidgetProvider;
import app.messaging.WidgetSurface;

public final class MetaAIAppWidgetProvider extends BaseMetaAIWidgetProvider {
   /**
    * Assigned once in the constructor; getSurface returns it unchanged.
    */
   public final WidgetSurface surface;

   public MetaAIAppWidgetProvider() {
      this.surface = WidgetSurface.HOME_SCREEN;
   }

   @Override
   public int getLabelResId() {
      return 2132804423;
   }

   @Override
   public WidgetSurface getSurface() {
      return this.surface;
   }
}
