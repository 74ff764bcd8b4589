/*
 * Plugin selector whose constructor only forwards the Context to PluginSelectorBase; its public
 * context field is never assigned here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

public final class GifPluginSelector extends PluginSelectorBase {
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("GifPluginSelector");
   public Context context;

   public GifPluginSelector(Context context) {
      super(context);
   }
}
