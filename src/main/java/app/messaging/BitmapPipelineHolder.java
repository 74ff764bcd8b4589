/*
 * Collects the application context, a Handler and a PipelineConfig from the service registries,
 * plus a new BitmapProvider. All four are resolved once in the constructor and kept in final
 * fields.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

public final class BitmapPipelineHolder {
   public final Context appContext;
   public final Handler mainHandler;
   public final BitmapProvider bitmapProvider;
   public final PipelineConfig pipelineConfig;

   public BitmapPipelineHolder() {
      this.appContext = CommonUtil.getApplicationContext();
      this.mainHandler = (Handler)ServiceRegistry.get(16407);
      this.pipelineConfig = (PipelineConfig)ScopedServiceRegistry.getInstance(16469);
      this.bitmapProvider = new BitmapProvider();
   }
}
