/*
 * Wraps the InboxData in a fresh ActionsMenuConfigImpl with a null callback and hands it to
 * fragments implementing InboxTabHost; other fragments are ignored, though a null inboxData still
 * fails the check first.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public abstract class InboxFragmentBinder {
   public static final void bindInboxFragment(Fragment fragment, InboxData inboxData) {
      NullChecks.checkParameterNotNull(inboxData, 1);
      if (fragment instanceof InboxTabHost) {
         InboxTabHost tabHost = (InboxTabHost)fragment;
         ActionsMenuConfigImpl config = new ActionsMenuConfigImpl();
         config.inboxData = inboxData;
         config.callback = null;
         tabHost.setInboxCallback(config);
      }

   }
}
