/*
 * Shared bottom-sheet logic for joining a group from an invite link, used by
 * ChannelNotificationGroupInviteFragment and GroupInviteLinkJoinFragment. onCreate loads groupInfo
 * from the "arg_group_info" argument and restores impressionLogged from saved state.
 * onBottomSheetViewCreated then logs the impression once, branching on the concrete subclass and
 * thread type, and onSaveInstanceState saves the flag so a recreated sheet does not log again.
 * joinGroup either finishes at once when joined is set or resolves the link URI asynchronously and
 * passes the outcome to JoinCallbacks. The report methods forward the join result to the
 * subclass's PerformanceLoggerHolder, and every subclass-specific branch casts to one of the two
 * named subclasses.
 */
package com.facebook.messaging.groups.invitelink.join;

import app.messaging.AnalyticsEvent;
import X.AnalyticsLoggers;
import X.BottomSheetConfig;
import app.messaging.CommonUtils;
import X.EmptyCollections;
import X.EntryPointSource;
import X.ErrorThrower;
import X.ExecutorProviders;
import X.FragmentInjection;
import X.FutureHelper;
import X.ImpressionLogger;
import X.ImpressionType;
import X.InviteLinkHelpers;
import X.InviteLinkUtils;
import X.JoinCallbacks;
import X.LazyProvider;
import app.messaging.LoadingDialog;
import X.LoadingDialogFactory;
import X.LoadingDialogs;
import app.messaging.NullChecks;
import X.ParamMaps;
import X.PerformanceLoggerHolder;
import X.PropertyDelegates;
import app.messaging.ServiceLocator;
import app.messaging.UriParser;
import X.SheetHeightConfig;
import X.StringHelpers;
import app.messaging.StringTable;
import X.ThreadKeyHelpers;
import X.ThreadKeyStrings;
import X.ThreadSettingsLogger;
import app.messaging.InviteLinkThreadType;
import X.Toaster;
import X.TraceMarkers;
import X.UriResolver;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.join.ChannelNotificationGroupInviteFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class BaseGroupInviteLinkJoinFragment extends MigBottomSheetDialogFragment {
   /**
    * Holds the dialog most recently created and shown by showLoadingDialog.
    */
   public LoadingDialog loadingDialog;
   /**
    * May be null; joinGroup shows its toast only when this is set.
    */
   public Toaster toaster;
   /**
    * Set in onCreate from the arguments; read through getGroupInfo, which throws while this is
    * null.
    */
   public GroupInviteLinkData groupInfo;
   /**
    * When true, joinGroup sends no request and treats the join as already successful.
    */
   public boolean joined;
   /**
    * Makes impression logging happen once per sheet; persisted through onSaveInstanceState and
    * restored in onCreate.
    */
   public boolean impressionLogged;

   @Override
   public void onBottomSheetViewCreated(Bundle bundle, LayoutInflater inflater, View view, ViewGroup container) {
      NullChecks.checkParameter(inflater);
      super.onBottomSheetViewCreated(bundle, inflater, view, container);
      // Logs nothing until onCreate has set groupInfo, and nothing again once the flag is set.
      if (!this.impressionLogged && this.groupInfo != null) {
         if (this instanceof ChannelNotificationGroupInviteFragment) {
            ChannelNotificationGroupInviteFragment fragment = (ChannelNotificationGroupInviteFragment) this;
            boolean fromNotification = fragment.isFromNotification;
            boolean isPublicChat = CommonUtils.areEqual(fragment.getGroupInfo().threadType, InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT);
            // From a notification, only public chats log an entry event; without a notification,
            // only public chats log a settings change; any other thread type logs nothing in this
            // branch.
            if (fromNotification) {
               if (isPublicChat) {
                  LazyProvider.ensureLoaded(fragment.threadSettingsLoaderProvider);
                  FbUserSession fbUserSession = fragment.fbUserSession;
                  long threadId = PropertyDelegates.getLong(fragment.arrayAccessor, ChannelNotificationGroupInviteFragment.dataFields, 0);
                  String entryPoint = ChannelNotificationGroupInviteFragment.getEntryPointString(fragment);
                  NullChecks.checkParameterAt(fbUserSession, 0);
                  ThreadSettingsLogger.logEntryEvent(fbUserSession, threadId, null, null, ParamMaps.of("entry_point", entryPoint), 168, 1, 92, 38, 1);
               }
            } else if (isPublicChat) {
               ThreadSettingsLogger logger = (ThreadSettingsLogger) LazyProvider.get(fragment.threadSettingsLoaderProvider);
               FbUserSession fbUserSession = fragment.fbUserSession;
               Long threadId = PropertyDelegates.getLong(fragment.arrayAccessor, ChannelNotificationGroupInviteFragment.dataFields, 0);
               String entryPoint = ChannelNotificationGroupInviteFragment.getEntryPointString(fragment);
               ServiceLocator.getInstance(114690);
               ThreadSettingsLogger.logSettingsChange(fbUserSession, logger, threadId, entryPoint, 7, false, false, InviteLinkUtils.isRestricted(fragment.getGroupInfo()));
            }
         } else {
            GroupInviteLinkJoinFragment fragment = (GroupInviteLinkJoinFragment) this;
            ThreadKey threadKey = fragment.getGroupInfo().threadKey;
            // threadId stays null when the group has no thread key, and the analytics event is
            // then logged without a thread id.
            Long threadId = null;
            if (threadKey != null) {
               threadId = ThreadKeyHelpers.getThreadId(threadKey);
            }

            LazyProvider.ensureLoaded(fragment.inviteLinkTracker);
            FbUserSession fbUserSession = fragment.fbUserSession;
            NullChecks.checkParameterAt(fbUserSession, 0);
            AnalyticsEvent event = AnalyticsLoggers.forUser(fbUserSession).newEvent(StringTable.get(2851));
            // The analytics event is logged only when sampled.
            if (event.isSampled()) {
               if (threadId != null) {
                  InviteLinkHelpers.putThreadId(event, StringHelpers.valueOf(threadId));
               }

               event.log();
            }

            if (fragment.getGroupInfo().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT) {
               ThreadSettingsLogger logger = (ThreadSettingsLogger) LazyProvider.get(fragment.groupInviteLinkLogger);
               FbUserSession userSession = fragment.fbUserSession;
               String entryPoint = fragment.entryPoint;
               // Public-chat logging needs an entry point; a null one throws here rather than
               // logging without it.
               if (entryPoint == null) {
                  InviteLinkHelpers.throwMissingEntryPoint();
                  throw ErrorThrower.createAndThrow();
               }
               ServiceLocator.getInstance(114690);
               ThreadSettingsLogger.logSettingsChange(userSession, logger, threadId, entryPoint, 7, false, false, InviteLinkUtils.isRestricted(fragment.getGroupInfo()));
            }

            // Checked separately from the public-chat case above; friends-and-family threads also
            // log a one-pixel impression, with the send and join sources as parameters.
            if (fragment.getGroupInfo().threadType == InviteLinkThreadType.FRIENDS_AND_FAMILY) {
               ImpressionLogger impressionLogger = (ImpressionLogger) FragmentInjection.getService(fragment, 116127);
               ThreadKey groupThreadKey = fragment.getGroupInfo().threadKey;
               EntryPointSource entryPointSource = GroupInviteLinkJoinFragment.getEntryPointSource(fragment);
               LinkedHashMap params = ImpressionLogger.buildParams(fragment.sendSource, fragment.joinSource);
               ImpressionType impressionType = ImpressionType.ONE_PX_IMPRESSION;
               EntryPointSource surface = EntryPointSource.JOIN_SHEET;
               String threadKeyString = ThreadKeyStrings.of(groupThreadKey);
               Object emptyList = EmptyCollections.EMPTY_LIST;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               ImpressionLogger.logImpression(null, impressionType, null, entryPointSource, surface, impressionLogger, threadKeyString, emptyList, params);
            }
         }

         // Set even when no branch logged anything, so a sheet whose type matched no branch does
         // not retry on a later view creation.
         this.impressionLogged = true;
      }
   }

   @Override
   public BottomSheetConfig getBottomSheetConfig() {
      return new SheetHeightConfig(100);
   }

   /**
    * Throws an uninitialized-property error instead of returning null, so a call before onCreate
    * fails at once.
    */
   public final GroupInviteLinkData getGroupInfo() {
      GroupInviteLinkData data = this.groupInfo;
      if (data == null) {
         NullChecks.throwUninitialized("groupInfo");
         throw ErrorThrower.createAndThrow();
      }
      return data;
   }

   /**
    * The logger depends on the subclass: performanceLoggerProvider for the notification sheet,
    * bottomSheetController otherwise, both resolved as PerformanceLoggerHolder.
    */
   public void reportJoinSuccess() {
      if (this instanceof ChannelNotificationGroupInviteFragment) {
         ((PerformanceLoggerHolder) LazyProvider.get(((ChannelNotificationGroupInviteFragment) this).performanceLoggerProvider)).setJoinResult(true, null);
         return;
      }
      ((PerformanceLoggerHolder) LazyProvider.get(((GroupInviteLinkJoinFragment) this).bottomSheetController)).setJoinResult(true, null);
   }

   public final void showLoadingDialog() {
      LoadingDialogFactory factory = LoadingDialogs.getFactory();
      int messageRes;
      // Only a joinable discoverable public chat gets the alternate message; a public chat with
      // isJoinable false and every other thread type share the default.
      if (getGroupInfo().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT) {
         boolean joinable = getGroupInfo().isJoinable;
         messageRes = 2132024522;
         if (!joinable) {
            messageRes = 2132024521;
         }
      } else {
         messageRes = 2132024521;
      }
      (this.loadingDialog = factory.create(requireContext(), messageRes)).show();
   }

   /**
    * Same dispatch as reportJoinSuccess, passing false and the error text.
    */
   public void reportJoinError(String error) {
      if (this instanceof ChannelNotificationGroupInviteFragment) {
         ((PerformanceLoggerHolder) LazyProvider.get(((ChannelNotificationGroupInviteFragment) this).performanceLoggerProvider)).setJoinResult(false, error);
         return;
      }
      ((PerformanceLoggerHolder) LazyProvider.get(((GroupInviteLinkJoinFragment) this).bottomSheetController)).setJoinResult(false, error);
   }

   public final void joinGroup(String link) {
      // An already-joined sheet shows the toast, reports success and dismisses, all without a
      // network call.
      if (this.joined) {
         Toaster toaster = this.toaster;
         if (toaster != null) {
            toaster.showToast(2132024525);
         }

         this.reportJoinSuccess();
         this.dismissSheet();
         return;
      }
      Executor executor = ExecutorProviders.get(16430);
      UriResolver resolver = (UriResolver) ServiceLocator.getInstance(115868);
      FbUserSession fbUserSession = this.fbUserSession;
      Uri uri = null;
      // SecurityException and UnsupportedOperationException from parsing are swallowed; uri then
      // stays null and the method throws IllegalStateException.
      try {
         uri = UriParser.parse(link);
      } catch (SecurityException | UnsupportedOperationException e) {
      }
      if (uri == null) {
         throw CommonUtils.newIllegalState();
      }
      // The resolve future's outcome goes to two JoinCallbacks built on this fragment with cases 0
      // and 1, run on the executor.
      FutureHelper.addCallbacks(resolver.resolveUriAsync(uri, fbUserSession, null), executor, JoinCallbacks.create(this, 0), JoinCallbacks.create(this, 1));
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Each exit, including the throw below, ends the trace started here with the same cookie.
      int traceCookie = TraceMarkers.begin(835815020);
      super.onCreate(bundle);
      Parcelable parcelable = this.requireArguments().getParcelable("arg_group_info");
      // A missing group-info argument is a hard error; without it getGroupInfo would throw
      // everywhere.
      if (parcelable == null) {
         IllegalStateException e = CommonUtils.newIllegalState();
         TraceMarkers.end(1054561567, traceCookie);
         throw e;
      }
      this.groupInfo = (GroupInviteLinkData) parcelable;
      // Restored only when recreated from saved state; a first creation keeps the flag false.
      if (bundle != null) {
         this.impressionLogged = bundle.getBoolean("invitelink_bottomsheet_impression_logged");
      }
      TraceMarkers.end(-1067672170, traceCookie);
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      NullChecks.checkParameter(bundle);
      super.onSaveInstanceState(bundle);
      // Uses the same key onCreate reads back.
      bundle.putBoolean("invitelink_bottomsheet_impression_logged", this.impressionLogged);
   }

   public BaseGroupInviteLinkJoinFragment() {
      super(0);
   }
}
