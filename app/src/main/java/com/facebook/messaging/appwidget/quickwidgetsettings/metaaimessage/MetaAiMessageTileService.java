/*
 * Tile service of type TEXT. Each createIntent call builds a fresh Intent whose only content is
 * one extra, set to "text".
 */
package com.facebook.messaging.appwidget.quickwidgetsettings.metaaimessage;

import android.content.Intent;

import app.messaging.MetaAiTileServiceBase;
import app.messaging.MetaAiTileType;

public final class MetaAiMessageTileService extends MetaAiTileServiceBase {
   public final MetaAiTileType tileType;

   public MetaAiMessageTileService() {
      this.tileType = MetaAiTileType.TEXT;
   }

   @Override
   public Intent createIntent() {
      // No action or target component is set here, so the extra value is the only difference from
      // the intents built by the camera and voice tile services.
      Intent intent = new Intent();
      intent.putExtra("com_facebook_messaging_appwidget_meta_ai_extra", "text");
      return intent;
   }

   @Override
   public MetaAiTileType getTileType() {
      return this.tileType;
   }
}
