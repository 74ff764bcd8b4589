/*
 * Chooses a subtitle language for the current video, asks a fetcher for its cue data, binds the
 * subtitle view and shows or hides it for a video player. A player change enters through
 * onPlayerChanged or setPlayerWithParams. setSubtitleModel stores the caption model, resolves the
 * language through updateLanguagePreference and either starts a fetch or clears the loaded data.
 * setSubtitleInfo stores the fetched data, binds the view through bindSubtitleView and then calls
 * refreshVisibility. refreshVisibility toggles the view, dispatches a refresh event and, when the
 * on/off state changes, submits a report task to an executor. playerParams, subtitleModel,
 * subtitleInfo, subtitleLanguage and renderState are shared by all of these steps, and clearState
 * returns them to their empty values.
 */
package com.facebook.video.plugins.subtitle;

import app.messaging.AbstractPlayerPlugin;
import app.messaging.AdPlaybackController;
import app.messaging.AppContext2;
import app.messaging.AutoPlayPrefKeys;
import app.messaging.BaseObservable;
import app.messaging.CaptionTrackUtils;
import app.messaging.CollectionFactory;
import app.messaging.ComponentRegistry;
import app.messaging.ContextUtil2;
import app.messaging.CoroutineUtils;
import app.messaging.DebugRefreshCallback;
import kotlin.collections.EmptyList;
import app.messaging.EventDispatcher5;
import app.messaging.ListBuilders;
import app.messaging.LocaleProvider;
import app.messaging.MediaNode4;
import app.messaging.MobileConfigProvider;
import app.messaging.PlaybackState8;
import app.messaging.PlaybackSurface;
import app.messaging.PlayerDebugInfo;
import app.messaging.PlayerHelper;
import app.messaging.PlayerOriginType;
import app.messaging.PlayerSessionInfo;
import app.messaging.PlayerSource;
import app.messaging.PlayerState2;
import app.messaging.PlayerStateDispatcher;
import app.messaging.PlayerTracker;
import app.messaging.PluginEventSubscriber;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionStateObserver;
import app.messaging.SortedArray;
import app.messaging.Strings2;
import app.messaging.SubtitleCue;
import app.messaging.SubtitleCueList;
import app.messaging.SubtitleDebugHelper;
import app.messaging.SubtitleFetchCallback;
import app.messaging.SubtitleFetchTask;
import app.messaging.SubtitleFetcher;
import app.messaging.SubtitleGestureHandler;
import app.messaging.SubtitleGestureHandlerImpl;
import app.messaging.SubtitleLanguageHelper;
import app.messaging.SubtitleListenerImpl;
import app.messaging.SubtitleRefreshEvent;
import app.messaging.SubtitleRenderState;
import app.messaging.SubtitleRenderer;
import app.messaging.SubtitleResultCallback;
import app.messaging.SubtitleSettings;
import app.messaging.SubtitleTouchListener;
import app.messaging.SubtitleTouchListenerImpl;
import app.messaging.SubtitleUri;
import app.messaging.SubtitleUriHelper;
import app.messaging.SubtitleViewHolder;
import app.messaging.SubtitleViewHolderImpl;
import app.messaging.ThreadViewHelper;
import app.messaging.TraceUtils;
import app.messaging.TrackInfo;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import app.messaging.BaseModelWithTree;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.subtitles.views.FbSubtitleView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The constructor registers eight observers that call back into this plugin; their integer
 * arguments select which event each one handles. The plugin's state is read and written from those
 * callbacks and from the player lifecycle overrides below.
 */
