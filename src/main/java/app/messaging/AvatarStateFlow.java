/*
 * Builds one of three coroutine step bodies, chosen by the stage number fixed at construction.
 * Stage 0 combines a thread item and a check state into a new view state for the view model held
 * in holder. Stage 1 reacts to session events by closing the call or switching the microphone. Any
 * other stage pairs two lists of avatar sources into artifacts. invoke never runs the current
 * instance: it creates a new one carrying the same holder, stores its two arguments in input and
 * extra, and runs invokeSuspend on it, so each call works on its own fields.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rp.platform.metaai.rsys.voicestate.VisualCanvas;
import com.facebook.xapp.messaging.powerups.avatars.repository.datasource.AvatarPowerUpArtifactoSource;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;

/**
 * The holder's type depends on the stage: the view model for 0, the call start arguments for 1 and
 * the artifact source for the rest. invokeSuspend casts it without checking, so a stage paired
 * with the wrong holder throws ClassCastException.
 */
public final class AvatarStateFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Selects the branch in invokeSuspend. 0 and 1 each have their own branch, and every other
    * value takes the artifact branch.
    */
   public final int stage;
   public final Object holder;
   /**
    * Set by invoke on the new instance before invokeSuspend reads it. Stage 0 reads input and
    * extra as the thread item and check state, stage 1 as the event and volume event, and the
    * artifact branch as the target and source lists.
    */
   public Object input;
   public Object extra;

   public AvatarStateFlow(Object holder, Continuation continuation, int stage) {
      // The arity 3 passed to the superclass matches the three arguments of Function3.invoke.
      super(3, continuation);
      this.stage = stage;
      this.holder = holder;
   }

   @Override
   public Object invoke(Object input, Object extra, Object completion) {
      int stage = this.stage;
      Continuation continuation = (Continuation)completion;
      Object holder = this.holder;
      int nextStage;
      // Maps 0 to 0, 1 to 1 and anything else to 2. A copy made from stage 7, for example, runs as
      // stage 2, which takes the same default branch.
      switch (stage) {
         case 0:
            nextStage = 0;
            break;
         case 1:
            nextStage = 1;
            break;
         default:
            nextStage = 2;
            break;
      }

      // The third invoke argument is used as the completion continuation of the copy.
      AvatarStateFlow flow = new AvatarStateFlow(holder, continuation, nextStage);
      flow.input = input;
      flow.extra = extra;
      return flow.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.stage) {
         case 0: {
            ThreadItem2 item = (ThreadItem2)this.input;
            ThreadCheckState checkState = (ThreadCheckState)this.extra;
            ResultUnwrapper2.throwOnFailure(result);
            AiThreadViewModel viewModel = (AiThreadViewModel)this.holder;
            // Reads the current view state once. Only its activeBot, avatarUi and botEntry are
            // used; every other field of the returned state is rebuilt below.
            AiThreadViewState viewState = (AiThreadViewState)viewModel.uiStateFlow.getValue();
            ActiveBotInfo currentBot = viewState.activeBot;
            VoiceSessionStatus status = item.status;
            boolean ended = status instanceof EndedSessionStatus;
            boolean listening = status instanceof ListeningSessionStatus;
            SessionParticipant participant = item.participant;
            ActiveBotInfo sessionBot;
            if (participant instanceof ActiveBotInfo) {
               sessionBot = (ActiveBotInfo)participant;
            } else {
               sessionBot = null;
            }

            // The session's bot wins over the current one, except while listening (none) or once ended (session's only)
            ActiveBotInfo activeBot = null;
            if (!listening) {
               if (!ended) {
                  activeBot = currentBot;
                  if (sessionBot != null) {
                     activeBot = sessionBot;
                  }
               } else {
                  activeBot = sessionBot;
               }
            }

            // && binds tighter than ||, so an ambient status alone makes the thread busy.
            // Otherwise the ui entry must be active, its status must pass ThreadCheck.isEligible
            // and the canvas background must be off.
            boolean isAmbient = Preconditions2.areEqual(status, AmbientSessionStatus.INSTANCE);
            boolean showHint = true;
            boolean isBusy = isAmbient
               || AiThreadViewModel.getUiState(viewModel).isActive && ThreadCheck.isEligible(item.status) && !item.useCanvasBackground;

            BotEntry entry = AiThreadViewModel.getUiState(viewModel);
            boolean isEnabled;
            // Only an entry that is neither active nor pending gives false.
            if (!entry.isActive && !entry.isPending) {
               isEnabled = false;
            } else {
               isEnabled = true;
            }

            BotEntry settingsEntry = AiThreadViewModel.getUiState(viewModel);
            MetaAiGating gating = viewModel.navigationController;
            FbUserSession session = viewModel.userSession;
            Preconditions2.checkParameter(session, 0);
            AiSettingsState settingsState;
            // Users who are not eligible get a settings state with no flag config, no details and
            // all booleans false. Eligible users get one built from the entry's participants and
            // flags.
            if (!gating.isAiUserEligible(session)) {
               settingsState = new AiSettingsState(null, null, 1023, false, false, false);
            } else {
               boolean active = settingsEntry.isActive;
               String appId = settingsEntry.appId;
               Collection participants = settingsEntry.participants.values();
               ArrayList details = ListCopier2.copyOfCollection(participants);

               // Appends one ParticipantDetail, holding the primary and secondary names, per
               // participant value to details.
               for (ParticipantEntry participantEntry : (Collection<ParticipantEntry>)participants) {
                  String primaryName = participantEntry.primaryName;
                  String secondaryName = participantEntry.secondaryName;
                  Preconditions2.checkParameter(primaryName, 0);
                  Preconditions2.checkParameter(secondaryName, 1);
                  ParticipantDetail detail = new ParticipantDetail();
                  detail.name = primaryName;
                  detail.label = secondaryName;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  details.add(detail);
               }

               boolean flagEnabled = settingsEntry.flagEnabled;
               // The config key read depends on the entry's flagEnabled. The result becomes the
               // configEnabled argument of the settings state.
               boolean configEnabled = CoroutineUtils.isEnabled(
                  MobileConfigProvider.getConfig(), flagEnabled ? 36316929219440043L : 36316929219374506L
               );
               boolean quaternaryEnabled = BottomSheetHelper2.isQuaternaryFlagEnabled();
               boolean allowedAppId = BottomSheetHelper2.isAllowedAppId(appId);
               FlagConfig flagConfig = new FlagConfig(0);
               flagConfig.enabled = allowedAppId;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               settingsState = new AiSettingsState(flagConfig, details, 28, active, configEnabled, quaternaryEnabled);
            }

            BotEntry avatarEntry = AiThreadViewModel.getUiState(viewModel);
            AvatarUiConfig previousUi = viewState.avatarUi;
            String previousUrl = null;
            // Only a previous primary image of the default kind gives its url. In every other case
            // previousUrl stays null, and the group-chat fallback below cannot use it.
            if (previousUi != null) {
               ImageRef previousImage = previousUi.primaryImage;
               if (previousImage != null && previousImage.kind == LazyMode.MODE_DEFAULT) {
                  previousUrl = previousImage.url;
               }
            }

            MetaAiGating avatarGating = viewModel.navigationController;
            FbUserSession avatarSession = viewModel.userSession;
            Preconditions2.checkNotNull(avatarSession);
            AvatarUiConfig avatarUi;
            // Users who are not eligible get no avatar UI at all, and everything down to the
            // avatar assembly is skipped.
            if (!avatarGating.isAiUserEligible(avatarSession)) {
               avatarUi = null;
            } else {
               ThreadKey threadKey = avatarEntry.threadKey;
               String label = RuntimeHelpers.toDisplayString(threadKey);
               boolean isGroup = avatarEntry.isGroup;
               Integer threadKind;
               // Bot threads take the default kind, group threads the chat kind and all others the
               // alt kind. This choice decides which primary image branch runs below.
               if (threadKey.isAiBot()) {
                  threadKind = LazyMode.MODE_DEFAULT;
               } else if (isGroup) {
                  threadKind = LazyMode.MODE_CHAT;
               } else {
                  threadKind = LazyMode.MODE_ALT;
               }

               Uri avatarUri = avatarEntry.avatarUri;
               // String.valueOf turns a null argument into the text "null", so avatarUriString and
               // imageUrl are never null.
               String avatarUriString = String.valueOf(avatarUri);
               String.valueOf(avatarUri);
               String imageUrl = String.valueOf(avatarEntry.imageUrl);
               Map participantMap = avatarEntry.participants;
               LinkedHashMap payloads = MapFactory.newLinkedHashMap(participantMap.size());
               Iterator iterator = CollectionFactory.entryIterator(participantMap);

               // Passes each participant's payload and key to putEntry, building the map in which
               // lookupString later searches for avatarKey.
               while (iterator.hasNext()) {
                  Map.Entry mapEntry = CollectionFactory.nextEntry(iterator);
                  Object participantKey = mapEntry.getKey();
                  ProviderFactory.putEntry(((ParticipantEntry)mapEntry.getValue()).payload, participantKey, payloads);
               }

               String appId = avatarEntry.appId;
               VoiceSessionStatus currentStatus = item.status;
               VisualCanvas canvas = item.canvas;
               boolean isEnded = currentStatus instanceof EndedSessionStatus;
               boolean isListening = currentStatus instanceof ListeningSessionStatus;
               SessionParticipant currentParticipant = item.participant;
               String botName = null;
               ActiveBotInfo participantBot;
               if (currentParticipant instanceof ActiveBotInfo) {
                  participantBot = (ActiveBotInfo)currentParticipant;
               } else {
                  participantBot = null;
               }

               // Repeats the bot choice above, but uses the already chosen activeBot as the
               // fallback. While listening the result is null; once ended, only a bot in the
               // session counts.
               ActiveBotInfo displayBot;
               if (isListening) {
                  displayBot = null;
               } else if (!isEnded) {
                  displayBot = activeBot;
                  if (participantBot != null) {
                     displayBot = participantBot;
                  }
               } else {
                  displayBot = participantBot;
               }

               Integer score = null;
               if (displayBot != null) {
                  botName = displayBot.botName;
               }

               // Each status type maps to its own kind, tested in this order. The ended and
               // listening tests reuse the flags computed above. A status of any other type throws
               // from unexpectedState.
               Integer statusKind;
               if (currentStatus instanceof AmbientSessionStatus) {
                  statusKind = LazyMode.MODE_DEFAULT;
               } else if (currentStatus instanceof IdleSessionStatus) {
                  statusKind = LazyMode.MODE_ALT;
               } else if (currentStatus instanceof ConnectingSessionStatus) {
                  statusKind = LazyMode.MODE_CHAT;
               } else if (currentStatus instanceof FailedSessionStatus) {
                  statusKind = LazyMode.MODE_FAILED;
               } else if (isEnded) {
                  statusKind = LazyMode.MODE_SCORE;
               } else if (isListening) {
                  statusKind = LazyMode.MODE_LISTENING;
               } else {
                  if (!(currentStatus instanceof RespondingSessionStatus)) {
                     throw CoroutineUtils.unexpectedState();
                  }

                  statusKind = LazyMode.MODE_RESPONDING;
               }

               Integer defaultKind = LazyMode.MODE_DEFAULT;
               ImageRef primaryImage;
               // In bot threads the canvas is used only when useCanvasBackground is set. It tries
               // the background video url first (alt kind), then the background image url, then
               // the avatar uri string. Without that flag the entry's imageUrl is used.
               if (threadKind == defaultKind) {
                  String backgroundVideoUrl;
                  String backgroundImageUrl;
                  if (canvas != null) {
                     backgroundVideoUrl = canvas.backgroundVideoUrl;
                     backgroundImageUrl = canvas.backgroundImageUrl;
                  } else {
                     backgroundVideoUrl = null;
                     backgroundImageUrl = null;
                  }

                  if (!item.useCanvasBackground) {
                     primaryImage = new ImageRef(imageUrl, defaultKind);
                  } else if (backgroundVideoUrl != null) {
                     primaryImage = new ImageRef(backgroundVideoUrl, LazyMode.MODE_ALT);
                  } else {
                     primaryImage = backgroundImageUrl != null
                        ? new ImageRef(backgroundImageUrl, defaultKind)
                        : new ImageRef(avatarUriString, defaultKind);
                  }
               } else if (BottomSheetHelper2.isAllowedAppId(appId)) {
                  primaryImage = null;
               } else {
                  String avatarKey = item.avatarKey;
                  // Group chats prefer the bot's image, then the previously shown one, before the participant mapping
                  resolve: {
                     // Example: in a group with botName "b", the url becomes "b". With no bot name
                     // and a non-empty previousUrl "p" that differs from imageUrl, it becomes "p".
                     // Otherwise it falls through to the avatarKey lookup.
                     if (threadKind == LazyMode.MODE_CHAT) {
                        if (botName != null && botName.length() != 0) {
                           imageUrl = botName;
                           break resolve;
                        }

                        if (previousUrl != null && previousUrl.length() != 0 && !previousUrl.equals(imageUrl)) {
                           if (botName == null) {
                              imageUrl = previousUrl;
                           } else {
                              imageUrl = botName;
                           }
                           break resolve;
                        }
                     }

                     // A missing mapping leaves imageUrl as it was.
                     String mappedUrl = CollectionFactory.lookupString(avatarKey, payloads);
                     if (mappedUrl != null) {
                        imageUrl = mappedUrl;
                     }
                  }

                  primaryImage = new ImageRef(imageUrl, defaultKind);
               }

               // The secondary image exists only when a display bot with a non-null name was
               // found.
               ImageRef secondaryImage = botName != null ? new ImageRef(botName, defaultKind) : null;
               PipDisplayMode animation;
               Integer chapterIndex;
               Integer totalChapters;
               facts: {
                  AvatarAnimationKind avatarAnimation;
                  // Uses the ordinal of the animation: 0 maps to PIP, 1 to PIP_OUT, 2 to HIDE_FADE
                  // and 3 to IDLE, and any other value throws. Reordering the constants of
                  // AvatarAnimationKind therefore changes this mapping.
                  if (canvas != null && (avatarAnimation = canvas.avatarAnimation) != null) {
                     int ordinal = avatarAnimation.ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              if (ordinal != 3) {
                                 throw CoroutineUtils.unexpectedState();
                              }

                              animation = PipDisplayMode.IDLE;
                           } else {
                              animation = PipDisplayMode.HIDE_FADE;
                           }
                        } else {
                           animation = PipDisplayMode.PIP_OUT;
                        }
                     } else {
                        animation = PipDisplayMode.PIP;
                     }
                  } else {
                     // With no canvas, the animation, chapters and score all stay null. A canvas
                     // without an animation still gives its chapters and facts.
                     animation = null;
                     if (canvas == null) {
                        chapterIndex = null;
                        totalChapters = null;
                        break facts;
                     }
                  }

                  chapterIndex = canvas.currentChapterIndex;
                  totalChapters = canvas.totalChapters;
                  Map currentFacts = canvas.currentFacts;
                  if (currentFacts != null) {
                     // The score comes only from a "score" entry in the canvas facts. Without one
                     // it stays null.
                     String scoreText = CollectionFactory.getString("score", currentFacts);
                     if (scoreText != null) {
                        score = LongParser.parseInteger(scoreText);
                     }
                  }
               }

               String avatarKey = item.avatarKey;
               avatarUi = new AvatarUiConfig();
               avatarUi.label = label;
               avatarUi.kind = statusKind;
               avatarUi.primaryImage = primaryImage;
               avatarUi.secondaryImage = secondaryImage;
               avatarUi.animation = animation;
               avatarUi.chapterIndex = chapterIndex;
               avatarUi.totalChapters = totalChapters;
               avatarUi.score = score;
               avatarUi.avatarKey = avatarKey;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            String token;
            ReviewStatus reviewStatus;
            boolean showReview;
            // A review is shown only for a check state with no failure, a non-empty token and a
            // review status in the four-member set. A missing state, or any status outside the
            // set, gives false.
            if (checkState != null
               && checkState.failure == null
               && (token = checkState.token) != null
               && token.length() != 0
               && (reviewStatus = checkState.reviewStatus) != null) {
               showReview = IterableHelper.contains(
                  SetFactory2.setOf(new ReviewStatus[]{ReviewStatus.IN_REVIEW, ReviewStatus.REJECTED, ReviewStatus.SAFETY_WARNING, ReviewStatus.TAKEN_DOWN}),
                  reviewStatus
               );
            } else {
               showReview = false;
            }

            // showHint stays true only when the thread identifier is valid and the entry has
            // participants. With a count above one, it is also turned off while the quaternary
            // flag is enabled. Example: a valid thread with three participants and the flag off
            // keeps the hint.
            if (viewModel.threadIdentifier.isValid() && !AiThreadViewModel.getUiState(viewModel).participants.isEmpty()) {
               if (AiThreadViewModel.getUiState(viewModel).count > 1) {
                  Preconditions2.checkParameter(viewModel.userSession, 0);
                  if (BottomSheetHelper2.isQuaternaryFlagEnabled()) {
                     showHint = false;
                  }
               }
            } else {
               showHint = false;
            }

            // The bot entry is carried over unchanged from the previous state.
            BotEntry botEntry = viewState.botEntry;
            Preconditions2.checkNotNull(botEntry);
            // The new state pairs the incoming thread item and check state with every value
            // derived above.
            AiThreadViewState newState = new AiThreadViewState();
            newState.botEntry = botEntry;
            newState.threadItem = item;
            newState.settingsState = settingsState;
            newState.avatarUi = avatarUi;
            newState.isEnabled = isEnabled;
            newState.activeBot = activeBot;
            newState.showReview = showReview;
            newState.reviewState = checkState;
            newState.showHint = showHint;
            newState.isBusy = isBusy;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return newState;
         }
         case 1: {
            Object event = this.input;
            VolumeChangeEvent volumeEvent = (VolumeChangeEvent)this.extra;
            ResultUnwrapper2.throwOnFailure(result);
            boolean enableMic = true;
            // A close event dispatches the map built from the start parameters. In that case any
            // volume event is ignored.
            if (event instanceof SessionCloseEvent) {
               CoroutineLauncher2.dispatch(null, MontageUtils.getMapResult(((CallStartArgs)this.holder).startParams));
            } else if (volumeEvent != null) {
               CallStartArgs args = (CallStartArgs)this.holder;
               // Reads the current route from the session's audio state.
               boolean routeActive = CollectionFactory.isRouteActive(
                  ((AudioStateHolder)((MetaAiRsysSdkRealTimeSession)args.session).audioStateProvider.getValue()).routeFlow.getValue()
               );
               RealTimeSession realTimeSession;
               // Raising the volume while the route is active turns the mic off. Lowering it while
               // the route is inactive turns the mic on. The other two combinations leave the mic
               // unchanged.
               if (volumeEvent.isRaised && routeActive) {
                  realTimeSession = args.session;
                  enableMic = false;
                  realTimeSession.setMicEnabled(enableMic);
               } else if (volumeEvent.isLowered && !routeActive) {
                  realTimeSession = args.session;
                  realTimeSession.setMicEnabled(enableMic);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            List targets = (List)this.input;
            List sources = (List)this.extra;
            ResultUnwrapper2.throwOnFailure(result);
            // Each source is put under its assetId, so a later source with the same assetId
            // replaces an earlier one.
            AbstractMap sourcesById = CoroutineUtils.newMapFrom(ListCopier2.copyOfList(sources));

            for (Object sourceItem : sources) {
               sourcesById.put(((AvatarSource)sourceItem).assetId, sourceItem);
            }

            AvatarPowerUpArtifactoSource artifactSource = (AvatarPowerUpArtifactoSource)this.holder;
            AbstractCollection artifacts = CollectionFactory.newCollection();

            // Produces one artifact per target whose assetId matches a source. Unmatched targets
            // are skipped. A matched target with a null assetId still runs the two checks below
            // but adds nothing.
            for (AvatarSource target : (List<AvatarSource>)targets) {
               Number assetId = target.assetId;
               AvatarSource matched = (AvatarSource)sourcesById.get(assetId);
               if (matched != null) {
                  ServiceLocator7.ensureOpen(artifactSource.coroutineScope);
                  Preconditions2.checkNotNull(artifactSource.userSession);
                  if (assetId != null) {
                     int id = (int)assetId.longValue();
                     PowerupType powerupType = PowerupType.fromId(id);
                     Uri matchedUri = matched.uri;
                     ImageFormat2 matchedFormat = matched.format;
                     // One reading of the clock fills both timestamp arguments.
                     Long timestamp = TimeUtils.nowMillis();
                     Uri targetUri = target.uri;
                     ImageFormat2 targetFormat = target.format;
                     String title = target.title;
                     // A missing title becomes an empty string. The subtitle is passed through as
                     // it is.
                     if (title == null) {
                        title = "";
                     }

                     String subtitle = target.subtitle;
                     int rank = target.rank;
                     // Combines the matched source's uri and format with the target's uri, format,
                     // title, subtitle and rank, plus the powerup type looked up by id.
                     artifacts.add(new AvatarArtifact(
                        matchedUri, null, targetUri, null, matchedFormat, targetFormat, powerupType, timestamp, timestamp, title, subtitle, id, rank
                     ));
                  }
               }
            }

            return artifacts;
         }
      }
   }
}
