/*
 * Tile service of type VOICE. Each createIntent call builds a fresh Intent whose only content is
 * one extra, set to "voice".
 */
package com.facebook.messaging.appwidget.quickwidgetsettings.metaaivoice;

import android.content.Intent;

import app.messaging.MetaAiTileServiceBase;
import app.messaging.MetaAiTileType;

public final class MetaAiVoiceTileService extends MetaAiTileServiceBase {
   public final MetaAiTileType tileType;

   public MetaAiVoiceTileService() {
      this.tileType = MetaAiTileType.VOICE;
   }

   @Override
   public Intent createIntent() {
      // No action or target component is set here, so the extra value is the only difference from
      // the intents built by the camera and text tile services.
      Intent intent = new Intent();
      intent.putExtra("com_facebook_messaging_appwidget_meta_ai_extra", "voice");
      return intent;
   }

   @Override
   public MetaAiTileType getTileType() {
      return this.tileType;
   }
}
