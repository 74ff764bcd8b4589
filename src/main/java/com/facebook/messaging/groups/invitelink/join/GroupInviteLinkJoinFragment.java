/*
 * A concrete invite-link join sheet for groups and discoverable public chats. onCreate runs the
 * base setup, which loads groupInfo, then reads the entry point, defaulting to an empty string,
 * and the optional send and join sources. createComponent picks the sheet UI by thread type and
 * restriction. Static helpers map the entry point to an EntryPointSource, open the
 * discoverable-chat sheet, submit the join through InviteLinkRepository with a JoinObserver, and
 * in finishJoin log the result for public chats before closing the bottom-sheet controller. The
 * constructor creates the three lazy providers used for tracking, logging and sheet control.
 */
package com.facebook.messaging.groups.invitelink.join;

import X.AcceptCallback;
import X.ActionTarget;
import X.ChannelCallback;
import X.ChannelJoinComponent;
import app.messaging.CommonUtils;
import X.ContextualProviders;
import X.DiscoverableJoinComponent;
import X.EntryPointSource;
import X.ErrorThrower;
import X.FragmentCallback;
import X.FragmentLists;
import X.InviteLinkHelpers;
import X.InviteLinkRepository;
import X.InviteLinkType;
import X.InviteLinkUtils;
import X.InviteSheetComponent;
import X.JoinCallback;
import X.JoinComponent;
import X.JoinObserver;
import X.JoinSheetLauncher;
import X.LazyProvider;
import app.messaging.LazyProviders;
import app.messaging.NullChecks;
import X.PerformanceLoggerHolder;
import X.RejectCallback;
import app.messaging.ServiceLocator;
import app.messaging.SheetComponent;
import X.SheetContext;
import X.TextComparisons;
import X.ThreadKeyHelpers;
import X.ThreadSettingsLogger;
import app.messaging.ThreadSummaryBuilder;
import app.messaging.ThreadSummaryFactory;
import app.messaging.InviteLinkThreadType;
import X.TraceMarkers;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class GroupInviteLinkJoinFragment extends BaseGroupInviteLinkJoinFragment {
   /**
    * Resolved as PerformanceLoggerHolder for join results and for closing the sheet.
    */
   public final LazyProvider bottomSheetController;
   /**
    * Resolved as ThreadSettingsLogger for public-chat settings logging.
    */
   public final LazyProvider groupInviteLinkLogger;
   public final LazyProvider inviteLinkTracker;
   /**
    * Both sources stay null when the argument is absent and are passed as they are to logging and
    * the join request.
    */
   public String joinSource;
   public String sendSource;
   /**
    * Never null after onCreate, which falls back to an empty string; earlier reads throw or use
    * throwMissingEntryPoint.
    */
   public String entryPoint;

   /**
    * "deeplink" and "shared_link" map to DEEPLINK and "xma" to THREAD_VIEW; any other value,
    * including the empty default, returns null. The field is re-read and null-checked before each
    * comparison.
    */
   public static final EntryPointSource getEntryPointSource(GroupInviteLinkJoinFragment fragment) {
      String entryPoint = fragment.entryPoint;
      if (entryPoint == null) {
         NullChecks.throwUninitialized("entryPoint");
         throw ErrorThrower.createAndThrow();
      }
      if (!TextComparisons.matches(entryPoint, "deeplink", true)) {
         String sharedEntryPoint = fragment.entryPoint;
         if (sharedEntryPoint == null) {
            NullChecks.throwUninitialized("entryPoint");
            throw ErrorThrower.createAndThrow();
         }
         if (!TextComparisons.matches(sharedEntryPoint, "shared_link", true)) {
            String xmaEntryPoint = fragment.entryPoint;
            if (xmaEntryPoint == null) {
               NullChecks.throwUninitialized("entryPoint");
               throw ErrorThrower.createAndThrow();
            }
            if (TextComparisons.matches(xmaEntryPoint, "xma", true)) {
               return EntryPointSource.THREAD_VIEW;
            }
            return null;
         }
      }
      return EntryPointSource.DEEPLINK;
   }

   /**
    * Does nothing when the group has no thread key; any thread type other than
    * DISCOVERABLE_PUBLIC_CHAT is shown as a broadcast chat.
    */
   public static final void showDiscoverableChatSheet(Context context, GroupInviteLinkJoinFragment fragment) {
      ThreadKey threadKey = fragment.getGroupInfo().threadKey;
      if (threadKey != null) {
         InviteLinkType inviteLinkType = fragment.getGroupInfo().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT
               ? InviteLinkType.DISCOVERABLE_PUBLIC_CHAT
               : InviteLinkType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
         ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
         ThreadKey groupThreadKey = fragment.getGroupInfo().threadKey;
         if (groupThreadKey == null) {
            throw CommonUtils.newIllegalState();
         }

         // The summary is built from the invite-link data, so the sheet can show the chat without
         // a loaded thread.
         ThreadSummary summary = ThreadSummaryFactory.createFromInviteLink(inviteLinkType, fragment, groupThreadKey, builder);
         JoinSheetLauncher launcher = JoinSheetLauncher.forContext(context);
         FbUserSession fbUserSession = fragment.fbUserSession;
         FragmentManager fragmentManager = fragment.getParentFragmentManager();
         List fragments = FragmentLists.getFragments(fragmentManager);
         int size = fragments.size();
         // Show the sheet from the topmost fragment's child manager when one exists.
         if (size > 0) {
            // With three fragments, for example, index 2, the last one in the list, is used.
            size--;
            fragmentManager = ((Fragment) fragments.get(size)).getChildFragmentManager();
            NullChecks.checkResult(fragmentManager);
         }

         // Falls back to the parent manager when the list is empty.
         launcher.showSheet(fragmentManager, fbUserSession, threadKey, summary, ActionTarget.DEFAULT);
      }
   }

   /**
    * The loading dialog is shown first, and the request is then observed against this fragment.
    */
   public static final void submitJoinRequest(GroupInviteLinkJoinFragment fragment, String link) {
      fragment.showLoadingDialog();
      String entryPoint = fragment.entryPoint;
      if (entryPoint == null) {
         InviteLinkHelpers.throwMissingEntryPoint();
         throw ErrorThrower.createAndThrow();
      }
      String sendSource = fragment.sendSource;
      String joinSource = fragment.joinSource;
      // Cases 22 and 23 build the callbacks that JoinObserver receives as onSuccess and onFailure,
      // together with the link.
      FragmentCallback onSuccess = InviteLinkHelpers.createCallback(fragment, 22);
      FragmentCallback onFailure = InviteLinkHelpers.createCallback(fragment, 23);
      InviteLinkRepository repository = (InviteLinkRepository) ServiceLocator.getInstance(115869);
      FbUserSession fbUserSession = fragment.fbUserSession;
      InviteLinkThreadType threadType = fragment.getGroupInfo().threadType;
      // The request needs a thread type; a null one is rejected here.
      NullChecks.checkValue(threadType);
      repository.requestJoin(fbUserSession, threadType, link, entryPoint, sendSource, joinSource).observe(fragment, new JoinObserver(fragment, link, onSuccess, onFailure));
   }

   /**
    * Only discoverable public chats log the outcome, with threadId null when there is no thread
    * key; every thread type closes the controller afterwards.
    */
   public static final void finishJoin(GroupInviteLinkJoinFragment fragment, boolean joined) {
      if (fragment.getGroupInfo().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT) {
         ThreadSettingsLogger logger = (ThreadSettingsLogger) LazyProvider.get(fragment.groupInviteLinkLogger);
         FbUserSession fbUserSession = fragment.fbUserSession;
         ThreadKey threadKey = fragment.getGroupInfo().threadKey;
         Long threadId = null;
         if (threadKey != null) {
            threadId = ThreadKeyHelpers.getThreadId(threadKey);
         }
         boolean joinable = fragment.getGroupInfo().isJoinable;
         String entryPoint = fragment.entryPoint;
         if (entryPoint == null) {
            InviteLinkHelpers.throwMissingEntryPoint();
            throw ErrorThrower.createAndThrow();
         }
         logger.updateSettings(fbUserSession, threadId, entryPoint, joinable, joined);
      }

      ((PerformanceLoggerHolder) LazyProvider.get(fragment.bottomSheetController)).close();
   }

   @Override
   public SheetComponent createComponent(SheetContext context) {
      InviteSheetComponent component;
      // An unrestricted public chat gets a ChannelJoinComponent, a restricted one a
      // DiscoverableJoinComponent with accept and reject callbacks, and any other thread type a
      // JoinComponent with one callback.
      if (this.getGroupInfo().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT) {
         ServiceLocator.getInstance(114690);
         if (!InviteLinkUtils.isRestricted(this.getGroupInfo())) {
            FbUserSession fbUserSession = this.fbUserSession;
            GroupInviteLinkData data = this.getGroupInfo();
            MigColorScheme scheme = this.getColorScheme();
            ChannelCallback callback = new ChannelCallback(this);
            // Returned directly, so this path skips the field assignments and the fence write
            // below.
            return new ChannelJoinComponent(fbUserSession, data, callback, scheme);
         }
         FbUserSession fbUserSession = this.fbUserSession;
         GroupInviteLinkData data = this.getGroupInfo();
         MigColorScheme scheme = this.getColorScheme();
         AcceptCallback acceptCallback = new AcceptCallback(this);
         RejectCallback rejectCallback = new RejectCallback(this, 0);
         NullChecks.checkParameter(fbUserSession);
         NullChecks.checkArgument(scheme);
         DiscoverableJoinComponent discoverableComponent = new DiscoverableJoinComponent();
         component = discoverableComponent;
         discoverableComponent.fbUserSession = fbUserSession;
         discoverableComponent.groupInfo = data;
         discoverableComponent.scheme = scheme;
         discoverableComponent.acceptCallback = acceptCallback;
         discoverableComponent.rejectCallback = rejectCallback;
      } else {
         FbUserSession fbUserSession = this.fbUserSession;
         GroupInviteLinkData data = this.getGroupInfo();
         MigColorScheme scheme = this.getColorScheme();
         JoinCallback callback = new JoinCallback(this);
         NullChecks.checkParameter(fbUserSession);
         NullChecks.checkArgument(scheme);
         JoinComponent joinComponent = new JoinComponent();
         component = joinComponent;
         joinComponent.fbUserSession = fbUserSession;
         joinComponent.groupInfo = data;
         joinComponent.scheme = scheme;
         joinComponent.callback = callback;
      }
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return component;
   }

   @Override
   public void onCreate(Bundle bundle) {
      int traceCookie = TraceMarkers.begin(464210340);
      super.onCreate(bundle);
      // A missing entry point becomes an empty string, which passes the null check but maps to no
      // EntryPointSource.
      String entryPoint = this.requireArguments().getString("arg_entry_point", "");
      NullChecks.checkValue(entryPoint);
      this.entryPoint = entryPoint;
      BaseBundle arguments = this.getArguments();
      // getArguments may be null, unlike requireArguments above, so both sources fall back to
      // null.
      this.sendSource = arguments != null ? arguments.getString("arg_send_source") : null;
      BaseBundle joinArguments = this.getArguments();
      this.joinSource = joinArguments != null ? joinArguments.getString("arg_join_source") : null;
      TraceMarkers.end(1315290014, traceCookie);
   }

   public GroupInviteLinkJoinFragment() {
      // The providers are only created here and resolved when first used.
      this.inviteLinkTracker = ContextualProviders.create(this, 115867);
      this.groupInviteLinkLogger = LazyProviders.of(82821);
      this.bottomSheetController = LazyProviders.of(82726);
   }
}
