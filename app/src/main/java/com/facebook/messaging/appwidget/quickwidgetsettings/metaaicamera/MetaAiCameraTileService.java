/*
 * Tile service of type CAMERA. Each createIntent call builds a fresh Intent whose only content is
 * one extra, set to "camera".
 */
package com.facebook.messaging.appwidget.quickwidgetsettings.metaaicamera;

import android.content.Intent;

import app.messaging.MetaAiTileServiceBase;
import app.messaging.MetaAiTileType;

public final class MetaAiCameraTileService extends MetaAiTileServiceBase {
   public final MetaAiTileType tileType;

   public MetaAiCameraTileService() {
      this.tileType = MetaAiTileType.CAMERA;
   }

   @Override
   public Intent createIntent() {
      // No action or target component is set here, so the extra value is the only difference from
      // the intents built by the text and voice tile services.
      Intent intent = new Intent();
      intent.putExtra("com_facebook_messaging_appwidget_meta_ai_extra", "camera");
      return intent;
   }

   @Override
   public MetaAiTileType getTileType() {
      return this.tileType;
   }
}
