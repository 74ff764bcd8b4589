/*
 * Shows a bottom-sheet action menu for one chat item that is passed in through the fragment
 * arguments. onCreate reads that item from the "arg_chat" parcelable and stores it in chatItem.
 * getMenuItems then builds the entries from the item's thread key, its pinned flag and a folder
 * setting. onCreate must run before getMenuItems, because getMenuItems throws when chatItem is
 * still null.
 */
package com.facebook.messaging.aibot.threading.chats;

import app.messaging.ArgChecker;
import X.BoundLambda;
import X.BundleParcelables;
import X.Common;
import X.Errors;
import app.messaging.IconType;
import app.messaging.IntConstants;
import app.messaging.KClassRef;
import X.LazyActionInvoker;
import X.LazyServices;
import app.messaging.LazyValue;
import X.MenuItem;
import X.RuntimeHelpers;
import X.ServiceInjector;
import X.ServiceInjectors;
import X.SettingsClickDispatcher;
import X.TraceLogger;
import app.messaging.ViewHelpers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelLazy;

import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class ChatActionMenuDialogFragment extends MigActionMenuDialogFragment {
   /**
    * Set only in onCreate; it stays null when the fragment has no arguments.
    */
   public MetaAiThreadingChat$MetaAiThreadingChatItem chatItem;
   public final LazyValue viewModelLazy;
   public final ServiceInjector threadSettings;
   public final ServiceInjector threadOpenSource;
   public final ServiceInjector folderSettings;

   public ChatActionMenuDialogFragment() {
      LazyActionInvoker ownerProducer = LazyActionInvoker.of(this, 85);
      LazyValue owner = LazyActionInvoker.newLazyState(IntConstants.INT_12, ownerProducer, 83);
      KClassRef viewModelClass = RuntimeHelpers.getOrCreateKotlinClass(MetaAiThreadingChatsViewModel.class);
      LazyActionInvoker viewModelOwnerProducer = LazyActionInvoker.of(owner, 84);
      BoundLambda extrasProducer = new BoundLambda(owner, 24);
      BoundLambda factoryProducer = BoundLambda.of(owner, this, 25);
      // The view model is not built here; ViewModelLazy creates it on first access, using the
      // owner, factory and extras producers above.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, viewModelOwnerProducer, factoryProducer, extrasProducer);
      this.threadSettings = RuntimeHelpers.newInjector();
      this.threadOpenSource = ServiceInjectors.forId(82299);
      this.folderSettings = LazyServices.forId(83866);
   }

   /**
    * Items are added in a fixed order. Rename comes first, then pin or unpin, then folder, and
    * delete always comes last. Rename and folder appear only for thread keys in the non-canonical
    * family, and folder also needs the folder setting to be enabled.
    */
   @Override
   public List getMenuItems() {
      ArrayList items = Common.newArrayList();
      // Built unconditionally but added only when the key check below passes.
      MenuItem renameItem = new MenuItem(IconType.PENCIL, null, SettingsClickDispatcher.of(this, 14), ViewHelpers.getFragmentString(this, 2132018712), null, false);
      MetaAiThreadingChat$MetaAiThreadingChatItem item = this.chatItem;
      if (item != null) {
         ThreadKey key = item.threadKey;
         // A null chat item or a null thread key simply leaves rename out; it does not throw.
         if (key != null && key.isMetaAiNonCanonicalFamily()) {
            items.add(renameItem);
         }
      }

      MetaAiThreadingChat$MetaAiThreadingChatItem pinItem = this.chatItem;
      // Unlike the rename check, the pin entry needs the chat item, so a missing item fails here.
      if (pinItem == null) {
         throw Common.illegalState("Required value was null.");
      }
      MenuItem pinMenuItem;
      // Both variants share the same dispatcher argument; only the icon and label differ, chosen
      // by isPinned.
      if (pinItem.isPinned) {
         pinMenuItem = new MenuItem(IconType.PUSHPIN_CROSS, null, SettingsClickDispatcher.of(this, 15), ViewHelpers.getFragmentString(this, 2132018711), null, false);
      } else {
         pinMenuItem = new MenuItem(IconType.PUSHPIN, null, SettingsClickDispatcher.of(this, 15), ViewHelpers.getFragmentString(this, 2132018710), null, false);
      }

      items.add(pinMenuItem);
      MenuItem folderItem = new MenuItem(IconType.FOLDER, null, SettingsClickDispatcher.of(this, 16), ViewHelpers.getFragmentString(this, 2132018708), null, false);
      // The setting is checked against the fragment's user session before the same key check used
      // for rename.
      if (ArgChecker.get(this.threadSettings).isFolderEnabled(this.fbUserSession)) {
         MetaAiThreadingChat$MetaAiThreadingChatItem folderChat = this.chatItem;
         if (folderChat != null) {
            ThreadKey key = folderChat.threadKey;
            if (key != null && key.isMetaAiNonCanonicalFamily()) {
               items.add(folderItem);
            }
         }
      }

      // Delete is added unconditionally, and it is the only item built with the final flag set to
      // true.
      MenuItem deleteItem = new MenuItem(IconType.TRASH, null, SettingsClickDispatcher.of(this, 17), ViewHelpers.getFragmentString(this, 2132018709), null, true);
      items.add(deleteItem);
      return items;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         int traceId = TraceLogger.begin(-533565098);
         super.onCreate(savedInstanceState);
         Bundle arguments = this.mArguments;
         MetaAiThreadingChat$MetaAiThreadingChatItem item;
         if (arguments != null) {
            // Reads the static CREATOR field by reflection so the item can be unparcelled with its
            // own Parcelable.Creator.
            Object creatorField = MetaAiThreadingChat$MetaAiThreadingChatItem.class.getDeclaredField("CREATOR").get(null);
            // A CREATOR that is not a Parcelable.Creator is reported as an error instead of
            // causing a cast failure.
            if (!(creatorField instanceof Parcelable.Creator)) {
               throw Errors.create("Could not access CREATOR field in class ",
                     KClassRef.of(MetaAiThreadingChat$MetaAiThreadingChatItem.class));
            }
            Parcelable.Creator creator = (Parcelable.Creator) creatorField;
            item = (MetaAiThreadingChat$MetaAiThreadingChatItem) BundleParcelables.readParcelable(arguments, creator,
                  MetaAiThreadingChat$MetaAiThreadingChatItem.class, "arg_chat");
         } else {
            item = null;
         }
         this.chatItem = item;
         TraceLogger.end(1401502381, traceId);
      } catch (Throwable thrown) {
         // Reflection can throw checked exceptions here; they propagate as-is rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
