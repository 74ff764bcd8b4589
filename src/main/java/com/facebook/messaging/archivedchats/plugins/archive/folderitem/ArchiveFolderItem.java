/*
 * Builds the drawer entry for the archived-threads folder. The constructor passes context, session
 * and listener to RuntimeHelpers.checkNotNull3 and stores them. buildDrawerItem then fetches a
 * session-scoped mailbox object and reads its current count. It combines a BOX icon in the primary
 * fill colour, a folder key for ThreadFolder.ARCHIVED, a title string and count-based metadata
 * into a BannerData2.
 */
package com.facebook.messaging.archivedchats.plugins.archive.folderitem;

import android.content.Context;

import app.messaging.BannerData2;
import app.messaging.DataProvider4;
import app.messaging.DrawerIcon;
import app.messaging.DrawerIconToken;
import app.messaging.DrawerItemMetadataFactory;
import app.messaging.FolderListener;
import app.messaging.IconType;
import app.messaging.LegacyCounts;
import app.messaging.MailboxSessionBase;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadFolder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ArchiveFolderItem {
   public final Context context;
   public final FolderListener folderModel;
   public final FbUserSession userSession;

   public ArchiveFolderItem(Context context, FbUserSession session, FolderListener listener) {
      // All three arguments are checked together before any field is assigned.
      RuntimeHelpers.checkNotNull3(context, session, listener);
      this.context = context;
      this.userSession = session;
      this.folderModel = listener;
   }

   public final BannerData2 buildDrawerItem() {
      Context context = this.context;
      FbUserSession session = this.userSession;
      FolderListener listener = this.folderModel;
      // The object under this key is looked up per session and cast to MailboxSessionBase; an
      // object of any other type would fail the cast with ClassCastException.
      MailboxSessionBase mailboxSession = (MailboxSessionBase)ServiceLocator4.getForSession(session, 133304);
      LegacyCounts iconColor = DrawerIconToken.DRAWER_ICON_PRIMARY_FILL.iconColor;
      FolderNameDrawerFolderKey folderKey = new FolderNameDrawerFolderKey(ThreadFolder.ARCHIVED);
      DrawerIcon icon = new DrawerIcon(IconType.BOX, iconColor);
      String title = context.getString(2132019066);
      // Read once per call, so the metadata holds the count as it was when this item was built.
      int count = mailboxSession.countState.value;
      // The count goes into the metadata map alongside context, session and the default data
      // provider; it is not passed to BannerData2 directly.
      HeterogeneousMap metadata = DrawerItemMetadataFactory.build(context, session, DataProvider4.DEFAULT, count);
      // The first, sixth and eighth arguments are null; listener, icon, folder key, metadata and
      // title fill the other positions in that order.
      return new BannerData2(
         null,
         listener,
         icon,
         folderKey,
         metadata,
         null,
         title,
         null
      );
   }
}
