/*
 * Chooses, once at construction, which decoration provider backs a message position, and stores it
 * as the delegate. The registry name selects among three implementations. An unknown name fails
 * construction instead of leaving the delegate unset.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import androidx.fragment.app.FragmentManager;

public final class MessageDecorationSelector {
   public final IntArrayProvider delegate;

   public MessageDecorationSelector(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, ActionSource actionSource, ThreadSettingsMessageSender threadSettingsMessageSender, MessageMenuPresenter messageMenuPresenter, BannerActionHandler bannerActionHandler, MentionsProvider mentionsProvider, EventListener eventListener, BottomSheetConfig2 bottomSheetConfig, ThreadViewState threadViewState, Capabilities capabilities, String str, boolean z) {
      IntArrayProvider delegate;
      // The Top variant receives neither threadViewState nor the boolean flag. Both bottom
      // variants receive the full argument list, including those two. Switching on a null name
      // throws NullPointerException before any case is tried.
      switch (str) {
         case "Top":
            delegate = new TopMessageDecoration(context, fragmentManager, fbUserSession, componentRegistry, actionSource, threadSettingsMessageSender, messageMenuPresenter, bannerActionHandler, mentionsProvider, eventListener, bottomSheetConfig, capabilities);
            this.delegate = delegate;
            return;
         case "Bottom_Pinned_Messages":
            delegate = new DecorationRegistry(context, fragmentManager, fbUserSession, componentRegistry, actionSource, threadSettingsMessageSender, messageMenuPresenter, bannerActionHandler, mentionsProvider, eventListener, bottomSheetConfig, threadViewState, capabilities, z);
            this.delegate = delegate;
            return;
         case "Bottom":
            delegate = new MessageDecorationRegistry(context, fragmentManager, fbUserSession, componentRegistry, actionSource, threadSettingsMessageSender, messageMenuPresenter, bannerActionHandler, mentionsProvider, eventListener, bottomSheetConfig, threadViewState, capabilities, z);
            this.delegate = delegate;
            return;
         default:
            // Any other name throws the exception built by invalidRegistryName, so no selector
            // exists with a null delegate.
            throw MessagingUtils2.invalidRegistryName(str);
      }
   }
}
