/*
 * Decides whether a thread's settings offer changing the group image, builds that menu entry, and
 * opens the image dialog. isEligible is static and takes its inputs as arguments, while
 * buildMenuItem and showDialog read the public fields, so those must be set first.
 */
package com.facebook.messaging.groups.plugins.groupphoto.threadsettingsmenuitem;

import app.messaging.MessengerUtils;
import app.messaging.EntryPoint4;
import app.messaging.GroupImageDialogBuilder;
import app.messaging.MenuItemHolder;
import app.messaging.Preconditions2;
import app.messaging.DialogHost;
import app.messaging.AppState2;
import app.messaging.CoroutineUtils;
import app.messaging.ThreadFolder;
import app.messaging.ThreadSummaryUtils;
import app.messaging.ThreadLabelUtils;
import app.messaging.ThreadStatusUtils;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ProviderFactory2;
import app.messaging.MobileConfigProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ChangeGroupImageMenuItem {
   public Context context;
   public DialogHost fragmentManager;
   public FbUserSession userSession;
   public ThreadSummary threadSummary;
   public Capabilities capabilities;
   
   /**
    * Returns true only when every gate passes, in order: non-null summary, editable thread, folder
    * other than COMMUNITY_CHANNELS, no thread banner, not read-only, capability 61, and either a
    * non-RESTRICTED state or the config flag on. A null summary returns false before any lookup
    * runs.
    */
   public static final boolean isEligible(FbUserSession userSession, ThreadSummary threadSummary, Capabilities capabilities) {
      Preconditions2.checkNotNullParameter(capabilities, 1);
      Preconditions2.checkNotNullArgument(userSession);
      if (threadSummary != null) {
         ProviderFactory2.provide(65679);
         if (ThreadStatusUtils.isEditable(userSession, threadSummary)) {
            ThreadFolder threadType = threadSummary.folder;
            // A null folder counts as not a community channel.
            if (threadType == null || threadType != ThreadFolder.COMMUNITY_CHANNELS) {
               if (!MessengerUtils.canShowThreadBanner(userSession, threadSummary)) {
                  ServiceLocator5.resolve(82090);
                  // In the restricted state the item is only shown when the config flag is on
                  return !ThreadSummaryUtils.isReadOnly(threadSummary) && capabilities.has(61) && (ServiceLocator6.lookup(131270) != AppState2.RESTRICTED || CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36315945652332626L));
               }
            }
         }
      }
      return false;
   }
   
   public final MenuItemHolder buildMenuItem() {
      ThreadSummary threadSummary = this.threadSummary;
      ProviderFactory2.provide(114704);
      // Only the label resource depends on the thread; the entry point is always
      // CHANGE_GROUP_IMAGE.
      int labelRes = ThreadLabelUtils.usesAlternateLabel(threadSummary) ? 2132036749 : 2132036750;
      EntryPoint4 entryPoint = EntryPoint4.CHANGE_GROUP_IMAGE;
      return new MenuItemHolder(entryPoint, labelRes);
   }
   
   /**
    * A new dialog builder is made on every call and shown through fragmentManager with the current
    * session, summary and capabilities.
    */
   public final void showDialog() {
      ServiceLocator5.resolve(231313);
      GroupImageDialogBuilder dialog = new GroupImageDialogBuilder(context);
      ThreadSummary summary = threadSummary;
      FbUserSession session = userSession;
      Capabilities caps = capabilities;
      dialog.build(fragmentManager, session, summary, caps).show();
   }
}