public class SubtitlePlugin extends AbstractPlayerPlugin {
    public MediaNode4 subtitleModel;
    public VideoPlayerParams playerParams;
    public PlaybackState8 playbackState;
    /**
     * Loaded subtitle data for the current video. Null means nothing is loaded. Its videoId is
     * compared with the player's videoId when the view becomes visible.
     */
    public SortedArray subtitleInfo;
    public FbSubtitleView subtitleView;
    /**
     * In-flight fetch. clearState and setSubtitleModel cancel it and null it before any new
     * request, so two fetches never remain tracked together.
     */
    public ListenableFuture pendingFetch;
    /**
     * Resolved language code: "off", "asr", a stored preference or the device locale tag. It is
     * set by updateLanguagePreference.
     */
    public String subtitleLanguage;
    /**
     * The dispatcher is held only softly, so the plugin does not keep it alive. refreshVisibility
     * skips the refresh event once the reference has been cleared.
     */
    public SoftReference<EventDispatcher5> playerRef;
    public boolean attached;
    public boolean pendingVisible;
    /**
     * Set when the view is bound and cleared when the subtitle data is dropped.
     */
    public boolean subtitleLoaded;
    /**
     * Last visibility decision. Together with the view's actual visibility, it lets
     * refreshVisibility return early when nothing changed.
     */
    public boolean visibleNow;
    public final SubtitleTouchListener touchListener = new SubtitleTouchListenerImpl(this);
    public final SubtitleViewHolder viewHolder;
    public final SubtitleListenerImpl subtitleListener;
    public final SubtitleGestureHandler gestureHandler;
    /**
     * Last on/off state reported. Resetting it to UNSET makes the next refreshVisibility submit a
     * report even if visibility has not changed.
     */
    public volatile SubtitleRenderState renderState;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 executorProvider;
    public final ServiceLocator7 fetcherProvider;
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 prefsProvider;
    public final ServiceLocator7 localeProvider;
    public final ServiceLocator7 playerTrackerProvider;
    public final ServiceLocator7 subtitleProvider;
    public final ServiceLocator7 settingsProvider;
    public final ServiceLocator7 analyticsProvider;
    public final Handler mainHandler;
    public final ServiceLocator7 eventProvider;
    public final SubtitleFetchCallback fetchCallback;
    public final SubtitleResultCallback resultCallback;

    public SubtitlePlugin(Context context) {
        super(context);
        this.viewHolder = new SubtitleViewHolderImpl(context, this);
        this.subtitleListener = new SubtitleListenerImpl(this);
        this.gestureHandler = new SubtitleGestureHandlerImpl(this);
        this.renderState = SubtitleRenderState.UNSET;
        this.featureProvider = ProviderFactory2.getProvider(82924);
        this.executorProvider = ProviderFactory2.getProvider(16437);
        this.fetcherProvider = ProviderFactory2.getProvider(180921);
        this.loggerProvider = ThreadViewHelper.getStoreProvider();
        this.prefsProvider = ServiceLocator8.getProvider(132907);
        this.localeProvider = ServiceLocator8.getProvider(132909);
        this.playerTrackerProvider = ProviderFactory2.getProvider(66080);
        this.subtitleProvider = ServiceLocator8.getProvider(16438);
        this.settingsProvider = ProviderFactory2.getProvider(83303);
        this.analyticsProvider = ProviderFactory2.getProvider(180380);
        this.mainHandler = CollectionFactory.createMainHandler();
        this.eventProvider = ProviderFactory2.getProvider(180920);
        FbUserSession session = AppContext2.getSession(context, TraceUtils.getRegistry());
        registerObservers(new BaseObservable[]{new SessionStateObserver(session, this), new PlayerStateDispatcher(this, 16), new PluginEventSubscriber(this, 56), new PlayerStateDispatcher(this, 15), new PlayerStateDispatcher(this, 14), new DebugRefreshCallback(session, this), new PluginEventSubscriber(this, 54), new PluginEventSubscriber(this, 55)});
        this.fetchCallback = new SubtitleFetchCallback(session, this);
        this.resultCallback = new SubtitleResultCallback(this);
    }

