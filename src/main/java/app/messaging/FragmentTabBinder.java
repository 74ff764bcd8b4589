/*
 * Gives a TabHostFragment a Closeable3 callback chosen by the fragment's view id: the id maps to a
 * tab index, and the index picks which inbox session wraps the session, aiBotSource or an
 * ActionsMenuConfigImpl; other fragment types and unmatched indexes get nothing.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class FragmentTabBinder {
   public FragmentTabBinder() {
   }

   public static final void bindTabFragment(Fragment fragment, FbUserSession session, HatchKitContent aiBotSource) {
      // A null fragment fails the instanceof test below and is ignored.
      NullChecks.checkParameterNotNull(session, 1);
      NullChecks.checkParameterNotNull(aiBotSource, 2);
      if (fragment instanceof TabHostFragment) {
         TabHostFragment tabHost = (TabHostFragment)fragment;
         int id = fragment.getId();
         Integer tab;
         // Two ids share index 3; any id not listed gets IntConstants.DEFAULT.
         if (id == R.id.id_0x7f0b1380) {
            tab = IntConstants.ZERO;
         } else if (id == R.id.id_0x7f0b07d8) {
            tab = IntConstants.ONE;
         } else if (id == R.id.id_0x7f0b090c) {
            tab = IntConstants.TWO;
         } else if (id != R.id.id_0x7f0b0ad6 && id != R.id.id_0x7f0b07fe) {
            tab = IntConstants.DEFAULT;
         } else {
            tab = IntConstants.THREE;
         }

         int tabIndex = tab.intValue();
         Object callback;
         if (tabIndex != 0) {
            if (tabIndex != 1) {
               // Only index 3 gets past this check; index 2 and any index other than 0, 1 and 3
               // return without setting a callback.
               if (tabIndex == 2 || tabIndex != 3) {
                  return;
               }

               ActionsMenuConfigImpl config = new ActionsMenuConfigImpl(fragment);
               InsetsCallable insets = new InsetsCallable(tabHost, 11);
               callback = new DeferredInboxSession(config, insets);
            } else {
               callback = new DelegatingInboxSession(aiBotSource);
            }
         } else {
            callback = new SessionAwareInboxSession(session, aiBotSource);
         }

         tabHost.setTabCallback((Closeable3)callback);
      }

   }

   public FragmentTabBinder(int marker) {
   }
}
