/*
 * Routes a view click to one of about forty small UI actions, picked by an integer type fixed at
 * construction, using two objects bound with it. Each branch casts those objects to the types it
 * expects, does its work (dismissing dialogs, hiding tooltips, launching activities, driving video
 * or story playback, logging analytics, forwarding to callbacks) and then returns. Every branch
 * opens a trace section with its own enter id and records a matching exit id, and a single exit
 * call after the switch closes the section. The listener holds no mutable state of its own, so one
 * instance can handle repeated clicks; all changes land on the bound objects.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContextTypeResolver;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.business.attachments.media.model.PlatformMediaAttachmentVideoData;
import com.facebook.messaging.business.attachments.media.views.PlatformMediaAttachmentVideoView;
import com.facebook.messaging.business.customerfeedback.view.CustomerFeedbackActivity;
import com.facebook.messaging.business.plugins.suggestasyoutype.disclosure.SAYTDisclosureBanner;
import com.facebook.messaging.business.plugins.suggestedreply.disclosure.SuggestedReplyDisclosureBanner;
import com.facebook.messaging.business.plugins.threadcreation.banner.ThreadCreationBanner;
import com.facebook.messaging.data.viewdata.threadsettings.magicwords.MagicWordsViewData;
import com.facebook.messaging.emoji.MessengerEmojiColorPickerFragment;
import com.facebook.messaging.emoji.MessengerEmojiColorPickerView;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeWaitFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.interop.plugins.banner.xacsunset.XacSunsetImplementation;
import com.facebook.messaging.magicwords.model.MagicWord;
import com.facebook.messaging.model.messages.GroupPollingInfoProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.montagemetadata.MontageStoryLocationData;
import com.facebook.messaging.montage.viewer.progressindicator.MontageProgressIndicatorView;
import com.facebook.messaging.rtc.incall.activity.InCallActivity;
import com.facebook.messaging.ui.searchbar.ExpressionSearchBarView;
import com.facebook.messaging.video.fullscreen.FullScreenVideoLaunchParam;
import com.facebook.messaging.video.fullscreen.FullscreenVideoActivity;
import com.facebook.stickers.model.StickerTag;
import com.facebook.stickers.store.StickerStoreActivity;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.facebook.xapp.messaging.reactions.customreactions.fragment.CustomReactionFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.List;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/** Click listener that runs one of several actions, chosen by its type, on two bound objects. */
public final class DispatchingClickListener2 implements View.OnClickListener {
  /**
   * Selects the branch in onClick; 0 to 40 have explicit cases, and any other value falls to the
   * default branch.
   */
  public final int type;
  /**
   * Second bound object, cast in onClick to whatever the chosen branch expects; nothing checks its
   * type here, so a wrong pairing with type only fails as a ClassCastException on click.
   */
  public final Object second;
  /**
   * First bound object, cast per branch like second; several branches ignore it, and case 27
   * accepts it being null.
   */
  public final Object first;

  /**
   * Stores the type and both objects unchanged; nothing here checks them, so a mismatch between
   * type and object classes only shows up when the view is clicked.
   */
  @NeverInline
  public DispatchingClickListener2(Object obj, Object obj2, int i) {
    this.type = i;
    this.second = obj2;
    this.first = obj;
  }

  /**
   * Typed variant for tooltip branches such as 2, 19 and 20. Both arms store the same values and
   * differ only in assignment order, so the result matches the three-argument constructor for
   * every type.
   */
  public DispatchingClickListener2(EventSink4 eventSink4, Tooltip tooltip, int i) {
    this.type = i;
    if (2 - i != 0) {
      this.second = tooltip;
      this.first = eventSink4;
    } else {
      this.first = eventSink4;
      this.second = tooltip;
    }
  }

  /**
   * Creates a listener for the given pair and type and installs it on the view, replacing any
   * click listener the view already had.
   */
  @NeverInline
  public static void attachListener(View view, Object obj, Object obj2, int type) {
    view.setOnClickListener(new DispatchingClickListener2(obj, obj2, type));
  }

