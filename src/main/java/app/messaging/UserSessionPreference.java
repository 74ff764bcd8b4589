/*
 * Preference row that keeps the session and context, sets up a default data source plus a fallback
 * looked up from ComponentLocator, and registers a kind-0 PreferenceClickListener that receives
 * this row.
 */
package app.messaging;

import android.content.Context;
import android.preference.Preference;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionPreference extends Preference {
   public final Context context;
   public Provider4 dataSource;
   public Provider4 fallbackDataSource;
   public final FbUserSession userSession;

   public UserSessionPreference(FbUserSession session, Context context) {
      super(context);
      this.userSession = session;
      this.context = context;
      this.dataSource = ChatHeadUtils.createDefaultSpec();
      this.fallbackDataSource = ComponentLocator.of(132645);
      this.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
      this.setTitle(2132034536);
   }
}
