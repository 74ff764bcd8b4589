/*
 * Finds the SettingsProvider for a Context, returning null when the context is null or no source
 * for a provider is found. Direct instances of ContextHolder12 or FbPreferenceActivity are checked
 * first, then ActivityCaster.unwrap searches for either type, with ContextHolder12 always tried
 * before FbPreferenceActivity.
 */
package app.messaging;

import android.content.Context;

import com.facebook.base.activity.FbPreferenceActivity;

public abstract class ContextLookupUtil {
   public static final SettingsProvider resolveSettingsProvider(Context context) {
      SettingsProvider provider = null;
      if(context != null) {
         if(context instanceof ContextHolder12) {
            provider = ((ContextHolder12)context).getSettingsProvider();
         } else if(context instanceof FbPreferenceActivity) {
            FbPreferenceActivity activity = (FbPreferenceActivity)context;
            provider = activity.A0E();
         } else {
            // Reached for wrapper contexts that are neither type directly.
            ContextHolder12 holder = (ContextHolder12)ActivityCaster.unwrap(context, ContextHolder12.class);
            if(holder != null) {
               provider = holder.getSettingsProvider();
            } else {
               FbPreferenceActivity activity = (FbPreferenceActivity)ActivityCaster.unwrap(context, FbPreferenceActivity.class);
               if(activity != null) {
                  provider = activity.A0E();
               }
            }
         }
      }

      return provider;
   }
}
