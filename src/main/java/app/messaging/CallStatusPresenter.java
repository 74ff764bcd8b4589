/*
 * Builds and refreshes the status shown on an in-call screen. It reads call, ended, screen-share,
 * participant and settings data from session- or context-scoped providers and turns them into an
 * immutable PresenterState. Three of the static update methods (refreshParticipant,
 * updateEndedState, updateScreenShareState) start from copyStateBuilder, overwrite only the fields
 * they own and pass a new state to updateState, so fields set by one update carry into the next.
 * updateRingingState instead starts or stops the call notifier. The fields isScreenSharing and
 * cachedStatusText keep values between calls, so the screen-share event and the status view text
 * change only when their values actually change.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.impl.widgets.CallStatusView;
import com.facebook.messaging.rtc.links.api.VideoChatLink;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.callinfo.gen.UserProfile;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.ended.gen.ErrorMessageFallback;
import com.facebook.rsys.ended.gen.UnsupportedCapabilityFallbacks;
import com.facebook.rsys.screenshare.gen.PeerScreenShareStates;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;
import com.facebook.user.model.UserKey;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallStatusPresenter extends BaseCallPresenter {
   /**
    * Last banner text written into the status view's text view. updateEndedState compares each new
    * non-empty banner against it and skips the write when they are equal. It starts as null, so
    * the first non-empty banner is always written.
    */
   public String cachedStatusText;
   /**
    * When non-null, updateEndedState uses this as the status text as it is. It skips every
    * in-call-state branch, sets no banner text, and clears both the interstitial and the
    * calling-indicator flags.
    */
   public String statusOverride;
   public Function0 refreshCallback;
   public final FbUserSession fbUserSession;
   public final Context context;
   /**
    * The methods below read these providers through holder.get() or ServiceLocator7.getValue each
    * time they are used; no result is stored back into a field.
    */
   public final ServiceLocator7 participantStoreProvider;
   public final ServiceLocator7 statusFormatterProvider;
   public final ServiceLocator7 participantNameFormatterProvider;
   public final ServiceLocator7 threadNameFormatterProvider;
   public final ServiceLocator7 pendingStateProvider;
   public final ServiceLocator7 callManagerProvider;
   /**
    * Read through getValue() only in updateRingingState, which starts or stops the notifier it
    * returns.
    */
   public final LazyValue4 callNotifier$delegate;
   public final ConfigContext configContext;
   public final ServiceLocator7 callStateSnapshotProvider;
   public final ServiceLocator7 callEventsProvider;
   public final ServiceLocator7 linkManagerProvider;
   public final ServiceLocator7 callPolicyProvider;
   public final ServiceLocator7 screenShareSessionProvider;
   public final ServiceLocator7 loaderStateProvider;
   public final ServiceLocator7 participantInfoProvider;
   public final ServiceLocator7 callSettingsProvider;
   public final ServiceLocator7 sessionServiceProvider;
   public final ServiceLocator7 waitingSubtitleConfigProvider;
   public final ServiceLocator7 conversationKeyProvider;
   public final Function1 callingConfigurationListener;
   public final CallingRepositoryListener callingRepositoryListener;
   public final ParticipantListObserver participantListListener;
   public final ParticipantObserver participantListener;
   public final DominantSpeakerObserver dominantSpeakerListener;
   public final ScreenShareServiceObserver screenShareServiceListener;
   public final ScreenShareStateObserver screenShareStateListener;
   public final CameraStateObserver cameraStateListener;
   public final ScreenCaptureObserver screenCaptureListener;
   public final ZoomObserver zoomListener;
   public final ConnectionObserver connectionListener;
   public final ReadyToStartObserver readyToStartListener;
   public final RingStateListener startStopListener;
   /**
    * Sharing value computed by the last updateScreenShareState run. The next run compares against
    * it to decide whether to emit a ScreenShareChange event.
    */
   public boolean isScreenSharing;

   /**
    * Only resolves providers and builds listeners here; no call model or settings value is read.
    * The state methods therefore produce output only once they run later against a live call
    * session.
    */
   public CallStatusPresenter(Context context, FbUserSession fbUserSession, String tag) {
      super(tag);
      // Set to 1 when PresenterHelpers.requireArgs returns true for the session and context,
      // otherwise 0. This one value seeds both screen-share listeners and the initial
      // isScreenSharing.
      int initialFlag = PresenterHelpers.requireArgs(fbUserSession, context) ? 1 : 0;
      this.fbUserSession = fbUserSession;
      this.context = context;
      // Providers from ServiceLocator4 are keyed to this user session. Providers from
      // ServiceLocator8 come from the context or the global scope.
      this.participantStoreProvider = ServiceLocator4.getProvider(fbUserSession, 65688);
      this.statusFormatterProvider = ServiceLocator8.getProvider(context, 147709);
      this.participantNameFormatterProvider = ServiceLocator8.getProviderGlobal(147786);
      this.threadNameFormatterProvider = ServiceLocator8.getProviderGlobal(65727);
      this.pendingStateProvider = ServiceLocator4.getProvider(fbUserSession, 180247);
      this.callManagerProvider = SessionProviders.getCallManagerProvider(fbUserSession);
      // The notifier delegate is created with a reference back to this presenter.
      this.callNotifier$delegate = ComponentFactory.createLazyProvider(this, 109);
      this.configContext = MobileConfigProvider.getConfigContext();
      this.callStateSnapshotProvider = ServiceLocator4.getProvider(fbUserSession, 148508);
      this.callEventsProvider = ServiceLocator4.getProvider(fbUserSession, 163954);
      this.linkManagerProvider = ServiceLocator4.getProvider(fbUserSession, 82394);
      this.callPolicyProvider = ServiceLocator4.getProvider(fbUserSession, 180249);
      this.screenShareSessionProvider = ServiceLocator4.getProvider(fbUserSession, 82445);
      this.loaderStateProvider = SessionProviders.getLoaderStateProvider(fbUserSession);
      this.participantInfoProvider = ServiceLocator4.getProvider(fbUserSession, 65788);
      this.callSettingsProvider = SessionProviders.getCallSettingsProvider(fbUserSession);
      this.sessionServiceProvider = SessionProviders.getSessionServiceProvider(fbUserSession);
      this.waitingSubtitleConfigProvider = ServiceLocator8.getProviderGlobal(65711);
      this.conversationKeyProvider = ServiceLocator4.getProvider(fbUserSession, 65626);
      // Each listener below receives this presenter, so its callbacks can reach the static update
      // methods and the shared fields.
      this.callingConfigurationListener = ListenerFactory.createConfigListener(this, 41);
      this.callingRepositoryListener = new CallingRepositoryListener(this);
      this.participantListListener = new DesktopSharingParticipantListListener(this, 5);
      this.participantListener = new ParticipantNotifier(this, 6);
      this.dominantSpeakerListener = new RtcDominantSpeakerListener(this, 3);
      // Both screen-share listeners get the same initialFlag that sets isScreenSharing below, so
      // they start consistent with the presenter.
      this.screenShareServiceListener = new ScreenShareServiceListener(this, initialFlag);
      this.screenShareStateListener = new DesktopSharingScreenShareStateListener(this, initialFlag);
      this.cameraStateListener = new CameraStateListener(this, 3);
      this.screenCaptureListener = new CameraScreenCaptureListener(this, 6);
      this.zoomListener = new OpticalZoomService(this, 7);
      this.connectionListener = new ConnectionListener(this, 3);
      this.readyToStartListener = new ReadyToStartListener(this, 2);
      this.startStopListener = new StartStopListener(this);
      this.isScreenSharing = initialFlag != 0;
   }

   /**
    * Reads the call manager from its holder on every call. Each update therefore sees whichever
    * session holder the provider currently holds.
    */
   public static final CallSessionHolder2 getCallManager(CallStatusPresenter presenter) {
      return (CallSessionHolder2)presenter.callManagerProvider.holder.get();
   }

   /**
    * Copies the current PresenterState field by field into a fresh builder, so each caller changes
    * only its own fields and keeps the rest. With no state yet, it returns a new builder whose
    * only preset field is controlsConfig from the call settings.
    */
   public static final PresenterStateBuilder copyStateBuilder(CallStatusPresenter presenter) {
      // presenterState may be null. Optional.fromNullable turns that case into the empty-builder
      // path below.
      if (Optional.fromNullable(((CallModelHolder)presenter).presenterState).isPresent()) {
         PresenterState state = (PresenterState)Optional.fromNullable(((CallModelHolder)presenter).presenterState).get();
         PresenterStateBuilder builder = new PresenterStateBuilder(0);
         builder.callType = state.callType;
         builder.isScreenSharing = state.isScreenSharing;
         builder.isOutgoingPendingAnswer = state.isOutgoingPendingAnswer;
         builder.isOutgoingCall = state.isOutgoingCall;
         builder.screenShareSessionActive = state.screenShareSessionActive;
         builder.displayMode = state.displayMode;
         builder.showTimer = state.showTimer;
         builder.showCallingIndicator = state.showCallingIndicator;
         builder.showHeader = state.showHeader;
         builder.showWaitingSubtitle = state.showWaitingSubtitle;
         builder.showSpinner = state.showSpinner;
         builder.showInterstitial = state.showInterstitial;
         builder.statusText = state.statusText;
         builder.statusIcon = state.statusIcon;
         builder.statusSubtitle = state.statusSubtitle;
         builder.controlsConfig = state.controlsConfig;
         builder.participantName = state.participantName;
         builder.participant = state.participant;
         builder.threadKey = state.threadKey;
         builder.statusAccessory = state.statusAccessory;
         return builder;
      }
      // First-update path: every field other than controlsConfig keeps the value
      // PresenterStateBuilder(0) gives it.
      PresenterStateBuilder builder = new PresenterStateBuilder(0);
      builder.controlsConfig = getCallSettings(presenter).getControlsConfig();
      return builder;
   }

   /**
    * Resolves the call settings from their holder at each use, in the same way as getCallManager.
    */
   public static final CallSettings getCallSettings(CallStatusPresenter presenter) {
      return (CallSettings)presenter.callSettingsProvider.holder.get();
   }

   /**
    * Formats the names of the remote participants from the session's current call model, or
    * returns null when there is no current model. The callModel argument is only used for the
    * group check. When the formatted names equal resource 2132039336's text, the call is not a
    * group and the config flag is on, resource 2132039688's text is returned instead.
    */
   private final String getParticipantNames(CallModel callModel) {
      // The model is resolved again from the live session, so the names reflect the current
      // participants even if the caller's callModel is older.
      CallModel currentModel = CallModelResolver.resolve(getCallManager(this).getCallSession());
      String names;
      if (currentModel != null) {
         ServiceLocator7.ensureOpen(this.participantNameFormatterProvider);
         names = ParticipantNameFormatter.format(this.context.getResources(), currentModel.remoteParticipants);
      } else {
         names = null;
      }

      Context appContext = this.context;
      // Example: for a one-to-one call with the flag on, if the formatter returns exactly resource
      // 2132039336's text, the result becomes resource 2132039688's text. In every other case,
      // including a null names value, names is returned unchanged.
      return Preconditions2.areEqual(names, appContext.getResources().getString(2132039336)) && !CallModelUtils.isGroup(callModel)
              && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344819990086078L) ? appContext.getResources().getString(2132039688) : names;
   }

   /**
    * Chooses the participant, thread key and name shown in the status, then refreshes the
    * waiting-subtitle flag. A group call with exactly one listed participant, when the config gate
    * passes, is shown as that single person. Every other case uses the stored ParticipantInfo.
    */
   public static final void refreshParticipant(CallStatusPresenter presenter) {
      CallModel callModel = (CallModel)getCallManager(presenter).getCallSession().getModel(CallModel.CONVERTER);
      List participants;
      CallParticipant participant;
      ConversationKey threadKey;
      String name;
      ParticipantUser user;
      // The assignments inside this condition run only after the earlier checks pass. For example,
      // a group call whose getParticipants(callModel, false) has size 3 falls to the else branch,
      // and participant is never read.
      if (callModel != null && ((MobileConfigUnsafeContext)MobileConfigProvider.get()).B1R(72342955960381945L) && !CallModelUtils.isOneOnOne(callModel)
              && CallModelUtils.isGroup(callModel) && (participants = CallModelUtils.getParticipants(callModel, false)).size() == 1
              && (participant = (CallParticipant)participants.get(0)) != null) {
         UserKey userKey = ProviderFactory.toUserKey(participant.userId);
         // Builds a thread key for a one-element user list, so the status links to that person
         // rather than to the group.
         threadKey = ((ConversationKeyProvider)ServiceLocator7.getValue(presenter.conversationKeyProvider)).getForUsers(ImmutableList.of(userKey), true);
         name = participant.userProfile.name;
         // Only the name and thread key come from the single participant; the user object still
         // comes from ParticipantInfo.
         user = ((ParticipantInfo)ServiceLocator7.getValue(presenter.participantInfoProvider)).user;
      } else {
         InstanceProvider infoHolder = presenter.participantInfoProvider.holder;
         threadKey = ((ParticipantInfo)infoHolder.get()).threadKey;
         user = ((ParticipantInfo)infoHolder.get()).user;
         // With no stored user the name is null. Otherwise the thread name formatter is called
         // with the fixed argument 3.
         name = user != null ? ((ThreadNameFormatter)presenter.threadNameFormatterProvider.holder.get()).format(user, 3) : null;
      }

      // Recomputed here so that a participant change also updates the waiting subtitle, which
      // depends on participant count and presence.
      boolean showWaitingSubtitle = presenter.shouldShowWaitingSubtitle((CallModel)getCallManager(presenter).getCallSession().getModel(CallModel.CONVERTER));
      PresenterStateBuilder builder = copyStateBuilder(presenter);
      builder.participant = user;
      builder.threadKey = threadKey;
      builder.participantName = name;
      builder.showWaitingSubtitle = showWaitingSubtitle;
      // Only the participant, threadKey, participantName and showWaitingSubtitle fields differ
      // from the previous state.
      presenter.updateState(new PresenterState(builder));
   }

   /**
    * Starts the notifier for the one user who is ringing, and stops it in every other case.
    * Example: ringingUserIds [u1] calls start(startStopListener, "u1"); an empty list or [u1, u2]
    * calls stop().
    */
   public static final void updateRingingState(CallStatusPresenter presenter) {
      InstanceProvider snapshotHolder = presenter.callStateSnapshotProvider.holder;
      int size = ((CallStateSnapshot)snapshotHolder.get()).ringingUserIds.size();
      CallNotifier notifier = (CallNotifier)presenter.callNotifier$delegate.getValue();
      if (size == 1) {
         // A size of exactly 1 guarantees that index 0 exists.
         String userId = (String)ContextUtil.getAt(((CallStateSnapshot)snapshotHolder.get()).ringingUserIds, 0);
         notifier.start(presenter.startStopListener, userId);
         return;
      }
      notifier.stop();
   }

   /**
    * Computes four values: statusText, which goes into the state; bannerText, which is written
    * into the status view; showInterstitial; and showCallingIndicator. The result depends on
    * statusOverride, then on callModel.inCallState, and for state 0 on the ended reason. The
    * method returns without any change when there is neither an override nor a call model.
    */
   public static final void updateEndedState(CallStatusPresenter presenter) {
      PresenterStateBuilder builder = copyStateBuilder(presenter);
      CallModel callModel = (CallModel)getCallManager(presenter).getCallSession().getModel(CallModel.CONVERTER);
      String statusText = presenter.statusOverride;
      String bannerText;
      boolean showInterstitial;
      boolean showCallingIndicator;
      // The labels decide which flags are reset. "break flagsSet" skips both resets and keeps the
      // calling indicator on. "break interstitialSet" keeps showInterstitial and clears the
      // indicator. "break textSet" and normal fall-through clear both flags.
      flagsSet: {
         interstitialSet: {
            textSet: {
               if (statusText == null) {
                  if (callModel == null) {
                     // Returning here leaves the state and the status view exactly as they were.
                     return;
                  }
                  // endedModel may be null; the state 0 and state 1 branches treat null
                  // differently.
                  EndedModel endedModel = (EndedModel)getCallManager(presenter).getCallSession().getModel(EndedModel.CONVERTER);
                  int inCallState = callModel.inCallState;
                  // Dispatches on inCallState. 0 uses ended reasons, and only when a status view
                  // exists. 1, 2, 4, 5 and 7 each have their own branch. Any other value sets both
                  // texts to null.
                  if (inCallState != 0) {
                     if (inCallState != 1) {
                        if (inCallState == 2) {
                           // State 2 reads settings and the call model through the session's own
                           // instances (keys 65827 and 148294), not through this presenter's
                           // providers.
                           InstanceProvider formatterHolder = presenter.statusFormatterProvider.holder;
                           CallStatusFormatter formatter = (CallStatusFormatter)formatterHolder.get();
                           FbUserSession session = presenter.fbUserSession;
                           CallSettings settings = (CallSettings)ServiceLocator4.getInstance(session, 65827);
                           CallModel sessionModel = (CallModel)((CallSessionHolder2)ServiceLocator4.getInstance(session, 148294)).getCallSession()
                                   .getModel(CallModel.CONVERTER);
                           Application application;
                           int resId;
                           String name;
                           // Non-group calls: a video call uses resource 2132036023. For an audio
                           // call whose self profile has an actorId, the self name is formatted
                           // with 2132036088, or 2132036089 is used when that name is null. When
                           // there is no actorId or no session model, 2132039710 is used.
                           if (!CallModelUtils.isGroup(sessionModel)) {
                              int fallbackResId;
                              Resources resources;
                              if (settings.isVideoCall()) {
                                 application = formatter.application;
                                 fallbackResId = 2132036023;
                                 resources = application.getResources();
                                 statusText = StringFormatUtil.formatString(application, resources.getString(2132028672), fallbackResId);
                              } else if (sessionModel != null) {
                                 UserProfile userProfile = sessionModel.selfParticipant.userProfile;
                                 if (userProfile.actorId != null) {
                                    name = userProfile.name;
                                    application = formatter.application;
                                    resId = 2132036088;
                                    if (name == null) {
                                       fallbackResId = 2132036089;
                                       resources = application.getResources();
                                       statusText = StringFormatUtil.formatString(application, resources.getString(2132028672), fallbackResId);
                                    } else {
                                       statusText = StringFormatUtil.formatString(application, name, resId);
                                    }
                                 } else {
                                    application = formatter.application;
                                    fallbackResId = 2132039710;
                                    resources = application.getResources();
                                    statusText = StringFormatUtil.formatString(application, resources.getString(2132028672), fallbackResId);
                                 }
                              } else {
                                 application = formatter.application;
                                 fallbackResId = 2132039710;
                                 resources = application.getResources();
                                 statusText = StringFormatUtil.formatString(application, resources.getString(2132028672), fallbackResId);
                              }
                           } else if (settings.getPeerName().length() > 0 && settings.isVideoCall()) {
                              application = formatter.application;
                              resId = 2132039709;
                              name = settings.getPeerName();
                              statusText = StringFormatUtil.formatString(application, name, resId);
                           } else if (settings.getPeerName().length() <= 0 || settings.isVideoCall()) {
                              boolean video = settings.isVideoCall();
                              Context formatterContext = formatter.application;
                              if (video) {
                                 statusText = formatterContext.getString(2132039708);
                              } else {
                                 statusText = formatterContext.getString(2132039706);
                              }
                           } else {
                              // Reached only for a non-empty peer name on an audio group call.
                              application = formatter.application;
                              resId = 2132039707;
                              name = settings.getPeerName();
                              statusText = StringFormatUtil.formatString(application, name, resId);
                           }
                           // Only state 2 can turn the interstitial on. The value survives because
                           // this branch leaves through "break interstitialSet".
                           showInterstitial = ((InterstitialManager)GlobalServices.get(131162)).isEligible("free_messenger_rtc_interstitial");
                           CallStatusFormatter bannerFormatter = (CallStatusFormatter)formatterHolder.get();
                           CallSettings bannerSettings = (CallSettings)ServiceLocator4.getInstance(session, 65827);
                           Context bannerContext;
                           int bannerResId;
                           Object[] formatArgs;
                           argsReady: {
                              // Link calls build three arguments: the app-name string, the thread
                              // name and the link name. The link name falls back to resource
                              // 2132036052 when there is no VideoChatLink or its A0M is null. The
                              // video flag chooses 2132039733 over 2132039729.
                              if (bannerSettings.isLinkCall()) {
                                 CallSettings linkSettings = (CallSettings)ServiceLocator4.getInstance(session, 65827);
                                 UserSettings linkManager = (UserSettings)ServiceLocator4.getInstance(session, 82394);
                                 String threadName = linkSettings.getThreadName();
                                 VideoChatLink link = linkManager.videoChatLink;
                                 String linkName;
                                 if (link == null || (linkName = link.A0M) == null) {
                                    linkName = bannerFormatter.application.getString(2132036052);
                                 }
                                 bannerContext = bannerFormatter.application;
                                 boolean video = linkSettings.isVideoCall();
                                 bannerResId = 2132039729;
                                 if (video) {
                                    bannerResId = 2132039733;
                                 }
                                 formatArgs = new Object[3];
                                 Resources resources = bannerContext.getResources();
                                 formatArgs[0] = resources.getString(2132028672);
                                 formatArgs[1] = threadName;
                                 formatArgs[2] = linkName;
                              } else {
                                 CallModel currentModel = CallModelResolver.resolveForSession(session);
                                 // For other calls, the participant count of the session's current
                                 // model selects both the resource and the arguments.
                                 int size = CallModelUtils.getAllParticipants(currentModel).size();
                                 String appName;
                                 String threadName;
                                 Object selfOrCount;
                                 // Count 1 with a named self profile gives three arguments and
                                 // 2132036090, or 2132036091 for video. Count 1 without that
                                 // profile gives two arguments and 2132039726, or 2132039730 for
                                 // video.
                                 if (size == 1) {
                                    UserProfile userProfile;
                                    if (currentModel != null
                                            && (userProfile = currentModel.selfParticipant.userProfile).actorId
                                            != null && userProfile.name != null) {
                                       bannerContext = bannerFormatter.application;
                                       boolean video = bannerSettings.isVideoCall();
                                       bannerResId = 2132036090;
                                       if (video) {
                                          bannerResId = 2132036091;
                                       }
                                       Resources resources = bannerContext.getResources();
                                       appName = resources.getString(2132028672);
                                       threadName = bannerSettings.getThreadName();
                                       selfOrCount = currentModel.selfParticipant.userProfile.name;
                                       formatArgs = new Object[]{appName, threadName, selfOrCount};
                                       break argsReady;
                                    }
                                    bannerContext = bannerFormatter.application;
                                    boolean video = bannerSettings.isVideoCall();
                                    bannerResId = 2132039726;
                                    if (video) {
                                       bannerResId = 2132039730;
                                    }
                                 } else {
                                    bannerContext = bannerFormatter.application;
                                    boolean video = bannerSettings.isVideoCall();
                                    // Counts other than 1 and 2 pass size - 1 as the third
                                    // argument. Example: 4 participants give 3, with 2132039728,
                                    // or 2132039732 for video.
                                    if (size != 2) {
                                       bannerResId = 2132039728;
                                       if (video) {
                                          bannerResId = 2132039732;
                                       }
                                       Resources resources = bannerContext.getResources();
                                       appName = resources.getString(2132028672);
                                       threadName = bannerSettings.getThreadName();
                                       selfOrCount = size - 1;
                                       formatArgs = new Object[]{appName, threadName, selfOrCount};
                                       break argsReady;
                                    }
                                    // Count 2 gives two arguments and 2132039727, or 2132039731
                                    // for video.
                                    bannerResId = 2132039727;
                                    if (video) {
                                       bannerResId = 2132039731;
                                    }
                                 }
                                 // Shared by the two-argument cases (count 1 without a named self,
                                 // and count 2), which reach this point without "break argsReady".
                                 formatArgs = new Object[2];
                                 Resources resources = bannerContext.getResources();
                                 formatArgs[0] = resources.getString(2132028672);
                                 formatArgs[1] = bannerSettings.getThreadName();
                              }
                           }
                           // The banner is resolved with the chosen resource and arguments. The
                           // break keeps showInterstitial and clears the calling indicator.
                           bannerText = bannerContext.getString(bannerResId, formatArgs);
                           break interstitialSet;
                        }
                        Context appContext;
                        if (inCallState != 4) {
                           if (inCallState != 5) {
                              // State 7 covers two cases. A direct, outgoing, audio-only call with
                              // exactly two participants (self included) gets a formatted callee
                              // status. Every other case gets the list of remote names.
                              if (inCallState == 7) {
                                 if (CallModelUtils.getParticipants(callModel, true).size() == 2 && getCallSettings(presenter).isOutgoingCall() && getCallSettings(presenter).isDirectCall()
                                         && !CallModelUtils.isVideoCall(callModel)) {
                                    String firstName = getCallSettings(presenter).getPeerFirstName();
                                    // An empty first name from settings is replaced by the first
                                    // remote participant's first name, but only when the
                                    // participant store has presence entries and a current model
                                    // exists.
                                    if ((firstName == null || firstName.length() == 0)
                                            && !((ParticipantStore)ServiceLocator7.getValue(presenter.participantStoreProvider)).getPresenceEntries().isEmpty()) {
                                       CallModel currentModel = CallModelResolver.resolve(getCallManager(presenter).getCallSession());
                                       if (currentModel != null) {
                                          firstName = ((CallParticipant)currentModel.remoteParticipants.get(0)).userProfile.firstName;
                                       }
                                    }
                                    statusText = ((CallStatusFormatter)ServiceLocator7.getValue(presenter.statusFormatterProvider))
                                            .formatStatus(firstName, CallPolicy.formatCallee(presenter.getDisplayName(), String.valueOf(getCallSettings(presenter).getPeerId())),
                                            false);
                                 } else {
                                    CallModel currentModel = CallModelResolver.resolve(getCallManager(presenter).getCallSession());
                                    if (currentModel != null) {
                                       ServiceLocator7.ensureOpen(presenter.participantNameFormatterProvider);
                                       statusText = ParticipantNameFormatter.format(presenter.context.getResources(), currentModel.remoteParticipants);
                                    } else {
                                       statusText = null;
                                    }
                                    // No names, combined with either a call that is neither
                                    // one-on-one nor an outgoing link call, or a PendingCallState,
                                    // shows banner 2132039692. It is the only path that leaves
                                    // showCallingIndicator true.
                                    if ((statusText == null || statusText.length() == 0) && (!CallModelUtils.isOneOnOne(callModel)
                                            && (!getCallSettings(presenter).isLinkCall() || !getCallSettings(presenter).isOutgoingCall())
                                            || ((CallStateProvider)presenter.pendingStateProvider.holder.get()).state instanceof PendingCallState)) {
                                       bannerText = presenter.context.getResources().getString(2132039692);
                                       showInterstitial = false;
                                       showCallingIndicator = true;
                                       break flagsSet;
                                    }
                                 }
                                 // Every other state 7 outcome sets a status text but no banner.
                                 bannerText = null;
                              } else {
                                 // Unlisted in-call states clear both texts.
                                 statusText = null;
                                 bannerText = statusText;
                              }
                           } else {
                              // State 5 uses resource 2132039697 for both the status and the
                              // banner.
                              appContext = presenter.context;
                              statusText = appContext.getResources().getString(2132039697);
                              bannerText = appContext.getResources().getString(2132039697);
                           }
                        } else {
                           // State 4 shows participant names. When there are none, and the call is
                           // neither one-on-one nor an outgoing link call, it falls back to
                           // 2132039697 for both texts.
                           statusText = presenter.getParticipantNames(callModel);
                           if (statusText != null && statusText.length() != 0 || CallModelUtils.isOneOnOne(callModel)
                                   || getCallSettings(presenter).isLinkCall() && getCallSettings(presenter).isOutgoingCall()) {
                              bannerText = null;
                           } else {
                              appContext = presenter.context;
                              statusText = appContext.getResources().getString(2132039697);
                              bannerText = appContext.getResources().getString(2132039697);
                           }
                        }
                     } else {
                        // State 1 shows fixed text 2132039697 when initialDirection is 1, and
                        // participant names otherwise.
                        if (callModel.initialDirection == 1) {
                           statusText = presenter.context.getResources().getString(2132039697);
                        } else {
                           statusText = presenter.getParticipantNames(callModel);
                        }
                        // A banner (2132039701) appears only while there is no ended model and the
                        // link manager state is not 3.
                        if (endedModel == null && ((UserSettings)presenter.linkManagerProvider.holder.get()).getState() != 3) {
                           bannerText = presenter.context.getResources().getString(2132039701);
                        } else {
                           bannerText = null;
                        }
                     }
                  } else if (Optional.fromNullable(((CallModelHolder)presenter).statusView).isPresent()) {
                     CallStatusFormatter formatter = (CallStatusFormatter)presenter.statusFormatterProvider.holder.get();
                     FbUserSession session = presenter.fbUserSession;
                     // pendingAnswer only affects the generic fallback text further down,
                     // switching it from 2132039683 to 2132039714.
                     boolean pendingAnswer = PendingAnswerResolver.resolve((ModelStore)((BaseCallPresenter)presenter).callContext.getModelStoreFactory().invoke()) instanceof PendingAnswer;
                     // Settings are read through settingsRef only in the reason 11 and reason 2
                     // branches.
                     LazyServiceRef settingsRef = new LazyServiceRef(session, 65827);
                     if (endedModel != null) {
                        UnsupportedCapabilityFallbacks fallbacks = endedModel.fallbacks;
                        ErrorMessageFallback errorMessage;
                        // A server-provided fallback message takes precedence over the reason-based text.
                        if (fallbacks == null || (errorMessage = fallbacks.errorMessage) == null
                                || (statusText = errorMessage.message) == null || StringUtils.isEmpty(statusText)) {
                           // Reason map: 21→2132039686, 8→2132039685, 11→formatted peer text,
                           // 6/9/10/14/16/29/30/31→2132039684, 15→2132039725, 7→2132039700,
                           // 2→device-name text, 17→2132039691, 22→2132039697, 27→2132039712,
                           // 32/5→2132039717, 33→2132039713, 36→2132039718, 12→2132039682. All
                           // other reasons use 2132039683.
                           int reason = endedModel.reason;
                           Context reasonContext;
                           int reasonResId;
                           reasonSelected: {
                              if (reason == 21) {
                                 reasonContext = formatter.application;
                                 reasonResId = 2132039686;
                              } else {
                                 // Reasons 0 and 3 skip the chain below. With initialDirection 0
                                 // they use 2132039702; otherwise they fall through to the generic
                                 // fallback.
                                 if (reason != 0 && reason != 3) {
                                    if (reason == 8) {
                                       reasonContext = formatter.application;
                                       reasonResId = 2132039685;
                                       break reasonSelected;
                                    }
                                    Context formatContext;
                                    int formatResId;
                                    String formatArg;
                                    Object[] formatArgs;
                                    if (reason == 11) {
                                       // Example: a peer first name "Ana" gives 2132035909
                                       // formatted with "Ana" and the app name. An empty first
                                       // name gives 2132035910 formatted with the app name alone.
                                       int length = ((CallSettings)settingsRef.get()).getPeerFirstName().length();
                                       formatContext = formatter.application;
                                       if (length != 0) {
                                          formatResId = 2132035909;
                                          formatArgs = new Object[2];
                                          formatArgs[0] = ((CallSettings)settingsRef.get()).getPeerFirstName();
                                          Resources resources = formatContext.getResources();
                                          formatArgs[1] = resources.getString(2132028672);
                                       } else {
                                          formatResId = 2132035910;
                                          Resources resources = formatContext.getResources();
                                          formatArg = resources.getString(2132028672);
                                          formatArgs = new Object[]{formatArg};
                                       }
                                       statusText = formatContext.getString(formatResId, formatArgs);
                                       bannerText = statusText;
                                       break textSet;
                                    }
                                    // Reasons 4 and 13 skip to the initialDirection check:
                                    // 2132039716 when it is 0, otherwise the generic fallback.
                                    if (reason != 4 && reason != 13) {
                                       if (reason == 6 || reason == 9 || reason == 10 || reason == 14
                                               || reason == 16 || reason == 30 || reason == 29
                                               || reason == 31) {
                                          reasonContext = formatter.application;
                                          reasonResId = 2132039684;
                                          break reasonSelected;
                                       }
                                       if (reason == 15) {
                                          reasonContext = formatter.application;
                                          reasonResId = 2132039725;
                                          break reasonSelected;
                                       }
                                       if (reason == 7) {
                                          reasonContext = formatter.application;
                                          reasonResId = 2132039700;
                                          break reasonSelected;
                                       }
                                       if (reason != 2) {
                                          if (reason == 17) {
                                             reasonContext = formatter.application;
                                             reasonResId = 2132039691;
                                             break reasonSelected;
                                          }
                                          if (reason == 22) {
                                             reasonContext = formatter.application;
                                             reasonResId = 2132039697;
                                             break reasonSelected;
                                          }
                                          if (reason == 27) {
                                             reasonContext = formatter.application;
                                             reasonResId = 2132039712;
                                             break reasonSelected;
                                          }
                                          if (reason != 32 && reason != 5) {
                                             if (reason == 33) {
                                                reasonContext = formatter.application;
                                                reasonResId = 2132039713;
                                                break reasonSelected;
                                             }
                                             if (reason != 36) {
                                                if (reason == 12) {
                                                   reasonContext = formatter.application;
                                                   reasonResId = 2132039682;
                                                   break reasonSelected;
                                                }
                                                // Any reason not matched above is resolved through
                                                // ContextUtil.getStringRes rather than getString,
                                                // and sets both texts directly.
                                                statusText = ContextUtil.getStringRes(formatter.application.getResources(), 2132039683);
                                                bannerText = statusText;
                                                break textSet;
                                             }
                                             reasonContext = formatter.application;
                                             reasonResId = 2132039718;
                                             break reasonSelected;
                                          }
                                          reasonContext = formatter.application;
                                          reasonResId = 2132039717;
                                          break reasonSelected;
                                       }
                                       // Reason 2 formats 2132039703 with the device name from
                                       // settings.
                                       formatContext = formatter.application;
                                       formatResId = 2132039703;
                                       formatArg = ((CallSettings)settingsRef.get()).getDeviceName();
                                       formatArgs = new Object[]{formatArg};
                                       statusText = formatContext.getString(formatResId, formatArgs);
                                       bannerText = statusText;
                                       break textSet;
                                    }
                                    if (callModel.initialDirection == 0) {
                                       reasonContext = formatter.application;
                                       reasonResId = 2132039716;
                                       break reasonSelected;
                                    }
                                 } else if (callModel.initialDirection == 0) {
                                    reasonContext = formatter.application;
                                    reasonResId = 2132039702;
                                    break reasonSelected;
                                 }
                                 // Generic fallback, reached from reasons 0, 3, 4 and 13 when
                                 // initialDirection is not 0.
                                 reasonContext = formatter.application;
                                 reasonResId = 2132039683;
                                 if (pendingAnswer) {
                                    reasonResId = 2132039714;
                                 }
                              }
                           }
                           // Every "break reasonSelected" path resolves its chosen resource here.
                           statusText = reasonContext.getString(reasonResId);
                        }
                        // For every ended reason the banner repeats the status text, including a
                        // server-provided fallback message.
                        bannerText = statusText;
                     } else {
                        // Without an ended model, state 0 shows the generic text 2132039683 in
                        // both places.
                        statusText = ContextUtil.getStringRes(formatter.application.getResources(), 2132039683);
                        bannerText = statusText;
                     }
                  } else {
                     statusText = null;
                     bannerText = statusText;
                  }
               } else {
                  // An override never writes to the status view.
                  bannerText = null;
               }
            }
            // Reached through "break textSet" or normal fall-through. It is skipped only by "break
            // interstitialSet" and "break flagsSet".
            showInterstitial = false;
         }
         showCallingIndicator = false;
      }

      // The view is written only when the banner is non-empty, the view exists and the text
      // differs from the cached value. Example: two runs that both end with reason 7 write the
      // text once.
      if (bannerText != null && bannerText.length() != 0 && Optional.fromNullable(((CallModelHolder)presenter).statusView).isPresent()
              && !bannerText.equals(presenter.cachedStatusText)) {
         presenter.cachedStatusText = bannerText;
         TextView textView = ((CallStatusView)Optional.fromNullable(((CallModelHolder)presenter).statusView).get()).A04;
         if (textView == null) {
            // A missing A04 text view raises the exception that
            // CollectionFactory.nullViewException returns.
            throw CollectionFactory.nullViewException();
         }
         ViewResetter.setText(textView, bannerText);
      }

      // Every run clears the icon, subtitle, accessory, spinner and timer, and refreshes the call
      // type and the outgoing flags from settings.
      builder.statusText = statusText;
      builder.statusIcon = 0;
      builder.statusSubtitle = null;
      builder.callType = getCallSettings(presenter).getCallType();
      builder.showCallingIndicator = showCallingIndicator;
      builder.showSpinner = false;
      builder.statusAccessory = null;
      builder.showInterstitial = showInterstitial;
      builder.showTimer = false;
      builder.isOutgoingCall = getCallSettings(presenter).isOutgoingCall();
      builder.isOutgoingPendingAnswer = presenter.isOutgoingPendingAnswer();
      // Uses the callModel read at the start, which may differ from the model inside the state 2
      // branch.
      builder.showWaitingSubtitle = presenter.shouldShowWaitingSubtitle(callModel);
      presenter.updateState(new PresenterState(builder));
   }

   /**
    * Decides whether the call UI is in a sharing layout. It emits a ScreenShareChange event only
    * when that decision flips, then stores it in both the field and the state.
    */
   public static final void updateScreenShareState(CallStatusPresenter presenter) {
      CallModel callModel = (CallModel)getCallManager(presenter).getCallSession().getModel(CallModel.CONVERTER);
      EndedModel endedModel = (EndedModel)getCallManager(presenter).getCallSession().getModel(EndedModel.CONVERTER);
      InstanceProvider loaderHolder = presenter.loaderStateProvider.holder;
      boolean sharing;
      // sharing is forced true while the loader is loading. It is also forced true when all of
      // these hold: an active screen-share session, a call model, an outgoing audio call, a
      // participant count of 1 and the config flag on.
      if (!((CallLoaderState)loaderHolder.get()).isLoading() && (!((ScreenShareSession)presenter.screenShareSessionProvider.holder.get()).isActive() || callModel == null || !getCallSettings(presenter).isOutgoingCall()
              || CallModelUtils.isVideoCall(callModel) || CallModelUtils.getCount(callModel, false) != 1 || !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343776298874779L))) {
         InstanceProvider snapshotHolder = presenter.callStateSnapshotProvider.holder;
         // sharing is false when any of these hold: a link call with two or more participants that
         // ended with reason 15; a PendingCallState unless the policy allows it with loader mode
         // 1; a minimized call; no model; or inCallState 2.
         if ((((CallStateSnapshot)snapshotHolder.get()).participantCount < 2 || !((UserSettings)presenter.linkManagerProvider.holder.get()).isLinkActive() || endedModel == null
                 || endedModel.reason != 15) && (!(((CallStateProvider)presenter.pendingStateProvider.holder.get()).state instanceof PendingCallState)
                 || PresenterHelpers.getCallPolicy(presenter.callPolicyProvider).allowed && ((LoaderStateSnapshot)loaderHolder.get()).mode == 1) && !getCallSettings(presenter).isMinimized() && callModel != null
                 && callModel.inCallState != 2) {
            // Two or more participants, or a direct video call, count as sharing without looking
            // at the screen-share model.
            if (((CallStateSnapshot)snapshotHolder.get()).participantCount >= 2 || getCallSettings(presenter).isDirectCall() && CallModelUtils.isVideoCall(callModel)) {
               sharing = true;
            } else {
               ModelStore modelStore = PresenterHelpers.getModelStore(((BaseCallPresenter)presenter).callContext);
               ScreenShareModel screenShareModel = null;
               // The native model lookup may fail to link. In that case screenShareModel stays
               // null and only the local and layout checks can set sharing.
               try {
                  screenShareModel = (ScreenShareModel)modelStore.get(ScreenShareModel.class);
               } catch (UnsatisfiedLinkError e) {
                  // Native model unavailable; treated as no screen share model.
               }
               // Local sharing is checked first. After that, any peer in screenSharingPeers, or
               // layoutMode 4, also counts as sharing.
               if (CallPolicy.isLocalScreenSharing(modelStore)) {
                  sharing = true;
               } else {
                  PeerScreenShareStates peerStates;
                  AbstractCollection screenSharingPeers;
                  if (screenShareModel != null && (peerStates = screenShareModel.peerStates) != null
                          && (screenSharingPeers = peerStates.screenSharingPeers) != null
                          && !screenSharingPeers.isEmpty()) {
                     sharing = true;
                  } else if (((CallStateSnapshot)snapshotHolder.get()).layoutMode == 4) {
                     sharing = true;
                  } else {
                     sharing = false;
                  }
               }
            }
         } else {
            sharing = false;
         }
      } else {
         sharing = true;
      }

      // Notify the call context only when the sharing state flips.
      if (presenter.isScreenSharing != sharing) {
         ((CallContextImpl)((BaseCallPresenter)presenter).callContext).eventSink.invoke(new ScreenShareChange(!sharing));
      }

      // The event sends !sharing. The field is stored after the comparison, so the next run
      // compares against this value.
      presenter.isScreenSharing = sharing;
      PresenterStateBuilder builder = copyStateBuilder(presenter);
      builder.isScreenSharing = sharing;
      // Taken directly from the session, independent of the computed sharing value.
      builder.screenShareSessionActive = ((ScreenShareSession)presenter.screenShareSessionProvider.holder.get()).isActive();
      builder.isOutgoingPendingAnswer = presenter.isOutgoingPendingAnswer();
      presenter.updateState(new PresenterState(builder));
   }

   /**
    * True only when the pending state is a PendingCallState and the loader snapshot mode is 2.
    * Mode 1 with the policy allowed is what updateScreenShareState accepts instead.
    */
   private final boolean isOutgoingPendingAnswer() {
      return ((CallStateProvider)this.pendingStateProvider.holder.get()).state instanceof PendingCallState && ((LoaderStateSnapshot)PresenterHelpers.getInstance(this.loaderStateProvider)).mode == 2;
   }

   /**
    * True only when every check passes: the gate is enabled, a model exists, the feature flag is
    * on, there is exactly one participant and no screen-share session is active. In addition, the
    * first presence entry must exist and not be away, inCallState must be 7, and fewer than two
    * remote participants may be in state 6 or 7.
    */
   private final boolean shouldShowWaitingSubtitle(CallModel callModel) {
      this.waitingSubtitleConfigProvider.holder.get();
      if (WaitingSubtitleGate.isEnabled(this.fbUserSession) && callModel != null && (Boolean)getCallSettings(this).getFeatureFlags().waitingSubtitleFlag().get() && CallModelUtils.getParticipants(callModel, false).size() == 1
              && !((ScreenShareSession)this.screenShareSessionProvider.holder.get()).isActive()) {
         PresenceEntry firstEntry = (PresenceEntry)ListUtils.firstOrNull(((ParticipantStore)this.participantStoreProvider.holder.get()).getPresenceEntries());
         if (firstEntry != null && !firstEntry.details.isAway && callModel.inCallState == 7) {
            AbstractCollection remoteParticipants = callModel.remoteParticipants;
            // Example: remote states [6, 3] leave one entry and return true; [6, 7] leave two and
            // return false.
            ArrayList connected = CollectionFactory.newArrayList();
            // Keep only remote participants in state 6 or 7.
            for (Object item : remoteParticipants) {
               int state = ((CallParticipant)item).state;
               if (state != 6 && state != 7) {
                  continue;
               }
               connected.add(item);
            }
            // An empty remote list also gives size 0 here and returns true.
            if (connected.size() < 2) {
               return true;
            }
         }
      }
      // Reached whenever any gate, presence or state check fails.
      return false;
   }
}
