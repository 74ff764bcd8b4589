/*
 * Plugin selector that only passes its Context to PluginSelectorBase; this class never assigns its
 * public context, session, helper or host fields, so they stay null until set from outside.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class DefaultPluginSelector extends PluginSelectorBase {
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("DefaultPluginSelector");
   public Context context;
   public FbUserSession userSession;
   public ServiceLocator7 sessionHelper;
   public DownloadHolder pluginHost;

   public DefaultPluginSelector(Context context) {
      super(context);
   }
}
