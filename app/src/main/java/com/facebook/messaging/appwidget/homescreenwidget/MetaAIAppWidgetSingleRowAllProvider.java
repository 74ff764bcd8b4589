/*
 * Widget provider for the single-row "all" layout: it fixes its surface to
 * WidgetSurface.HOME_SCREEN_SINGLE_ROW_ALL and returns its own constant label resource, inheriting
 * everything else from the base provider class.
 */
package com.facebook.messaging.appwidget.homescreenwidget;

import app.messaging.BaseMetaAIWidgetProvider;
import app.messaging.WidgetSurface;

public final class MetaAIAppWidgetSingleRowAllProvider extends BaseMetaAIWidgetProvider {
   /**
    * Assigned once in the constructor; getSurface returns it unchanged.
    */
   public final WidgetSurface surface;

   public MetaAIAppWidgetSingleRowAllProvider() {
      this.surface = WidgetSurface.HOME_SCREEN_SINGLE_ROW_ALL;
   }

   @Override
   public int getLabelResId() {
      return 2132804424;
   }

   @Override
   public WidgetSurface getSurface() {
      return this.surface;
   }
}
