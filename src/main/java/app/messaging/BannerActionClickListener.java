/*
 * Routes clicks from many unrelated screens through one listener: the constructor stores a case
 * number and three untyped slots, and onClick switches on that number, casts the slots to the
 * types that branch expects and runs its action. Each branch opens a timing marker with
 * ClickLogger.markStart and picks its own end marker, and the single markEnd after the switch
 * closes it. Case 13 instead closes the marker itself just before throwing. The fields are final
 * and are the only state the cases share, so one instance always runs the same action with the
 * same objects.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.games.nativetos.GamingLoginNativeToSFragment;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.facebook.messaging.marketplace.banner.plugins.marketplacethreadbanner.MarketplaceThreadBanner;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog;
import com.facebook.payments.checkout.errors.model.CallToAction;
import com.google.common.base.Throwables;

import dalvik.annotation.optimization.NeverInline;

/**
 * Shared click listener; {@link #caseId} selects which action runs.
 */
public final class BannerActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 through 14 each have a branch, and any other
     * value falls to the default branch, which runs the same call-to-action handling as case 14.
     */
    public final int caseId;
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Argument order differs from field order: the first object goes into extra, the second into
     * target and the third into payload. Callers must pass objects in this order so that each cast
     * in onClick matches what its branch expects.
     */
    @NeverInline
    public BannerActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.payload = obj3;
        this.target = obj2;
        this.extra = obj;
    }

    /**
     * Each branch stores the markStart result in token and sets endMarker. Branches leave the
     * switch with break rather than return, so the markEnd after the switch closes the marker on
     * every normal exit, including the early exit in case 11.
     */
    @Override
    public final void onClick(View view) {
        int token;
        int endMarker;
        switch (this.caseId) {
            // Cases 0, 1, 2 and 4 differ only in their marker values. Payload is a RenderContext,
            // target is an ActionHandler, and extra is handed to ActionDispatch unchanged. The
            // coroutine scope comes from the render context, so the action runs under that
            // context's lifetime.
            case 0: {
                token = ClickLogger.markStart(1284994023);
                RenderContext renderContext = (RenderContext) this.payload;
                ActionHandler handler = (ActionHandler) this.target;
                ActionDispatch.dispatch(renderContext, ListenerUtils.resolveScope(renderContext), handler, this.extra);
                endMarker = 1254731574;
                break;
            }
            case 1: {
                token = ClickLogger.markStart(1495795026);
                RenderContext renderContext = (RenderContext) this.payload;
                ActionHandler handler = (ActionHandler) this.target;
                ActionDispatch.dispatch(renderContext, ListenerUtils.resolveScope(renderContext), handler, this.extra);
                endMarker = -873994535;
                break;
            }
            case 2: {
                token = ClickLogger.markStart(604585427);
                RenderContext renderContext = (RenderContext) this.payload;
                ActionHandler handler = (ActionHandler) this.target;
                ActionDispatch.dispatch(renderContext, ListenerUtils.resolveScope(renderContext), handler, this.extra);
                endMarker = -882763459;
                break;
            }
            // The clicked view itself must be a non-null EditText. Extra is its InputState, which
            // is checked before use, target is the RenderContext, and payload is the InputConfig
            // bound into the field.
            case 3: {
                token = ClickLogger.markStart(-414796470);
                NullChecks.requireNonNullWithMessage(view, ViewStrings.get(106));
                EditText text = (EditText) view;
                InputState inputState = (InputState) this.extra;
                InputStateChecks.check(inputState);
                RenderContext renderContext = (RenderContext) this.target;
                EditTextBinder.bindInput(text, (InputConfig) this.payload, inputState, renderContext);
                // The focus change is posted to the main handler, so it runs on a later pass of
                // the looper, after this click and the binding above have finished.
                EditTextBinder.MAIN_HANDLER.post(new FocusInputRunnable(text, inputState));
                endMarker = -1085967507;
                break;
            }
            case 4: {
                token = ClickLogger.markStart(2008447560);
                RenderContext renderContext = (RenderContext) this.payload;
                ActionHandler handler = (ActionHandler) this.target;
                ActionDispatch.dispatch(renderContext, ListenerUtils.resolveScope(renderContext), handler, this.extra);
                endMarker = 1116616075;
                break;
            }
            // Target is the terms fragment and extra is its Context. onAccept runs at once on the
            // click thread, and AcceptTermsTask is then launched in a new scope on the main
            // dispatcher, with payload passed through as its argument.
            case 5: {
                token = ClickLogger.markStart(-1095252143);
                GamingLoginNativeToSFragment fragment = (GamingLoginNativeToSFragment) this.target;
                Context context = (Context) this.extra;
                GamingLoginNativeToSFragment.onAccept(context, fragment);
                TaskDispatcher dispatcher = DefaultDispatchers.DEFAULT;
                CoroutineScope scope = JobScopeFactory.create(MainDispatchers.MAIN);
                Object arg = this.payload;
                TaskLauncher.launch(new AcceptTermsTask(context, fragment, arg, null, 0), scope);
                endMarker = 726684361;
                break;
            }
            // Dismisses a promotion unit. The dismissal event is logged only when payload holds a
            // promotion. The unit in extra is removed from the inbox controller and the repository
            // is refreshed even when payload is null.
            case 6: {
                token = ClickLogger.markStart(1084658300);
                GrowthPromotionHscrollViewBinderImplementation implementation = (GrowthPromotionHscrollViewBinderImplementation) this.target;
                InboxUnit unit = (InboxUnit) this.extra;
                PromotionUnit promotion = (PromotionUnit) this.payload;
                if (promotion != null) {
                    PromotionEventLogger logger = (PromotionEventLogger) LazyProvider4.get(implementation.eventLoggerProvider);
                    PromotionEventLogger.log(PromotionEvents.withSource(DismissEvents.create(promotion, 7L, false), 7L), logger);
                }
                ((InboxUnitController) LazyProvider4.get(implementation.inboxControllerProvider)).remove(unit);
                ((GrowthPromotionUnitRepository) LazyProvider4.get(implementation.repositoryProvider)).refresh();
                endMarker = -1161219334;
                break;
            }
            // Target is the marketplace banner, whose dependencies supply the lazily provided
            // action. Payload is the user session and extra is the Context used to open it.
            case 7: {
                token = ClickLogger.markStart(48768703);
                MarketplaceBannerDeps deps = MarketplaceThreadBanner.getDeps((MarketplaceThreadBanner) this.target);
                FbUserSession session = (FbUserSession) this.payload;
                Context context = (Context) this.extra;
                ((MarketplaceAction) LazyProvider4.get(deps.actionProvider)).open(session, context);
                endMarker = -1830292623;
                break;
            }
            // Cases 8, 9 and 10 differ only in their marker values. Payload is the BannerAction,
            // target the session and extra the Context.
            case 8:
                token = ClickLogger.markStart(-724523457);
                ((BannerAction) this.payload).execute((FbUserSession) this.target, (Context) this.extra);
                endMarker = -1745097007;
                break;
            case 9:
                token = ClickLogger.markStart(-1684938672);
                ((BannerAction) this.payload).execute((FbUserSession) this.target, (Context) this.extra);
                endMarker = -1549716199;
                break;
            case 10:
                token = ClickLogger.markStart(-353508248);
                ((BannerAction) this.payload).execute((FbUserSession) this.target, (Context) this.extra);
                endMarker = 1969293880;
                break;
            // Opens the thread in payload only when the action's session belongs to the user in
            // the current viewer context. Otherwise the branch leaves with a different end marker,
            // so nothing is logged, no thread opens and onDone is not invoked.
            case 11: {
                token = ClickLogger.markStart(60371078);
                ThreadOpenAction action = (ThreadOpenAction) this.target;
                String mUserId = action.viewerContextManager.getViewerContext().mUserId;
                FbUserSession session = action.session;
                if (!SessionUtils.isCurrentUser(session, mUserId)) {
                    endMarker = -1528093132;
                    break;
                }
                // Runs in this order: log the open, open the thread with extra as Context, then
                // invoke onDone.
                action.logger.log(ThreadActionEvent.OPEN_THREAD);
                action.threadOpener.openThread((Context) this.extra, session, (ThreadKey) this.payload);
                action.onDone.invoke();
                endMarker = -273673494;
                break;
            }
            // Records that the safety banner was dismissed. The logger is a late-initialized
            // property, so a null value reports the property name and throws instead of skipping
            // the log.
            case 12: {
                token = ClickLogger.markStart(-1802979847);
                SafetyInterventionBanner banner = (SafetyInterventionBanner) this.target;
                SafetyInterventionInteractionLogger logger = banner.safetyInterventionInteractionLogger;
                if (logger == null) {
                    NullChecks.reportUninitializedProperty("safetyInterventionInteractionLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                SafetyInterventionInteractionLogger.log(logger, MapHelpers.mapOf(KeyValue.pair("dismissed", "true")), DismissInteraction.INSTANCE);
                // The per-target count is kept only when the thread summary carries a target id,
                // the store finds an intervention for that session and id, and that intervention
                // has a type. Otherwise only the dismissal log above happens.
                Number number = ((ThreadSummary) this.payload).interventionTargetId;
                if (number != null) {
                    InterventionStore store = (InterventionStore) LazyProvider4.get(banner.interventionStoreProvider);
                    FbUserSession session = (FbUserSession) this.extra;
                    long longValue = number.longValue();
                    ScopedInjector.prepare(82782);
                    DismissCounter counter = new DismissCounter(session);
                    Intervention intervention = store.find(session, longValue);
                    if (intervention != null) {
                        InterventionType type = intervention.type;
                        if (type != null) {
                            // Count how often this intervention was dismissed for this target.
                            ServiceLocator7 prefs = counter.prefs;
                            PrefsEditor editor = PrefsUtils.edit(prefs);
                            // The key combines the intervention type and the target id, so each
                            // type keeps its own count per target.
                            String key = PrefKeys.dismissCount(type.toString(), String.valueOf(longValue));
                            // Reads the stored count, defaulting to 0, and writes it back plus
                            // one. A first dismissal stores 1, and a stored 2 becomes 3. commit
                            // then writes the change synchronously.
                            editor.putLong(key, ((SharedPrefs) prefs.getValue()).getLong(key, 0L) + 1L);
                            editor.commit();
                        }
                    }
                }
                endMarker = 1213513234;
                break;
            }
            // Toggles playback of the clip held by the button state and then forwards the click to
            // the OnClickListener in extra. If the clip is null, or becomes null before the second
            // read, the branch throws an IllegalStateException.
            case 13: {
                token = ClickLogger.markStart(-1064011557);
                AudioPlayButtonState state = (AudioPlayButtonState) this.target;
                PlaybackController controller = (PlaybackController) LazyProvider4.get(state.playbackControllerProvider);
                AudioClip clip = state.clip;
                IllegalStateException e;
                int failMarker;
                if (clip != null) {
                    // A performance marker starts only when the controller is not already handling
                    // this clip, so taps on the clip that is playing do not restart timing.
                    if (!controller.isActive(clip)) {
                        PlaybackPerfLogger perfLogger = state.perfLogger;
                        // The check, the closing of an older marker and the new start happen under
                        // the logger's lock, so there is at most one active instance key, and a
                        // marker still open is ended before it is replaced.
                        synchronized (perfLogger) {
                            if (perfLogger.activeInstanceKey != null) {
                                PlaybackPerfLogger.endMarker(perfLogger, (short) 4);
                            }
                            int instanceKey = InstanceKeys.next();
                            perfLogger.activeInstanceKey = instanceKey;
                            Lazies.getLogger(perfLogger.qplProvider).markerStart(385615800, instanceKey);
                        }
                    }
                    PlaybackController controller2 = (PlaybackController) LazyProvider4.get(state.playbackControllerProvider);
                    AudioClip clip2 = state.clip;
                    if (clip2 != null) {
                        AudioPlayer player = controller2.player;
                        // The player is created lazily from the global injector on first use and
                        // cached on the controller, so later clicks reuse the same instance.
                        if (player == null) {
                            player = (AudioPlayer) Injector.getGlobal(164252);
                            controller2.player = player;
                        }
                        NullChecks.requireNonNull(player);
                        Uri uri = clip2.uri;
                        NullChecks.requireNonNullParam(uri, 0);
                        // Each break toggle skips the load path below. The load path runs when the
                        // clip's URI differs from the player's current URI, or when it matches but
                        // the player is idle.
                        toggle: {
                            if (uri.equals(player.currentUri)) {
                                Integer playerState = player.state;
                                Integer idle = PlayerStates.IDLE;
                                if (playerState != idle) {
                                    if (playerState == PlayerStates.PLAYING) {
                                        player.pause();
                                        break toggle;
                                    }
                                    // If the same clip is still preparing, a second tap cancels
                                    // it: the state goes back to idle and the prepared listener is
                                    // removed, so finishing preparation no longer calls back into
                                    // the player.
                                    if (playerState == PlayerStates.PREPARING) {
                                        AudioPlayer.setState(player, idle);
                                        AudioPlayer.getMediaPlayer(player).setOnPreparedListener(null);
                                        break toggle;
                                    }
                                    // Any other state for the same URI, such as paused, resumes
                                    // playback.
                                    AudioPlayer.resume(player);
                                    break toggle;
                                }
                            }
                            // Start loading a new clip.
                            AudioPlayer.stop(player);
                            // Progress listeners from the previous clip are cleared before the new
                            // URI is set, and the controller is added as a listener, so it gets
                            // events for the new clip.
                            player.progressListeners.clear();
                            player.currentUri = uri;
                            java.util.Set set = player.listeners;
                            set.add(controller2);
                            AudioPlayer.setState(player, PlayerStates.PREPARING);
                            try {
                                MediaPlayer mediaPlayer = AudioPlayer.getMediaPlayer(player);
                                // The prepared flag is reset before reset, so the player is
                                // treated as unprepared until the asynchronous prepare calls it
                                // back.
                                player.prepared = false;
                                mediaPlayer.reset();
                                Uri currentUri = player.currentUri;
                                if (currentUri != null) {
                                    try {
                                        mediaPlayer.setDataSource(player.context, currentUri);
                                    } catch (IllegalStateException e1) {
                                        mediaPlayer.reset();
                                        Context context = player.context;
                                        Uri retryUri = player.currentUri;
                                        NullChecks.requireNonNull(retryUri);
                                        mediaPlayer.setDataSource(context, retryUri);
                                    }
                                    mediaPlayer.setAudioStreamType(3);
                                    mediaPlayer.setOnPreparedListener(player);
                                    mediaPlayer.setOnCompletionListener(player);
                                    mediaPlayer.setOnErrorListener(player);
                                    // prepareAsync returns at once. The player is registered above
                                    // as the prepared, completion and error listener, so it is
                                    // notified when loading ends.
                                    mediaPlayer.prepareAsync();
                                }
                            } catch (Exception e1) {
                                // Any exception while loading is caught here, so a failed load
                                // never stops the click from reaching the listener in extra below.
                                Throwables.getStackTraceAsString(e1);
                                for (Object listener : set) {
                                }
                            }
                        }
                        ((View.OnClickListener) this.extra).onClick(view);
                        endMarker = -1733567405;
                        break;
                    }
                    e = CoroutineUtils.illegalState("Required value was null.");
                    failMarker = 2105538845;
                } else {
                    e = CoroutineUtils.illegalState("Required value was null.");
                    failMarker = 267651746;
                }
                // The marker is closed with the failure marker before the exception is thrown,
                // because the markEnd after the switch is never reached on this path.
                ClickLogger.markEnd(failMarker, token);
                throw e;
            }
            // Case 14 and the default branch share this logic. Target is the CallToAction, extra
            // the error dialog and payload the Button. The action's type and URL go to the
            // dialog's handler.
            case 14: {
                token = ClickLogger.markStart(-2106623479);
                PaymentsErrorActionDialog dialog = (PaymentsErrorActionDialog) this.extra;
                CallToAction action = (CallToAction) this.target;
                CallToActionType type = action.getActionType();
                String url = action.url;
                PaymentsErrorActionDialog.handleCallToAction((Button) this.payload, dialog, type, url);
                endMarker = 1659906599;
                break;
            }
            default: {
                token = ClickLogger.markStart(490442435);
                PaymentsErrorActionDialog dialog = (PaymentsErrorActionDialog) this.extra;
                CallToAction action = (CallToAction) this.target;
                CallToActionType type = action.getActionType();
                String url = action.url;
                PaymentsErrorActionDialog.handleCallToAction((Button) this.payload, dialog, type, url);
                endMarker = 1361552039;
                break;
            }
        }
        // Closes the marker opened by the chosen branch, using the end marker that branch set.
        ClickLogger.markEnd(endMarker, token);
    }
}