    /**
     * Joins the cue texts with a newline between them and none before or after. For cues "Hi" and
     * "there" the result is "Hi\nthere". An empty cue list gives "".
     */
    public static final String joinCueText(SubtitleCueList cueList) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        for (SubtitleCue cue : (List<SubtitleCue>) cueList.cues) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(cue.text);
        }
        return builder.toString();
    }

    /**
     * Records the origin with the player tracker unless the "gated" condition holds. When gated is
     * true the video is a tracking candidate, so the broadcast-with-known-origin clause is false
     * and tracking is skipped. Example: a broadcast from PRIMARY_ORIGIN is not a candidate, so it
     * is never gated and is tracked. A non-broadcast video with a session and the config enabled
     * is gated and is not tracked. Does nothing until playerParams is set.
     */
    private final void updateOrigin() {
        VideoPlayerParams params = this.playerParams;
        if (params != null) {
            PlayerOrigin origin = this.origin;
            boolean broadcast = params.isBroadcast;
            boolean trackingCandidate = !(broadcast && (Preconditions2.areEqual(origin, PlayerOrigin.PRIMARY_ORIGIN) || Preconditions2.areEqual(origin, PlayerOrigin.SECONDARY_ORIGIN)));
            PlayerSource current = this.currentPlayer;
            FbUserSession session;
            // The current player's session is preferred, with the fallback player's session used
            // otherwise. The same resolution appears in updateLanguagePreference and
            // setSubtitleModel.
            if (current == null || (session = current.session) == null) {
                PlayerSource fallback = this.fallbackPlayer;
                session = fallback != null ? fallback.session : null;
            }
            boolean gated = trackingCandidate && session != null && CoroutineUtils.isEnabledByConfig(MobileConfigProvider.get(), 72339528647772971L);
            PlayerTracker tracker = (PlayerTracker) ServiceLocator7.getInstance(this.playerTrackerProvider);
            Preconditions2.checkNotNull(tracker);
            boolean knownOrigin = Preconditions2.areEqual(origin, PlayerOrigin.PRIMARY_ORIGIN) || Preconditions2.areEqual(origin, PlayerOrigin.SECONDARY_ORIGIN);
            if (!gated || params.isBroadcast && knownOrigin) {
                tracker.trackOrigin(origin, params.videoId);
            }
        }
    }

    /**
     * Maps the playback state onto the subtitle view. Ordinal 4 starts the view. Ordinal 7 leaves
     * everything untouched. Ordinals 9 and 10 reset the view. Any other ordinal only marks an
     * initialized view's renderer as invalidated. Every branch except 4 and 7 also sets
     * renderState back to UNSET, so the next visibility refresh reports again. A missing view or a
     * null state makes the call a no-op.
     */
    public static final void applyPlaybackState(FbUserSession session, PlaybackState8 state, SubtitlePlugin plugin) {
        FbSubtitleView view = plugin.subtitleView;
        if (view != null && state != null) {
            // The playback states are matched by their declaration position.
            int ordinal = state.ordinal();
            if (ordinal == 4) {
                view.start(session);
                return;
            }
            if (ordinal != 7) {
                if (ordinal != 9 && ordinal != 10) {
                    plugin.renderState = SubtitleRenderState.UNSET;
                    FbSubtitleView current = plugin.subtitleView;
                    if (current != null && current.initialized) {
                        SubtitleRenderer renderer = current.renderer;
                        if (renderer != null) {
                            renderer.invalidated = true;
                        }
                    }
                } else {
                    plugin.renderState = SubtitleRenderState.UNSET;
                    FbSubtitleView current = plugin.subtitleView;
                    if (current != null) {
                        current.reset();
                    }
                }
            }
        }
    }

    public static final void refreshVisibility(FbUserSession session, SubtitlePlugin plugin, boolean show) {
        View view = plugin.subtitleView;
        if (view != null && (plugin.playerState != null || plugin.adController != null)) {
            VideoPlayerParams params = plugin.playerParams;
            int visibility = 8;
            if (params == null) {
                view.setVisibility(8);
                return;
            }
            boolean visible = false;
            if (show) {
                ServiceLocator7.ensureOpen(plugin.localeProvider);
                PlayerHelper.validate(plugin.fallbackPlayer);
                ServiceLocator7.ensureOpen(plugin.settingsProvider);
                if (CaptionTrackUtils.isAutoGenerated(plugin.subtitleModel) || plugin.subtitleInfo != null) {
                    visible = true;
                    visibility = 0;
                }
            }
            // When neither the decision nor the view's real visibility changed, returning here
            // skips the event dispatch and the report.
            if (visible == plugin.visibleNow && visibility == view.getVisibility()) {
                return;
            }
            plugin.visibleNow = visible;
            SortedArray info = plugin.subtitleInfo;
            // Live streams are exempt from the video id check. A mismatch is only soft-reported
            // and does not stop the view from being shown.
            if (visible && !params.isLiveStream && info != null) {
                String videoId = params.videoId;
                if (!Preconditions2.areEqual(videoId, info.videoId)) {
                    ServiceLocator7.getLogger(plugin.loggerProvider).softReport("SubtitleMismatch", Strings2.concatFourStrings("subtitle video id does not match with the video player param: subtitle video id: ", info.videoId, " player video id:", videoId));
                }
            }
            view.setVisibility(visibility);
            VideoPlayerParams currentParams = plugin.playerParams;
            if (currentParams != null) {
                Reference<EventDispatcher5> reference = plugin.playerRef;
                if (reference != null) {
                    EventDispatcher5 eventDispatcher5 = reference.get();
                    // The event is sent only while the softly held dispatcher is still reachable.
                    if (eventDispatcher5 != null) {
                        Preconditions2.checkNotNull(currentParams.videoId);
                        eventDispatcher5.dispatchEvent(new SubtitleRefreshEvent());
                    }
                }
            }
            PlayerState2 playerState = plugin.playerState;
            AdPlaybackController adController = plugin.adController;
            if (playerState == null && adController == null) {
                throw CoroutineUtils.createStateException();
            }
            VideoPlayerParams latestParams = plugin.playerParams;
            String videoId = latestParams != null ? latestParams.videoId : null;
            PlayerOrigin origin = playerState != null ? playerState.getOrigin() : null;
            if (origin == null) {
                origin = plugin.origin;
            }
            PlaybackSurface surface = playerState != null ? playerState.getSurface() : null;
            if (surface == null) {
                if (adController != null) {
                    surface = adController.getSurfaceType();
                } else {
                    surface = PlaybackSurface.OTHERS;
                }
            }
            // The position comes from the player state's buffered percent, falling back to the ad
            // controller's index for this origin and video.
            Integer position;
            if (playerState != null) {
                position = playerState.getBufferedPercent();
            } else if (adController != null) {
                if (origin == null) {
                    throw CollectionFactory.newNullPointerException();
                }
                position = adController.getIndexFor(origin, videoId);
            } else {
                position = null;
            }
            SubtitleRenderState current;
            if (visible) {
                current = SubtitleRenderState.ON;
            } else {
                current = SubtitleRenderState.OFF;
            }
            String selectedLanguage = null;
            String selectedLabel = null;
            // The selected track language and label are taken from an active ad controller
            // session. If the track has no label, its default label is used.
            if (adController != null && adController.sessionActive.get() && videoId != null && origin != null) {
                PlayerSessionInfo sessionInfo = adController.getSessionInfo(origin, videoId);
                if (sessionInfo != null) {
                    TrackInfo trackInfo = (TrackInfo) sessionInfo.selectionRef.get();
                    if (trackInfo != null) {
                        selectedLanguage = trackInfo.language;
                        selectedLabel = trackInfo.label;
                        if (selectedLabel == null) {
                            selectedLabel = trackInfo.defaultLabel;
                        }
                    }
                }
            }
            // Without a selected track the plugin's own language is reported, unless the stream is live.
            boolean useOwnLanguage = selectedLanguage == null && latestParams != null && !latestParams.isLiveStream;
            String upstreamSource = null;
            if (latestParams != null) {
                ImmutableMap extras = latestParams.extras;
                if (extras != null) {
                    upstreamSource = (String) extras.get("upstream_player_source");
                }
            }
            // A report task is submitted only on a real on/off transition. Example: with
            // renderState at UNSET, a visible refresh sets it to ON and submits once, and a later
            // identical refresh submits nothing. The task runs on the executor and not on the
            // calling thread.
            if (plugin.renderState != current) {
                plugin.renderState = current;
                String language = useOwnLanguage ? plugin.subtitleLanguage : selectedLanguage;
                ServiceLocator7.getExecutor(plugin.executorProvider).execute(new SubtitleFetchTask(session, surface, current, origin, latestParams, plugin, position, videoId, language, selectedLabel, upstreamSource));
            }
        }
    }

    /**
     * Binds the loaded data and listeners to the view, then applies the current playback state. It
     * needs player params, a player host or ad controller, and an inflated view, and it does
     * nothing otherwise.
     */
    private void bindSubtitleView() {
        if (this.playerParams != null && (this.playerHost != null || this.adController != null) && hasInflatedView()) {
            this.subtitleLoaded = true;
            ComponentRegistry registry = TraceUtils.getRegistry();
            Context context = ContextUtil2.getContext(this);
            FbUserSession session = AppContext2.getSession(context, registry);
            FbSubtitleView view = this.subtitleView;
            if (view != null) {
                SortedArray info = this.subtitleInfo;
                MediaNode4 model = this.subtitleModel;
                String label = null;
                boolean applyLabel = false;
                // For a model with caption tracks whose boolean field is false, and once data is
                // loaded, the label comes from the loaded data.
                if (model != null && !model.getBooleanValue(-1099189116) && !model.getFriendsWhoLikeEdges().isEmpty() && info != null) {
                    label = info.label;
                    applyLabel = true;
                } else {
                    boolean checkAsrTracks = CoroutineUtils.isEnabledByConfig(ServiceLocator7.getFlagValue(this.settingsProvider), 2342155089391325541L);
                    MediaNode4 currentModel = this.subtitleModel;
                    if (checkAsrTracks) {
                        if (currentModel != null && currentModel.getBooleanValue(-1099189116)) {
                            ImmutableList tracks = currentModel.getFriendsWhoLikeEdges();
                            Preconditions2.checkNotNullValue(tracks);
                            for (BaseModelWithTree track : (ImmutableList<BaseModelWithTree>) tracks) {
                                if ("asr".equals(track.getStringField(-1097462182))) {
                                    String trackName = track.getStringField(487553405);
                                    if (trackName != null && trackName.length() != 0) {
                                        applyLabel = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        applyLabel = CaptionTrackUtils.isAutoGenerated(currentModel);
                    }
                    if (applyLabel) {
                        label = context.getString(2132019372);
                    }
                }
                if (applyLabel) {
                    Provider4 settings = ThreadViewHelper.getLazyFromProvider(this.settingsProvider);
                    VideoPlayerParams params = this.playerParams;
                    // A null params value counts as a broadcast, which keeps the label.
                    boolean broadcast = params != null ? params.isBroadcast : true;
                    // The label is hidden, by being set to null, only for a non-empty label on a
                    // non-broadcast video when the config enables that. In every other case it is
                    // shown as is.
                    String shownLabel = label != null && label.length() != 0 && !broadcast && CoroutineUtils.isEnabledByConfig(MobileConfigProvider.get(), 72341697536468067L) ? null
                            : label;
                    view.displayConfig = CoroutineUtils.getIntConfig(CoroutineUtils.getConfig(settings), 36593555154077247L);
                    view.captionLabel = shownLabel;
                }
                PlayerSource fallback = this.fallbackPlayer;
                PlayerOrigin origin = this.origin;
                // A URI is resolved only for the audio home origin or an audio fallback player.
                // Every other player binds with a null URI.
                SubtitleUri uri = origin != null && Preconditions2.areEqual(PlayerOriginType.AUDIO_HOME.toString(), origin.surfaceName) || PlayerHelper.isAudioPlayer(fallback)
                        ? SubtitleUriHelper.getUri(view.contentView) : null;
                view.bind(session, this.subtitleListener, this.touchListener, this.gestureHandler, this.subtitleInfo, uri);
                View contentView = view.contentView;
                // The long-click listener and the long-click flag are both removed from the
                // content view after binding.
                if (contentView.isLongClickable()) {
                    contentView.setOnLongClickListener(null);
                    contentView.setLongClickable(false);
                }
            }
            // This runs even when no view is bound, because applyPlaybackState then does nothing.
            applyPlaybackState(session, this.playbackState, this);
        }
    }

    @Override
    public String getLogTag() {
        return "SubtitlePlugin";
    }

    /**
     * Cancels the pending fetch before dropping the data, so a late result cannot refill the view.
     * setSubtitleInfo with null clears the view and refreshes visibility while a player state or
     * ad controller exists. After that, the params, dispatcher reference and render state are
     * reset.
     */
    @Override
    public void clearState() {
        Future future = this.pendingFetch;
        if (future != null) {
            future.cancel(true);
            this.pendingFetch = null;
        }
        ComponentRegistry registry = TraceUtils.getRegistry();
        setSubtitleInfo(AppContext2.getSession(ContextUtil2.getContext(this), registry), null);
        this.playerRef = null;
        this.playerParams = null;
        this.renderState = SubtitleRenderState.UNSET;
        FbSubtitleView view = this.subtitleView;
        if (view != null) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        // The attached flag is cleared before the shared cleanup runs.
        this.attached = false;
        clearState();
    }

    @Override
    public void onPlayerChanged(PlayerSource source) {
        boolean fullScreen = CollectionFactory.isSameValue(this.surface, PlaybackSurface.FULL_SCREEN_PLAYER);
        boolean enable = false;
        if (source != null) {
            VideoPlayerParams params = source.params;
            if (params != null && !params.subtitlesDisabled && !fullScreen) {
                enable = true;
            }
        }
        this.fallbackPlayer = source;
        AdPlaybackController adController = this.adController;
        if (adController != null) {
            String videoId = this.videoId;
            // The playback state is refreshed from the ad controller on every player change,
            // before the binding that applies it.
            this.playbackState = adController.getPlaybackState(this.origin, videoId);
        }
        if (enable) {
            this.playerParams = source != null ? source.params : null;
            updateOrigin();
            this.playerRef = new SoftReference<>(this.eventDispatcher);
            this.attached = true;
            bindSubtitleView();
        } else if (source != null) {
            setPlayerWithParams(source, true);
        }
    }

    @Override
    @kotlin.Deprecated(message = "")
    public void onPlayerChangedLegacy(PlayerSource source) {
        super.onPlayerChangedLegacy(source);
        // Setting UNSET forces the next visibility refresh to report its state.
        this.renderState = SubtitleRenderState.UNSET;
    }

    @Override
    public void setPlayerWithParams(PlayerSource source, boolean z) {
        Preconditions2.checkNotNull(source);
        this.fallbackPlayer = source;
        this.playerParams = source.params;
        updateOrigin();
        setSubtitleModel(PlayerHelper.extractSubtitleModel(source));
        this.playerRef = new SoftReference<>(this.eventDispatcher);
    }

    @Override
    public int getLayoutId() {
        return 2132805180;
    }

    @Override
    public int getAltLayoutId() {
        return 2132805181;
    }

    @Override
    public void bindViews(View view) {
        this.subtitleView = (FbSubtitleView) view.findViewById(R.id.id_0x7f0b128f);
    }

    @Override
    public boolean isSubtitleAvailable(PlayerSource source) {
        // True when the source has tracks or any subtitle data is loaded. The source may be null
        // when data is already loaded.
        return source != null && source.hasTracks() || this.subtitleInfo != null;
    }

    /**
     * Resolves the language into subtitleLanguage, starting from "off". Without a session, or
     * without the model field checked below, the result stays "off".
     */
    public final void updateLanguagePreference() {
        ServiceLocator7.ensureOpen(this.prefsProvider);
        MediaNode4 model = this.subtitleModel;
        PlayerSource current = this.currentPlayer;
        FbUserSession session;
        if (current == null || (session = current.session) == null) {
            PlayerSource fallback = this.fallbackPlayer;
            session = fallback != null ? fallback.session : null;
        }
        String language;
        if (model != null && model.hasFieldValue(3355) && session != null) {
            SubtitleLanguageHelper languageHelper = (SubtitleLanguageHelper) ServiceLocator4.getService(session, 132908);
            boolean autoGenerated = CaptionTrackUtils.isAutoGenerated(model);
            language = "off";
            FbSharedPreferences preferences = ServiceLocator7.getPrefs(languageHelper.prefsProvider);
            if (autoGenerated) {
                String stored = preferences.getString(AutoPlayPrefKeys.AUTO_GENERATED_LANGUAGE_KEY);
                if (stored == null) {
                    if (!SubtitleLanguageHelper.prefersCaptionsOff(languageHelper)) {
                        language = "asr";
                    }
                } else {
                    language = stored;
                }
            } else {
                // For other captions, a stored language wins. With no stored language and the
                // boolean field true, the device locale is used. With the field false, the locale
                // is used only when there are no tracks or captions are not preferred off.
                // Example: two tracks and a preference for captions off give "off".
                String stored = preferences.getString(AutoPlayPrefKeys.LANGUAGE_KEY);
                if (stored == null) {
                    if (!model.getBooleanValue(-1099189116)) {
                        ImmutableList tracks = model.getFriendsWhoLikeEdges();
                        Preconditions2.checkNotNullValue(tracks);
                        if (tracks.isEmpty() || !SubtitleLanguageHelper.prefersCaptionsOff(languageHelper)) {
                            language = CoroutineUtils.toLocaleTag(((LocaleProvider) ServiceLocator7.getInstance(languageHelper.localeProvider)).getLocale());
                        }
                    } else {
                        language = CoroutineUtils.toLocaleTag(((LocaleProvider) ServiceLocator7.getInstance(languageHelper.localeProvider)).getLocale());
                    }
                } else {
                    language = stored;
                }
            }
        } else {
            language = "off";
        }
        this.subtitleLanguage = language;
    }

    /**
     * Skips when neither a player state nor an ad controller exists, and when the same non-null
     * data is set again. A repeated null is not skipped and clears the view again. Non-null data
     * binds the view and requests visibility, while null clears the view and hides it.
     */
    public final void setSubtitleInfo(FbUserSession session, SortedArray info) {
        if (this.adController == null && this.playerState == null || Preconditions2.areEqual(this.subtitleInfo, info) && this.subtitleInfo != null) {
            return;
        }
        this.subtitleInfo = info;
        boolean show = false;
        if (info != null) {
            bindSubtitleView();
            show = true;
        } else {
            FbSubtitleView view = this.subtitleView;
            if (view != null) {
                view.clear();
            }
            this.subtitleLoaded = false;
        }
        refreshVisibility(session, this, show);
    }

    public final void setSubtitleModel(MediaNode4 model) {
        PlayerSource current = this.currentPlayer;
        FbUserSession session;
        if (current == null || (session = current.session) == null) {
            PlayerSource fallback = this.fallbackPlayer;
            session = fallback != null ? fallback.session : null;
        }
        if (session != null) {
            VideoPlayerParams params = this.playerParams;
            if ((params == null || !params.isLiveStream) && CoroutineUtils.isEnabledByConfig(ServiceLocator7.getFlagValue(this.settingsProvider), 36312080177566052L)) {
                return;
            }
        }
        this.subtitleModel = model;
        updateLanguagePreference();
        ComponentRegistry registry = TraceUtils.getRegistry();
        FbUserSession currentSession = AppContext2.getSession(ContextUtil2.getContext(this), registry);
        if (CaptionTrackUtils.isAutoGenerated(this.subtitleModel)) {
            bindSubtitleView();
            return;
        }
        String language = this.subtitleLanguage;
        boolean hasLanguage = language != null && language.length() != 0;
        boolean languageAvailable = false;
        // Collects the languages of the tracks that have a non-null language and checks for the
        // resolved language among them. Example: tracks "en" and "es" with language "es" make the
        // language available. A language of "off" matches only if a track has that value.
        if (hasLanguage && model != null && !model.getBooleanValue(-1099189116) && !model.getFriendsWhoLikeEdges().isEmpty()) {
            ImmutableList.Builder languages = ThreadViewHelper.newListBuilder();
            ImmutableList.Builder namedTracksBuilder = ThreadViewHelper.newListBuilder();
            ImmutableList tracks = model.getFriendsWhoLikeEdges();
            List namedTracks;
            if (tracks.isEmpty()) {
                namedTracks = EmptyList.INSTANCE;
            } else {
                Iterator iterator = ContextUtil2.iterator(tracks);
                while (iterator.hasNext()) {
                    BaseModelWithTree track = (BaseModelWithTree) iterator.next();
                    if (track != null && track.getStringField(-1097462182) != null) {
                        namedTracksBuilder.add(track);
                    }
                }
                namedTracks = ListBuilders.build(namedTracksBuilder);
            }
            for (BaseModelWithTree track : (List<BaseModelWithTree>) namedTracks) {
                String trackLanguage = track.getStringField(-1097462182);
                if (trackLanguage != null) {
                    languages.add(trackLanguage);
                }
            }
            if (ListBuilders.build(languages).contains(this.subtitleLanguage)) {
                languageAvailable = true;
            }
        }
        Provider4 lazyLocale = this.localeProvider.lazy;
        lazyLocale.get();
        PlayerHelper.validate(this.fallbackPlayer);
        // A fetch also happens when the subtitle settings are enabled, even if no track matches
        // the language.
        boolean shouldFetch = languageAvailable || SubtitleSettings.isEnabled((SubtitleSettings) ServiceLocator7.getInstance(this.settingsProvider));
        lazyLocale.get();
        PlayerSource fallback = this.fallbackPlayer;
        String currentLanguage = this.subtitleLanguage;
        PlayerHelper.validate(fallback);
        this.subtitleLanguage = currentLanguage;
        if (shouldFetch) {
            // The previous fetch is cancelled first, so only the newest request stays tracked.
            Future future = this.pendingFetch;
            if (future != null) {
                future.cancel(true);
                this.pendingFetch = null;
            }
            SubtitleFetcher fetcher = (SubtitleFetcher) ServiceLocator7.getInstance(this.fetcherProvider);
            VideoPlayerParams params = this.playerParams;
            String videoId = params != null ? params.videoId : null;
            String requestedLanguage = this.subtitleLanguage;
            SubtitleFetchCallback callback = this.fetchCallback;
            // Results come back through resultCallback and fetchCallback, which were created in
            // the constructor. They are not delivered in the value this method returns.
            fetcher.fetch(currentSession, model, this.resultCallback, callback, videoId, requestedLanguage);
            return;
        }
        // With no fetch to run, the loaded data is cleared and the view is hidden.
        setSubtitleInfo(currentSession, null);
    }

    @Override
    public void addDebugInfo(PlayerDebugInfo debugInfo) {
        Preconditions2.checkNotNull(debugInfo);
        super.addDebugInfo(debugInfo);
        FbSubtitleView view = this.subtitleView;
        if (view != null) {
            SubtitleDebugHelper.addViewDebugInfo(view, debugInfo, "Subtitle");
            return;
        }
        debugInfo.addEntry("SubtitlePlugin", "SubtitleViewNotSetup", "");
    }

    /**
     * Does nothing before bindViews has found the view.
     */
    public final void setMaxLines(int i) {
        FbSubtitleView view = this.subtitleView;
        if (view != null) {
            view.setMaxLines(i);
        }
    }
}
