/*
 * Plugin selector implementing FragmentAttachable whose constructor only forwards the Context to
 * PluginSelectorBase; the controller, helper, context and fragment fields are never assigned in
 * this class.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;

public final class FullScreenPluginSelector extends PluginSelectorBase implements FragmentAttachable {
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("FullScreenPluginSelector");
   public PluginController controller;
   public ServiceLocator7 sessionHelper;
   public Context context;
   public Fragment fragment;

   public FullScreenPluginSelector(Context context) {
      super(context);
   }
}