  /**
   * Each branch sets token on entry and exitMarker on the way out, and the shared exit after the
   * switch pairs them. Branches that throw must close the trace themselves first, as cases 14, 30
   * and 36 do.
   */
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int token;
    int exitMarker;
    switch (type) {
      // Cases 0 and 1 behave the same: the dialog in first is dismissed before the runnable in
      // second runs, so the runnable sees the dialog already closed. Only their trace ids differ.
      case 0: {
        token = TraceLogger2.enter(-1642194261);
        ((Dialog) this.first).dismiss();
        ((Runnable) this.second).run();
        exitMarker = -1600792527;
        break;
      } case 1: {
        token = TraceLogger2.enter(1892375622);
        ((Dialog) this.first).dismiss();
        ((Runnable) this.second).run();
        exitMarker = 269068798;
        break;
      } case 2: {
        token = TraceLogger2.enter(1543266891);
        EventSink4 eventSink = (EventSink4) this.first;
        Tooltip tooltip = (Tooltip) this.second;
        tooltip.hide();
        eventSink.onEvent(tooltip);
        exitMarker = -567317877;
        break;
      } case 3: {
        token = TraceLogger2.enter(-410363224);
        PlatformMediaAttachmentVideoView videoView = (PlatformMediaAttachmentVideoView) this.second;
        CallerContext callerContext = PlatformMediaAttachmentVideoView.CALLER_CONTEXT;
        RichVideoPlayer richVideoPlayer = videoView.richVideoPlayer;
        if (richVideoPlayer == null) {
          Preconditions2.failUninitialized("richVideoPlayer");
          throw ExceptionFactory.createAndThrow();
        }
        // The playing state is read once here, and both arms below act on that snapshot.
        boolean playing = richVideoPlayer.isPlaying();
        FbUserSession fbUserSession = (FbUserSession) this.first;
        if (playing) {
          // Full screen only opens when the view has a full-screen host and player params. Without
          // them a click on a playing video does nothing except log.
          if (videoView.fullScreenHost != null) {
            VideoPlayerParams videoPlayerParams = videoView.videoPlayerParams;
            if (videoPlayerParams != null) {
              PlatformMediaAttachmentVideoData videoData = videoView.videoData;
              double zero = 0.0;
              double width;
              double height;
              if (videoData != null) {
                width = videoData.width;
                height = videoData.height;
              } else {
                width = 0.0;
                height = 0.0;
              }
              // Width and height are truncated to int before dividing, and the quotient is a
              // double: 1280.5 by 720.9 gives 1280.0 / 720 ≈ 1.778. With no video data both are 0,
              // so the ratio is NaN and no exception is thrown.
              double aspectRatio = (double) (int) width / (int) (videoData != null ? videoData.height : zero);
              RichVideoPlayer currentPlayer = videoView.richVideoPlayer;
              if (currentPlayer == null) {
                Preconditions2.failUninitialized("richVideoPlayer");
                throw ExceptionFactory.createAndThrow();
              }
              // The current position is captured so the full-screen player can resume where the
              // inline player is now.
              int positionMs = currentPlayer.getCurrentPositionMs();
              FullScreenVideoLaunchParam launchParam = new FullScreenVideoLaunchParam();
              launchParam.videoPlayerParams = videoPlayerParams;
              launchParam.width = width;
              launchParam.height = height;
              launchParam.aspectRatio = aspectRatio;
              launchParam.startPositionMs = positionMs;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              Preconditions2.checkNotNull(videoView.fullScreenHost);
              Context context = ContextUtil.contextOf(videoView);
              Intent intent = CoroutineErrors.intentFor(context, FullscreenVideoActivity.class);
              // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from the
              // view's context even when that context is not an activity.
              intent.addFlags(268435456);
              intent.putExtra("full_screen_video_launch_param", launchParam);
              ButtonKeyHelper.startActivity(context, intent);
            }
          }
          // The event is only logged when the view has a logging context and the event is sampled.
          // The event name comes from a string resource lookup.
          if (videoView.loggingContext != null) {
            AnalyticsEvent3 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).newEvent(StringResources.getString(2002));
            if (analyticsEvent.isSampled()) {
              analyticsEvent.addString("pigeon_reserved_keyword_module", "messenger_commerce");
              analyticsEvent.addString("trigger", "inline_video");
              analyticsEvent.log();
            }
          }
        } else {
          RichVideoPlayer currentPlayer = videoView.richVideoPlayer;
          if (currentPlayer == null) {
            Preconditions2.failUninitialized("richVideoPlayer");
            throw ExceptionFactory.createAndThrow();
          }
          // Playback starts marked as user-triggered from an unspecified position (-1). The unmute
          // that follows is marked as player-triggered, so the two actions are attributed
          // differently.
          currentPlayer.startPlayback(EventTriggerType.BY_USER, -1);
          if (videoView.loggingContext != null) {
            AnalyticsEvent3 analyticsEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).newEvent(StringResources.getString(722));
            if (analyticsEvent.isSampled()) {
              analyticsEvent.addString("pigeon_reserved_keyword_module", "messenger_commerce");
              analyticsEvent.addString("trigger", "inline_video");
              analyticsEvent.log();
            }
          }
          RichVideoPlayer unmutePlayer = videoView.richVideoPlayer;
          if (unmutePlayer == null) {
            Preconditions2.failUninitialized("richVideoPlayer");
            throw ExceptionFactory.createAndThrow();
          }
          EventTriggerType byPlayer = EventTriggerType.BY_PLAYER;
          unmutePlayer.setMuted(new PlaybackCause(byPlayer, "player_lifecycle", "messaging_business_attachment_start_unmute"),
              false);
        }
        exitMarker = -432459494;
        break;
      } case 4: {
        token = TraceLogger2.enter(-1747368115);
        ((Dialog) this.first).dismiss();
        ((CustomerFeedbackActivity) this.second).dialogDismissed = true;
        exitMarker = 53448777;
        break;
      } case 5: {
        token = TraceLogger2.enter(-1504993508);
        ((A2KListener) this.first).onEvent();
        SAYTDisclosureBanner sAYTDisclosureBanner = (SAYTDisclosureBanner) this.second;
        PrefKey prefKey = SAYTDisclosureBanner.DISCLOSURE_PREF_KEY;
        ((SuggestionDispatcher) LazyProvider4.resolve(sAYTDisclosureBanner.dispatcherLazy)).acknowledge(sAYTDisclosureBanner.acknowledgeTarget);
        exitMarker = -685586711;
        break;
      } case 6: {
        token = TraceLogger2.enter(-850739191);
        ((A2KListener) this.first).onEvent();
        SuggestedReplyDisclosureBanner suggestedReplyDisclosureBanner = (SuggestedReplyDisclosureBanner) this.second;
        ((SuggestionDispatcher) LazyProvider4.resolve(suggestedReplyDisclosureBanner.dispatcherLazy)).acknowledge(suggestedReplyDisclosureBanner.acknowledgeTarget);
        exitMarker = 680100380;
        break;
      } case 7: {
        // Opens the contextual profile of the user in first, using the banner's context, session
        // and thread key. The logging data has an empty extra map and names the banner as the
        // source.
        token = TraceLogger2.enter(2022485969);
        ThreadCreationBanner threadCreationBanner = (ThreadCreationBanner) this.second;
        FbUserSession fbUserSession = threadCreationBanner.fbUserSession;
        Context context = threadCreationBanner.context;
        ContextualProfileOpener profileOpener = (ContextualProfileOpener) IteratorUtil.resolveLazy(threadCreationBanner.profileOpenerLazy);
        User user = (User) this.first;
        ThreadKey threadKey = threadCreationBanner.threadKey;
        ImmutableMap emptyMap = ImmutableMap.of();
        profileOpener.open(context, null, fbUserSession, threadKey, user,
            new ContextualProfileLoggingData(threadKey, emptyMap, "thread_creation_banner_view_profile", "button",
                false));
        exitMarker = -882810369;
        break;
      } case 8: {
        // Hands the click action in first to the dispatcher of the source in second, with no other
        // work.
        token = TraceLogger2.enter(-970842050);
        ((ActionSource) this.second).dispatcher.dispatch((ClickAction) this.first);
        exitMarker = 90553436;
        break;
      } case 9: {
        // Applies a skin-tone choice. It only runs when the adapter has a listener. The tapped
        // emoji becomes the adapter's selection even when it is null, but the fragment is only
        // updated for a non-null emoji.
        token = TraceLogger2.enter(2001333809);
        EmojiColorPickerViewHolder emojiColorPickerViewHolder = ((EmojiColorPickerAdapter) this.second).listener;
        if (emojiColorPickerViewHolder != null) {
          Emoji emoji = ((EmojiHolder) this.first).emoji;
          MessengerEmojiColorPickerView messengerEmojiColorPickerView = emojiColorPickerViewHolder.view;
          EmojiColorPickerAdapter emojiColorPickerAdapter = messengerEmojiColorPickerView.adapter;
          if (emojiColorPickerAdapter == null) {
            Preconditions2.failUninitialized("adapter");
            throw ExceptionFactory.createAndThrow();
          }
          // The selection is stored on the picker view's own adapter, which may be a different
          // instance from the adapter bound in second.
          emojiColorPickerAdapter.selectedEmoji = emoji;
          EmojiColorPickerFragmentHolder emojiColorPickerFragmentHolder = messengerEmojiColorPickerView.fragmentHolder;
          Preconditions2.checkNotNull(emojiColorPickerFragmentHolder);
          // A null emoji stops after storing the selection. For a non-null one, the registry, skin
          // tone store and config must all be set, or the branch throws before anything is
          // selected.
          if (emoji != null) {
            MessengerEmojiColorPickerFragment messengerEmojiColorPickerFragment = emojiColorPickerFragmentHolder.fragment;
            EmojiRegistry2 emojiRegistry2 = messengerEmojiColorPickerFragment.emojiRegistry;
            if (emojiRegistry2 == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            int index = emojiRegistry2.indexOf(emoji);
            SkinToneStore skinToneStore = messengerEmojiColorPickerFragment.skinToneStore;
            if (skinToneStore == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            if (messengerEmojiColorPickerFragment.colorPickerConfig == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            // The registry index of the emoji is passed to the skin tone store, and refresh then
            // redraws the fragment with it.
            skinToneStore.selectIndex(index);
            messengerEmojiColorPickerFragment.refresh();
          }
        }
        exitMarker = -925374131;
        break;
      } case 10: {
        // Calls the three-argument function with the host's user id, session token and flow id, in
        // that order.
        token = TraceLogger2.enter(842052293);
        Function3 function3 = (Function3) this.first;
        OtcHost otcHost = (OtcHost) this.second;
        function3.invoke(otcHost.userId, otcHost.sessionToken, otcHost.flowId);
        exitMarker = -39818678;
        break;
      } case 11: {
        // Handles the secondary action on the one-time-code wait screen. The host's
        // dontHaveOtherDevices flag picks between starting the alternative restore and going back
        // to the session list. Both paths log a distinct click event first and throw if the
        // fragment's logger is missing.
        token = TraceLogger2.enter(-2146842863);
        OtcHost otcHost = (OtcHost) this.second;
        boolean dontHaveOtherDevices = otcHost.dontHaveOtherDevices;
        OtcFlow otcFlow = otcHost.flow;
        // Users without other devices are sent into the restore launcher with the flow id and the
        // OTC restore argument. This needs the fragment's intentBuilder.
        if (dontHaveOtherDevices) {
          EbOneTimeCodeWaitFragment ebOneTimeCodeWaitFragment = otcFlow.fragment;
          OtcEventLogger otcEventLogger = ebOneTimeCodeWaitFragment.eventLogger;
          if (otcEventLogger == null) {
            Checks.throwUninitialized("eventLogger");
            throw ExceptionFactory.createAndThrow();
          }
          otcEventLogger.log(ebOneTimeCodeWaitFragment.getFlowId(), "OTC_DONT_HAVE_OTHER_DEVICES_CLICK");
          IntentBuilder intentBuilder = ebOneTimeCodeWaitFragment.intentBuilder;
          if (intentBuilder == null) {
            Preconditions2.failUninitialized("intentBuilder");
            throw ExceptionFactory.createAndThrow();
          }
          ShowPhotoRow.launchBuilder(ebOneTimeCodeWaitFragment.getFlowId(), ebOneTimeCodeWaitFragment, BackupArgs.OTC_RESTORE, intentBuilder);
        } else {
          EbOneTimeCodeWaitFragment ebOneTimeCodeWaitFragment = otcFlow.fragment;
          OtcEventLogger otcEventLogger = ebOneTimeCodeWaitFragment.eventLogger;
          if (otcEventLogger == null) {
            Checks.throwUninitialized("eventLogger");
            throw ExceptionFactory.createAndThrow();
          }
          otcEventLogger.log(ebOneTimeCodeWaitFragment.getFlowId(), "OTC_DEVICE_LIST_SECONDARY_CTA_CLICK");
          OtcRouter otcRouter = otcFlow.router;
          OtcFlowType otcFlowType = OtcFlowType.OTC;
          EbOneTimeCodeRestoreViewModel ebOneTimeCodeRestoreViewModel = otcFlow.viewModel;
          // The router picks a session for the OTC flow type from the view model's current restore
          // state, and that selection is dispatched back into the same view model.
          OtcSessionSelection selection = otcRouter.selectSession(otcFlowType, BrowserHelpers.readBooleanState(ebOneTimeCodeRestoreViewModel.restoreState));
          ebOneTimeCodeWaitFragment.requireContext();
          ebOneTimeCodeRestoreViewModel.dispatch(selection);
        }
        exitMarker = 741488951;
        break;
      } case 12: {
        token = TraceLogger2.enter(-477999757);
        // Opens a browser through the browser launcher, using the launch context of the sunset
        // banner in second, the session in first and a string resource as the target.
        MessengerBrowserLauncher messengerBrowserLauncher = UiHelpers.getBrowserLauncher();
        FbUserSession fbUserSession = (FbUserSession) this.first;
        AnimationFinisher.startLauncher(((XacSunsetImplementation) this.second).launchContext, fbUserSession, messengerBrowserLauncher, StringLookupB.lookupString(966));
        exitMarker = -897835537;
        break;
      } case 13: {
        // Finishes the activity only when the host screen is active and its state is not saved.
        // Otherwise the branch leaves with its own exit id and changes nothing.
        token = TraceLogger2.enter(1005014402);
        HostScreen hostScreen = (HostScreen) this.first;
        if (!FragmentStateChecker.isActive(hostScreen)) {
          exitMarker = 1061424690;
          break;
        }
        if (hostScreen.isStateSaved()) {
          exitMarker = 2138441342;
          break;
        }
        ((FbFragmentActivity) this.second).finish();
        exitMarker = -338804320;
        break;
      } case 14: {
        // Sends the live location when the weak reference still holds its target, then reports the
        // generated id, or null when nothing was sent, to the socket listener.
        token = TraceLogger2.enter(-854511782);
        Reference reference = (Reference) this.second;
        String str = null;
        // The reference is read twice. If the target is cleared between the two reads,
        // checkNotNull fails instead of sending with a null sender.
        if (reference != null && reference.get() != null) {
          str = IteratorUtil.generateUUID();
          Object obj = reference.get();
          Preconditions2.checkNotNull(obj);
          LocationSender.sendLiveLocation(((LiveLocationHolder) obj).sender, str, ComposerEntryPoint.COMPOSER_LIVE_LOCATION_SEND.toString());
        }
        // The request context is opened before the listener call, so any work the listener does
        // runs inside it.
        ReqContext reqContext = ReqContextHelper.start("LocationSharingMapOverlayHelper",
            ReqContextTypeResolver.resolveName("ui_components"));
        SocketListener socketListener = (SocketListener) this.first;
        // If the listener throws, the trace is exited, the request context is closed with the
        // error, and the throwable is rethrown. The normal exit and close below then never run.
        try {
          socketListener.onMessage(str);
        } catch (Throwable e) {
          try {
            TraceLogger2.exit(819180814, token);
            throw e;
          } finally {
            ReqContextCloser.closeWithError(reqContext, e);
            TraceLogger2.exit(-1486198575, token);
          }
        }
        // On success the context is closed here and then the trace exit is recorded, in the same
        // order as on the error path.
        if (reqContext != null) {
          reqContext.close();
        }
        exitMarker = 1929015999;
        break;
      } case 15: {
        // Passes the first object to the adapter's onClick function. The adapter decides what a
        // selected direction means.
        token = TraceLogger2.enter(543312213);
        ((LocationDirectionAdapter) this.second).onClick.invoke(this.first);
        exitMarker = -1497824069;
        break;
      } case 16: {
        // Applies a chosen magic word. Its text becomes the selected emoji and its label the
        // selected text. When the LithoView has a component tree and context, it also moves the
        // flow on, logs a sampled event and pushes the text and emoji into the component triggers.
        token = TraceLogger2.enter(1787999413);
        MagicWordsHolderThree magicWordsHolderThree = (MagicWordsHolderThree) this.first;
        // second is a map entry; its value must be a non-null MagicWord, or the check throws.
        Object obj2 = EntryUtils.entryValue(this.second);
        Preconditions2.checkNotNullValue(obj2);
        MagicWord magicWord = (MagicWord) obj2;
        String str2 = magicWord.text;
        BasicEmoji basicEmoji = new BasicEmoji(str2);
        MagicWordsState magicWordsState = magicWordsHolderThree.state;
        MagicWordsViewData magicWordsViewData = magicWordsState.magicWordsViewData;
        if (magicWordsViewData == null) {
          Preconditions2.failUninitialized("magicWordsViewData");
          throw ExceptionFactory.createAndThrow();
        }
        // The emoji and label are written to the view data before the component tree check, so
        // they are kept even when the tree or its context is missing.
        magicWordsViewData.selectedEmoji = basicEmoji;
        String str3 = magicWord.label;
        magicWordsViewData.selectedText = str3;
        LithoView lithoView = magicWordsState.lithoView;
        if (lithoView == null) {
          DrawableFactory.throwNoView();
          throw ExceptionFactory.createAndThrow();
        }
        ComponentTree componentTree = lithoView.A01;
        // Without a component tree or component context, the stage, keyboard, logging and trigger
        // steps below are all skipped.
        if (componentTree != null) {
          ComponentContext2 componentContext2 = componentTree.A0W;
          if (componentContext2 != null) {
            // Stage 1 with the keyboard hidden moves the screen past text entry once a word is
            // picked.
            magicWordsViewData.showKeyboard = false;
            magicWordsViewData.stage = 1;
            LazyProvider4.resolve(magicWordsState.analyticsLazy);
            FbUserSession fbUserSession2 = magicWordsState.userSession;
            if (fbUserSession2 == null) {
              CoroutineErrors.throwNoSession();
              throw ExceptionFactory.createAndThrow();
            }
            Bundle bundle = magicWordsState.mArguments;
            if (bundle == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            ThreadKey threadKey2 = (ThreadKey) MessagingUtils.getThreadKeyParcelable(bundle);
            BaseBundle bundle2 = magicWordsState.mArguments;
            if (bundle2 == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            String string = bundle2.getString("entry_point_key");
            Integer position = magicWord.position;
            AnalyticsEvent3 analyticsEvent3 = AnalyticsLogger4.getMessengerConfig(fbUserSession2).newEvent("messenger_magic_words_emoji_selected");
            // The thread map is only built when the arguments carry a thread key. Otherwise null
            // is logged under "thread", next to the word's position and the entry point string.
            if (analyticsEvent3.isSampled()) {
              MetadataMap thread;
              if (threadKey2 != null) {
                thread = new MetadataMap(0);
                EventHelper.addSessionKey(thread, fbUserSession2, threadKey2);
                ComponentHelper.putThreadKey(thread, threadKey2);
              } else {
                thread = null;
              }
              analyticsEvent3.addMap(thread, "thread");
              EventHelper.addSelectedTokens(analyticsEvent3, position, string);
            }
            FieldListener eventHandle = magicWordsState.eventHandle;
            Preconditions2.checkIndex(eventHandle, 1);
            Preconditions2.checkNotNullArgument(str3);
            // Both triggers are looked up by id on the same event handle. Either one can be
            // absent, and the matching dispatch is then skipped without error.
            ComponentProvider componentProvider = TriggerLookup.getEventTrigger(componentContext2, -1370434174, eventHandle);
            if (componentProvider != null) {
              MutableStringHolderB stringHolder = new MutableStringHolderB(0);
              stringHolder.value = str3;
              componentProvider.dispatch(stringHolder, new Object[0]);
            }
            Preconditions2.checkNotNullResult(eventHandle);
            ComponentProvider emojiProvider = TriggerLookup.getEventTrigger(componentContext2, -2024464949, eventHandle);
            if (emojiProvider != null) {
              MutableEmojiHolder emojiHolder = new MutableEmojiHolder(0);
              emojiHolder.emoji = basicEmoji;
              emojiProvider.dispatch(emojiHolder, new Object[0]);
            }
          }
        }
        exitMarker = 1308475025;
        break;
      } case 17: {
        // Dismisses the hidden-user notice row. It only acts when the first list item is visible,
        // so a second click after removal does nothing. An empty list makes get(0) throw.
        token = TraceLogger2.enter(712207801);
        ContactPickerAdapter contactPickerAdapter = (ContactPickerAdapter) this.second;
        List list = contactPickerAdapter.items;
        if (((PickerItem) list.get(0)).visibility == 0) {
          StoryRingEnvironment storyRingEnvironment = (StoryRingEnvironment) this.first;
          // Clears the notice preference and dispatches an avatar action tagged with the helper's
          // name before the row is removed.
          ContextUtil.setPref(LazyProvider4.getLazy(storyRingEnvironment.contextProvider), MontagePrefKeys.HIDDEN_USER_NOTICE, false);
          ((AvatarActionResult) LazyProvider4.resolve(storyRingEnvironment.resultProvider)).dispatch(new AvatarAction(null, null, "MontageHiddenUserHelper"));
          // The row is removed from the backing list first and the adapter is notified afterwards,
          // so the list and the RecyclerView agree when the removal animates.
          list.remove(0);
          contactPickerAdapter.notifyItemRemoved(0);
        }
        exitMarker = -583637588;
        break;
      } case 18: {
        // Asks for confirmation before inviting a thread's owner. The row's thread and owner must
        // be non-null. The dialog only appears when the adapter has an invite listener and the
        // fragment currently has a context.
        token = TraceLogger2.enter(8033580);
        ContactPickerAdapter contactPickerAdapter = (ContactPickerAdapter) this.second;
        ThreadItemWrapper threadItemWrapper = (ThreadItemWrapper) (PickerRow) this.first;
        ThreadItem thread2 = threadItemWrapper.row.thread;
        Preconditions2.checkNotNull(thread2);
        User user2 = thread2.owner;
        Preconditions2.checkNotNullValue(user2);
        int position2 = threadItemWrapper.getPosition();
        InviteHandlerHolder inviteHandlerHolder = contactPickerAdapter.inviteListener;
        if (inviteHandlerHolder != null) {
          RecyclerHolder2 recyclerHolder2 = inviteHandlerHolder.handler;
          LazyProvider4 f = ServiceLocator.getService(recyclerHolder2.serviceLocator, 147597);
          Fragment fragment = recyclerHolder2.fragment;
          Context context2 = fragment.getContext();
          // getContext is null while the fragment is detached. The click is then dropped without a
          // dialog.
          if (context2 != null) {
            DialogBuilder2 dialogBuilder2 = ButtonKeyHelper.getColorScheme(context2, recyclerHolder2.schemeHolder);
            dialogBuilder2.setMessage(fragment.getString(2132037073, user2.name.displayName));
            // The positive button's listener carries the looked-up service, the handler, the user
            // and the row position captured at click time. The negative button has no listener and
            // just closes the dialog.
            dialogBuilder2.setPositiveButton(new InviteClickListener(f, recyclerHolder2, user2, position2), 2132022448);
            dialogBuilder2.setNegativeButton(null);
            dialogBuilder2.showDialog();
          }
        }
        exitMarker = 1201292331;
        break;
      } case 19: {
        token = TraceLogger2.enter(147000271);
        Tooltip tooltip2 = (Tooltip) this.second;
        tooltip2.hide();
        ((EventSink4) this.first).onEvent(tooltip2);
        exitMarker = 1250201451;
        break;
      } case 20: {
        token = TraceLogger2.enter(-74249722);
        Tooltip tooltip2 = (Tooltip) this.second;
        tooltip2.hide();
        ((EventSink4) this.first).onEvent(tooltip2);
        exitMarker = -717919304;
        break;
      } case 21: {
        token = TraceLogger2.enter(-1482709389);
        StoryViewerState storyViewerState = (StoryViewerState) this.second;
        StoryViewerState.applyStoryLocation((MontageStoryLocationData) this.first, storyViewerState);
        exitMarker = 1351886054;
        break;
      } case 22: {
        // Cases 21 to 23 do the same thing: they apply the story location in first to the viewer
        // state in second. Only their trace ids differ.
        token = TraceLogger2.enter(-2089993623);
        StoryViewerState storyViewerState = (StoryViewerState) this.second;
        StoryViewerState.applyStoryLocation((MontageStoryLocationData) this.first, storyViewerState);
        exitMarker = -1047167320;
        break;
      } case 23: {
        token = TraceLogger2.enter(-1242832998);
        StoryViewerState storyViewerState = (StoryViewerState) this.second;
        StoryViewerState.applyStoryLocation((MontageStoryLocationData) this.first, storyViewerState);
        exitMarker = -1395365196;
        break;
      } case 24: {
        // Opens a story viewer's profile. Instagram-linked viewers with a non-empty Instagram id
        // go to their Instagram profile or a fallback. All other viewers go to the holder's click
        // handler with their user key. Nothing happens when the holder has no user.
        token = TraceLogger2.enter(1320182715);
        ViewerItemViewHolder viewerItemViewHolder = (ViewerItemViewHolder) this.second;
        MontageUser montageUser = viewerItemViewHolder.user;
        if (montageUser != null) {
          View view2 = (View) this.first;
          String str4 = montageUser.instagramId;
          // The condition checks the Instagram id, but the link built below uses the viewer's
          // username, which must be non-null.
          if (montageUser.isInstagramLinked && str4 != null && str4.length() != 0) {
            InstagramLinkProvider instagramLinkProvider = (InstagramLinkProvider) LazyProvider4.resolve(viewerItemViewHolder.providerHolder);
            Context context3 = ValueHelpers.contextOf(view2);
            String str5 = montageUser.username;
            Preconditions2.checkNotNullValue(str5);
            FbUserSession fbUserSession3 = viewerItemViewHolder.session;
            Preconditions2.checkNotNullArgument(fbUserSession3);
            PackageManager packageManager = context3.getPackageManager();
            if (packageManager == null) {
              throw CollectionUtils2.illegalState();
            }
            // A non-null launch intent means the Instagram app is installed. In that case the
            // profile is opened through a username link in the app; otherwise the provider's
            // fallback opens it.
            if (packageManager.getLaunchIntentForPackage("com.dalnera.android") != null) {
              String str6 = StringUtils2.concatStrings("instagram://user?username=", str5);
              Intent intent = ThreadViewHelper.newViewIntent();
              Uri parse = null;
              // A parse failure is swallowed and leaves the data null. The intent is still routed,
              // together with the extra asking the app to return to this activity.
              try {
                parse = UriParser2.parse(str6);
              } catch (SecurityException | UnsupportedOperationException ignored) {
              }
              Intent profileIntent = intent.setData(parse)
                  .putExtra("com.dalnera.url.extra.SHOULD_RETURN_TO_SENDING_ACTIVITY", true);
              Preconditions2.checkNotNullValue(profileIntent);
              ((ActivityRouter) LazyProvider4.resolve(instagramLinkProvider.routerProvider)).router().route(context3, profileIntent);
              SearchJourneyLogger searchJourneyLogger = AiBotEligibility.createSearchLogger(fbUserSession3);
              // The search journey is only ended as viewing a profile on Instagram when a search
              // session is active and new logging is on.
              if (SearchJourneyLogger.getSearchLogger(searchJourneyLogger).sessionId != null && searchJourneyLogger.isNewLoggingEnabled) {
                SearchLogger searchLogger = SearchJourneyLogger.getSearchLogger(searchJourneyLogger);
                FbUserSession fbUserSession4 = searchJourneyLogger.userSession;
                searchLogger.endSearch(SearchAction.VIEW_PROFILE_ON_INSTAGRAM, fbUserSession4);
              }
            } else {
              instagramLinkProvider.openFallback(context3, fbUserSession3, str5);
            }
          } else {
            // A missing handler leaves the click unhandled. When a handler is present, the user
            // key must not be null.
            ClickHandler14 clickHandler14 = viewerItemViewHolder.handler;
            if (clickHandler14 != null) {
              UserKey userKey = montageUser.userKey;
              Preconditions2.checkNotNullValue(userKey);
              clickHandler14.handleClick(userKey);
            }
          }
        }
        exitMarker = 1823088375;
        break;
      } case 25: {
        token = TraceLogger2.enter(146192625);
        ((MontageViewerSheet) this.second).dismissDialog();
        exitMarker = 771198576;
        break;
      } case 26: {
        // Resumes story playback after a pause. The timer and user pause are cleared, auto-advance
        // is turned off, playback is reset when not ready, and progress is redrawn. Whether or not
        // a story is bound, focus is cleared from the first view.
        token = TraceLogger2.enter(1206315307);
        StoryRefresh storyRefresh = (StoryRefresh) this.second;
        if (storyRefresh != null) {
          StoryViewerState storyViewerState = storyRefresh.storyViewerState;
          StoryProgressTimer storyProgressTimer = storyViewerState.progressTimer;
          if (storyProgressTimer == null) {
            throw CollectionUtils2.requiredValueMissing("Required value was null.");
          }
          storyProgressTimer.setPaused(false);
          storyViewerState.autoAdvance = false;
          storyViewerState.userPaused = false;
          // If the viewer is not ready, playback is reset before progress is recomputed, so the
          // indicator reflects the restarted state.
          if (!storyViewerState.isReady()) {
            StoryViewerState.resetPlayback(storyViewerState);
          }
          MontageCard montageCard = storyViewerState.currentCard;
          if (montageCard != null) {
            MontageProgressIndicatorView montageProgressIndicatorView = storyViewerState.progressIndicator;
            if (montageProgressIndicatorView == null) {
              Preconditions2.failUninitialized("progressIndicator");
              throw ExceptionFactory.createAndThrow();
            }
            montageProgressIndicatorView.setProgress(StoryViewerState.computeProgress(montageCard, storyViewerState));
            StoryViewerState.getViewTracker(storyViewerState).trackCard(montageCard);
          }
          // The current card is rebound only when callbacks exist and the card is visible, or when
          // a pending location waits and the viewer is visible. The session must then be non-null,
          // and the card passed on may itself be null.
          if (storyViewerState.viewCallbacks != null
              && (StoryViewerState.isCardVisible(storyViewerState)
                  || storyViewerState.pendingLocation != null && storyViewerState.isVisible)) {
            ViewCallbackHolder viewCallbackHolder = storyViewerState.viewCallbacks;
            if (viewCallbackHolder == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            FbUserSession fbUserSession5 = StoryViewerState.getUserSession(storyViewerState);
            if (fbUserSession5 == null) {
              throw CollectionUtils2.requiredValueMissing("Required value was null.");
            }
            viewCallbackHolder.bindCard(fbUserSession5, storyViewerState.currentIndex, montageCard);
          }
        }
        ViewUtils.clearFocus((View) this.first);
        exitMarker = -465316433;
        break;
      } case 27: {
        // A null listener makes the click a no-op; otherwise it receives the polling properties in
        // second.
        token = TraceLogger2.enter(-1919517577);
        PollingInfoListener pollingInfoListener = (PollingInfoListener) this.first;
        if (pollingInfoListener != null) {
          pollingInfoListener.onPollingInfoChanged((GroupPollingInfoProperties) this.second);
        }
        exitMarker = -1711010524;
        break;
      } case 28: {
        // Builds a URI from a format string resource, the card's text, the provider's text, a
        // cached enum field and a second string resource, then launches it. With no card the
        // branch exits early and launches nothing.
        token = TraceLogger2.enter(1669715463);
        CardProvider cardProvider = (CardProvider) this.first;
        GraphQLTreeNode card = cardProvider.getCard();
        if (card == null) {
          exitMarker = 388705022;
          break;
        }
        MessengerBookmarksBrowserContext messengerBookmarksBrowserContext = (MessengerBookmarksBrowserContext) this.second;
        UriIntentHandler uriIntentHandler = (UriIntentHandler) LazyProvider4.resolve(messengerBookmarksBrowserContext.uriHandlerLazy);
        Context context4 = ContextUtil.contextOf(messengerBookmarksBrowserContext);
        String str7 = StringLookupB.lookupString(942);
        String cardText = card.getText();
        GraphQLTreeNode providerNode = (GraphQLTreeNode) cardProvider;
        // The cached enum is read with the unset-or-unrecognized default, so an unknown value
        // still formats instead of failing.
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(str7, cardText, providerNode.getText(),
            providerNode.getCachedEnum(1732253341, GraphQLEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), StringLookupB.lookupString(497));
        Preconditions2.checkNotNullValue(formatStrLocaleSafe);
        uriIntentHandler.launchUri(context4, formatStrLocaleSafe);
        exitMarker = -13715736;
        break;
      } case 29: {
        // Before opening a link in an external browser, an in-call activity that is present is
        // marked as launched externally, so it can treat the coming pause as expected.
        token = TraceLogger2.enter(372234057);
        NavigationHolder navigationHolder = (NavigationHolder) this.second;
        ActivityState activityState = navigationHolder.state;
        if (activityState != null) {
          ToggleListener2 toggleListener2 = activityState.holder.callListener;
          if (toggleListener2 != null) {
            ((InCallActivity) toggleListener2).launchedExternally = true;
          }
        }
        LazyProvider4.ensureOpen(navigationHolder.lazyService);
        String str8 = StringResources.getString(3);
        ActionHandler4 launcher = new ExternalBrowserLauncher();
        LruCache lruCache = UriParser2.uriCache;
        // The URI comes from a fixed string resource, and the browser is opened with the Android
        // context of the component context in first.
        Uri uri = Uri.parse(str8);
        launcher.launch(((ComponentContext2) this.first).androidContext, uri);
        exitMarker = -1694188508;
        break;
      } case 30: {
        // Resolves the lazy provider in first, then shows a toast. A composer without a user
        // session throws IllegalStateException after closing the trace, so enter and exit stay
        // paired.
        token = TraceLogger2.enter(-1960870696);
        ((LazyProvider4) this.first).get();
        ComposerModel composerModel = (ComposerModel) this.second;
        if (composerModel.userSession == null) {
          IllegalStateException illegalStateException = CollectionUtils2.illegalState();
          TraceLogger2.exit(-1999755234, token);
          throw illegalStateException;
        }
        ToastHelper.show(composerModel.requireContext(), StringKeys.getString(417));
        exitMarker = -1173744352;
        break;
      } case 31: {
        // Replies to the story's message. Thread actions hear about it first when a reply state
        // exists, and then the reply dispatcher sends it with the session in first.
        token = TraceLogger2.enter(750189557);
        MontageReplyView montageReplyView = (MontageReplyView) this.second;
        CallerContext callerContext = MontageReplyView.CALLER_CONTEXT;
        ReplyState replyState = montageReplyView.replyState;
        // getClass on messageSettings throws when it is null, so a missing settings object stops
        // the branch before either reply step.
        if (replyState != null) {
          MessageSettings messageSettings = montageReplyView.messageSettings;
          messageSettings.getClass();
          Message message = messageSettings.message;
          Preconditions2.checkNotNullResult(message);
          ThreadActions3 threadActions3 = replyState.host.threadActions;
          if (threadActions3 != null) {
            threadActions3.onMessageReply(message);
          }
        }
        LazyProvider4 dispatcherLazy = montageReplyView.replyDispatcherLazy;
        dispatcherLazy.getClass();
        ReplyDispatcher replyDispatcher = (ReplyDispatcher) LazyProvider4.resolve(dispatcherLazy);
        Context replyContext = ContextUtil.contextOf(montageReplyView);
        FbUserSession fbUserSession = (FbUserSession) this.first;
        MessageSettings currentSettings = montageReplyView.messageSettings;
        currentSettings.getClass();
        replyDispatcher.dispatch(replyContext, fbUserSession, currentSettings.message);
        exitMarker = 1155811887;
        break;
      } case 32: {
        // Cases 32 and 33 both report a connect. Case 34 reports a disconnect and case 35 a retry,
        // all on the callbacks in second.
        token = TraceLogger2.enter(340208819);
        ((ConnectionCallbacks) this.second).onConnect();
        exitMarker = 94679283;
        break;
      } case 33: {
        token = TraceLogger2.enter(-261470078);
        ((ConnectionCallbacks) this.second).onConnect();
        exitMarker = -1439563457;
        break;
      } case 34: {
        token = TraceLogger2.enter(188825661);
        ((ConnectionCallbacks) this.second).onDisconnect();
        exitMarker = 1861648572;
        break;
      } case 35: {
        token = TraceLogger2.enter(1531861305);
        ((ConnectionCallbacks) this.second).onRetry();
        exitMarker = 31545765;
        break;
      } case 36: {
        token = TraceLogger2.enter(777479289);
        StickerStoreLauncher stickerStoreLauncher = (StickerStoreLauncher) this.second;
        // The sticker service must resolve; otherwise the trace is closed and
        // IllegalStateException is thrown before any activity starts.
        if (LazyProvider4.resolve(stickerStoreLauncher.stickerServiceLazy) == null) {
          IllegalStateException illegalStateException = CollectionUtils2.illegalState();
          TraceLogger2.exit(1479979581, token);
          throw illegalStateException;
        }
        Context context5 = stickerStoreLauncher.getContext();
        Intent intent2 = CoroutineErrors.intentFor(context5, StickerStoreActivity.class);
        intent2.putExtra("stickerContext", StickerConfig.MESSENGER);
        ButtonKeyHelper.startActivity(context5, intent2);
        exitMarker = 1668832512;
        break;
      } case 37: {
        // Attaches the session to the search controller and then fires its close callback, which
        // must be set because it is called without a null check.
        token = TraceLogger2.enter(1572425476);
        SearchBarController searchBarController = (SearchBarController) this.second;
        SearchBarController.attachSession((FbUserSession) this.first, searchBarController);
        searchBarController.closeCallbacks.onClose();
        exitMarker = 1446139612;
        break;
      } case 38: {
        // Binds the session with the current query text and the flag true, then fires the open
        // callback if one is set.
        token = TraceLogger2.enter(1359669476);
        SearchBarController searchBarController = (SearchBarController) this.second;
        SearchBarController.bindSession((FbUserSession) this.first, searchBarController, AppUtils.getEditTextString(searchBarController.searchBar.queryInput), true);
        StickerPickerCallbacks stickerPickerCallbacks = searchBarController.openCallbacks;
        if (stickerPickerCallbacks != null) {
          stickerPickerCallbacks.onOpen();
        }
        exitMarker = 573944509;
        break;
      } case 39: {
        // Runs a search for the tapped sticker tag. The session is refreshed, the tag text is
        // written into the query field, and when the bar has a search session the query is read
        // back from the field and applied.
        token = TraceLogger2.enter(-465871287);
        StickerTagHandler stickerTagHandler = ((StickerTagAdapter) this.second).clickListener;
        if (stickerTagHandler != null) {
          StickerTag stickerTag = (StickerTag) this.first;
          FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ServiceLocator2.getService(114961);
          FbUserSession fbUserSession = SessionHolder2.lazyGet(stickerTagHandler.sessionHolder, flagsSnapshot);
          SearchBarController searchController = stickerTagHandler.searchController;
          SearchBarController.refreshSession(fbUserSession, searchController, true);
          ExpressionSearchBarView expressionSearchBarView = searchController.searchBar;
          String str10 = stickerTag.tagText;
          // The query is read back from the field rather than taken from the tag, so what is
          // applied matches what the field shows.
          expressionSearchBarView.queryInput.setText(str10, TextView.BufferType.EDITABLE);
          SearchSessionRef sessionRef = expressionSearchBarView.sessionRef;
          if (sessionRef != null) {
            String str11 = AppUtils.getEditTextString(expressionSearchBarView.queryInput);
            Preconditions2.checkNotNullText(str11);
            FlagsSnapshot queryFlags = (FlagsSnapshot) ServiceLocator2.getService(114961);
            SearchBarController.applyQuery(SessionHolder2.lazyGet(sessionRef.sessionHolder, queryFlags), sessionRef.controller, str11);
          }
        }
        exitMarker = -1818804976;
        break;
      } case 40: {
        // The loading state is shown before the trigger fires, so it is already visible while the
        // trigger's work runs.
        token = TraceLogger2.enter(310057036);
        ((LoadingIndicatorView) this.first).showLoadingState();
        ((TriggerListener2) this.second).onTriggered();
        exitMarker = -168832988;
        break;
      } default: {
        token = TraceLogger2.enter(-321482630);
        if (!((CustomReactionFragment) this.second).getState().isExpanded) {
          BottomSheetBehavior behavior = BottomSheetBehavior.from((View) this.first);
          Preconditions2.checkNotNullValue(behavior);
          behavior.setState(5);
        }
        exitMarker = 1067090188;
        break;
      }
    }
    // Closes the trace section opened by the chosen branch, using the exit id that branch
    // recorded, including early exits such as in cases 13 and 28.
    TraceLogger2.exit(exitMarker, token);
  }
}
