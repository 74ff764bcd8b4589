/*
 * Video player plugin that builds and drives the on-screen media controls: play/pause, rewind and
 * fast-forward, an audio toggle, a seek bar and elapsed and duration labels. The constructor looks
 * up the views and calls bindViews. bindPlayer calls bindViews again after it stores the thread
 * key, the loading flag and the playback state, so which buttons exist depends on
 * ControlsVisibilityGate and on that state. Seek and volume commands go through the inherited
 * event dispatcher when one is bound and otherwise straight to the inherited player state; with
 * neither, they do nothing. The instance registers on the messaging event bus in the constructor
 * and leaves it on the first dimensions event or on the media viewer destroy event.
 */
package app.messaging;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbView;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.FbImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MediaControlsView extends VideoPlayerPlugin implements VideoControlsHost {
    public final long pluginId;
    /**
     * Rewind and fast-forward step in milliseconds; seekByOffset multiplies it by the direction,
     * so 10000 moves the target by 10 s either way.
     */
    public final long seekStepMs;
    /**
     * Decides, from the session and thread key, whether bindViews binds the full button set and
     * whether it binds the audio toggle; the two checks are independent, so one view can get both.
     */
    public final ControlsVisibilityGate callsite;
    public final LazyService colorSchemeService;
    public final LazyService iconService;
    /**
     * Thread key read by the visibility gate and by bindViews; each bindPlayer call replaces it
     * before bindViews runs again.
     */
    public ThreadKey user;
    public final FbUserSession userNumber;
    public final LazyValue viewModel;
    public final LazyService snackbarService;
    public FbView bottomBar;
    public FbImageView playPauseButton;
    public FbView facepileOverlay;
    public RelativeLayout controlsContainer;
    public FbImageView rewindButton;
    public FbImageView fastForwardButton;
    public FbImageView audioToggle;
    public SeekBar seekBar;
    public TextView elapsedText;
    public TextView durationText;
    /**
     * Playing state taken from the session in bindPlayer; it sets the initial pause icon only when
     * the position flag is off and the other initial-icon flag is on.
     */
    public boolean isPlaying;
    /**
     * When set and its config flag is on, the audio icon shows the no-audio variant and every
     * volume change also shows a snackbar.
     */
    public boolean noAudioAvailable;
    /**
     * Starts false and only bindPlayer sets it to true; while true, bindViews binds the compact
     * play/pause view even when there is no thread key.
     */
    public boolean isLoading;
    /**
     * Playback state copied from the session in bindPlayer only while its config flag is on; the
     * readers treat null as not active.
     */
    public PlayerStateType position;
    public IwHolder iwHolder;

    public MediaControlsView(Context context, FbUserSession userSession, ThreadKey threadKey) {
        super(context, null, 0);
        this.userNumber = userSession;
        this.user = threadKey;
        this.pluginId = 42L;
        this.iconService = ThreadViewHelper.getIconService();
        this.callsite = new ControlsVisibilityGate();
        this.seekStepMs = 10000L;
        this.snackbarService = ContextServices.get(context, 82819);
        this.colorSchemeService = ViewHelpers.getServiceHolderB();
        this.viewModel = InternalHelpers.lazyViewModel(this, 15);
        // Container and seek bar are used without null checks here, in bindViews and in
        // onVisibilityChanged, so the layout must provide them.
        this.controlsContainer = (RelativeLayout) ViewFinder.findView(this, R.id.id_0x7f0b14a8);
        this.seekBar = (SeekBar) ViewFinder.findView(this, R.id.id_0x7f0b110d);
        this.seekBar.setFocusableInTouchMode(true);
        ViewUtils.setContentDescriptionRes(context, this.seekBar, 2132028019);
        this.elapsedText = (TextView) ViewFinder.findView(this, R.id.id_0x7f0b06a4);
        this.durationText = (TextView) ViewFinder.findView(this, R.id.id_0x7f0b0fda);
        // -1 is opaque white as an ARGB color int.
        this.elapsedText.setTextColor(-1);
        this.durationText.setTextColor(-1);
        // Runs with isLoading still false, so without full controls a play/pause view is bound
        // only when a thread key was passed in.
        bindViews();
        PluginSubscriptions.subscribe(this, 9);
        PluginSubscriptions.subscribe(this, 8);
        PluginSubscriptions.subscribe(this, 7);
        // Registration lasts until onMediaDimensionsEvent or onMediaViewerDestroyEvent
        // unregisters; an EventBus unregister removes both subscriptions at once.
        MessagingEventBus.getInstance().register(this);
    }

    /**
     * Called from the constructor and again from bindPlayer, so each call overwrites the button
     * fields and binds their click handlers again.
     */
    private final void bindViews() {
        FbUserSession fbUserSession = this.userNumber;
        // Full controls: play/pause, rewind, fast-forward, the facepile overlay and the bottom bar
        // all come from the layout.
        if (this.callsite.isFullControls(fbUserSession, this.user)) {
            this.playPauseButton = (FbImageView) ViewFinder.findView(this, R.id.id_0x7f0b03be);
            this.rewindButton = (FbImageView) ViewFinder.findView(this, R.id.id_0x7f0b101a);
            this.fastForwardButton = (FbImageView) ViewFinder.findView(this, R.id.id_0x7f0b11a2);
            this.facepileOverlay = (FbView) ViewFinder.findView(this, R.id.id_0x7f0b14b5);
            ViewStyling.setBackground(this.facepileOverlay, DrawableFactory.create(getContext(), BackgroundType.FACEPILE_OVERFLOW_OVERLAY));
            this.bottomBar = (FbView) ViewFinder.findView(this, R.id.id_0x7f0b1110);
            this.bottomBar.setBackgroundResource(2132542813);
            if (this.rewindButton != null) {
                this.rewindButton.setImageDrawable(IconServices.resolveLazyService(this.iconService).getIcon(IconType.REWIND_10));
            }
            if (this.fastForwardButton != null) {
                this.fastForwardButton.setImageDrawable(IconServices.resolveLazyService(this.iconService).getIcon(IconType.FASTFORWARD_10));
            }
        } else if (this.isLoading || this.user != null) {
            this.playPauseButton = (FbImageView) ViewFinder.findView(this, R.id.id_0x7f0b0ee9);
        } else {
            this.playPauseButton = null;
        }
        if (this.callsite.isMinimalControls(fbUserSession, this.user)) {
            this.audioToggle = (FbImageView) ViewFinder.findView(this, R.id.id_0x7f0b0cbe);
            ControlsClickBinder.bind(this.audioToggle, this, 66);
        }
        if (this.playPauseButton != null) {
            ControlsClickBinder.bind(this.playPauseButton, this, 67);
        }
        FbImageView fbImageView = this.playPauseButton;
        if (fbImageView != null) {
            fbImageView.setFocusableInTouchMode(true);
            // Lets the Enter key trigger play/pause when the button has focus in touch mode.
            fbImageView.setOnKeyListener(EnterKeyClickListener.INSTANCE);
            AccessibilityTextUtil.applyAccessibility(fbImageView);
        }
        if (this.fastForwardButton != null) {
            ControlsClickBinder.bind(this.fastForwardButton, this, 68);
        }
        if (this.rewindButton != null) {
            ControlsClickBinder.bind(this.rewindButton, this, 69);
        }
        RelativeLayout relativeLayout = this.controlsContainer;
        // Only the left padding is reset to 0; the top, right and bottom padding keep their
        // current values.
        relativeLayout.setPadding(0, relativeLayout.getPaddingTop(), this.controlsContainer.getPaddingRight(), this.controlsContainer.getPaddingBottom());
        this.seekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 3));
        boolean booleanFlag = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getInstance(), 36316585598659300L);
        // Under this flag the initial icon follows the stored position, and null gives the play
        // icon. Otherwise it is the play icon unless the other flag is on, in which case it
        // follows isPlaying. Example: first flag off, second flag on and isPlaying true gives the
        // pause icon.
        if (CoroutineUtils.getBooleanFlag(ServiceLocator.getService(fbUserSession, 0), 36319952852303185L)) {
            PlayerStateType playbackState = this.position;
            boolean z2 = playbackState != null ? playbackState.isActive() : false;
            setPauseAdapter(this, z2);
        } else if (!booleanFlag) {
            setPauseAdapter(this, false);
        } else {
            setPauseAdapter(this, this.isPlaying);
        }
        // Sends an initial volume event with changeOrigin false, which also sets the audio icon to
        // audio-on unless the no-audio case applies.
        applyVolumeOnly(this, new PlaybackTag(PlayerStopReason.BY_UNSET, "initial_volume", "messaging_media_controls_initial_unmute"), false);
    }

    /**
     * Seeks to an absolute timestamp with reason BY_USER, preferring the event dispatcher; the
     * player state is called only when no dispatcher is bound, and with neither nothing happens.
     */
    public static final void seekTo(MediaControlsView mediaControlsView, int timestamp) {
        PlayerEventDispatcher eventDispatcher = mediaControlsView.eventDispatcher;
        if (eventDispatcher != null) {
            eventDispatcher.publish(new SeekEvent(PlayerStopReason.BY_USER, timestamp));
            return;
        }
        SeekListener seekListener = mediaControlsView.playerState;
        if (seekListener != null) {
            seekListener.seekTo(PlayerStopReason.BY_USER, timestamp);
        }
    }

    /**
     * Acts only when params carry an ad session id. The ad controller supplies both the base and
     * the bound when one is present, otherwise the player state does; a missing player state
     * returns without seeking.
     */
    public static final void seekByOffset(MediaControlsView mediaControlsView, int direction) {
        int additionalContent;
        int adViewContainerHeight;
        VideoPlayerParams videoPlayerParams = mediaControlsView.params;
        if (videoPlayerParams != null) {
            String adSessionId2 = videoPlayerParams.adSessionId;
            if (adSessionId2 != null) {
                AdPlaybackController adPlaybackController = mediaControlsView.adController;
                if (adPlaybackController != null) {
                    additionalContent = adPlaybackController.getAdStartMs(mediaControlsView.playerKey, adSessionId2);
                } else {
                    PlayerState playerState = mediaControlsView.playerState;
                    if (playerState == null) {
                        return;
                    }
                    additionalContent = playerState.getBufferedPercent();
                }
                AdPlaybackController adPlaybackController2 = mediaControlsView.adController;
                if (adPlaybackController2 != null) {
                    adViewContainerHeight = adPlaybackController2.getAdEndMs(mediaControlsView.playerKey, adSessionId2);
                } else {
                    PlayerState playerState2 = mediaControlsView.playerState;
                    if (playerState2 == null) {
                        return;
                    }
                    adViewContainerHeight = playerState2.getPositionMs();
                }
                // Move by one step and keep the target between the start and the end
                int bufferedPercent = (int) (((long) additionalContent) + (mediaControlsView.seekStepMs * ((long) direction)));
                // A target of exactly 0 also takes the else branch and seeks to 0.
                if (bufferedPercent > 0) {
                    if (bufferedPercent < adViewContainerHeight) {
                        additionalContent = bufferedPercent;
                    } else {
                        seekTo(mediaControlsView, adViewContainerHeight);
                        return;
                    }
                } else {
                    additionalContent = 0;
                }
                seekTo(mediaControlsView, additionalContent);
                return;
            }
        }
    }

    /**
     * Routes the volume change like seekTo, dispatcher first and then player state, then refreshes
     * the audio icon from changeOrigin, which updateAudioIcon reads as its muted flag.
     */
    public static final void applyVolumeOnly(MediaControlsView mediaControlsView, PlaybackTag tag, boolean changeOrigin) {
        PlayerEventDispatcher eventDispatcher = mediaControlsView.eventDispatcher;
        if (eventDispatcher != null) {
            eventDispatcher.publish(new VolumeChangeEvent(tag, changeOrigin));
        } else {
            VolumeListener volumeListener = mediaControlsView.playerState;
            if (volumeListener != null) {
                volumeListener.onVolumeChange(tag, changeOrigin);
            }
        }
        updateAudioIcon(mediaControlsView, changeOrigin);
        // The snackbar is anchored to the controls container and uses the color scheme resolved
        // from the lazy holder.
        if (mediaControlsView.noAudioAvailable && CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserConfig(mediaControlsView.userNumber), 36319952852172111L)) {
            ((SnackbarPresenter) LazyService.get(mediaControlsView.snackbarService)).show(mediaControlsView.controlsContainer, InternalHelpers.getColorSchemeFromHolder(mediaControlsView.colorSchemeService), mediaControlsView.getContext().getString(2132027999));
        }
    }

    /**
     * true selects the pause icon and its content description, false the play icon; both steps are
     * skipped when no play/pause view is bound.
     */
    public static final void setPauseAdapter(MediaControlsView mediaControlsView, boolean isPaused) {
        IconType iconType = isPaused ? IconType.PAUSE : IconType.PLAY;
        if (mediaControlsView.playPauseButton != null) {
            mediaControlsView.playPauseButton.setImageDrawable(IconServices.resolveLazyService(mediaControlsView.iconService).getIcon(iconType));
        }
        FbImageView fbImageView = mediaControlsView.playPauseButton;
        if (fbImageView != null) {
            int state;
            Context context = mediaControlsView.getContext();
            if (isPaused) {
                state = 2132039351;
            } else {
                state = 2132039354;
            }
            ViewUtils.setContentDescriptionRes(context, fbImageView, state);
        }
    }

    /**
     * Icon priority: no-audio when noAudioAvailable is set and its flag is on, then audio-off for
     * true and audio-on for false. With no audio toggle bound, the icon is chosen but not applied.
     */
    public static final void updateAudioIcon(MediaControlsView mediaControlsView, boolean isMuted) {
        IconType icon = null;
        if (mediaControlsView.noAudioAvailable && CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserConfig(mediaControlsView.userNumber), 36319952852172111L)) {
            icon = IconType.NO_AUDIO;
        } else {
            if (isMuted) {
                icon = IconType.AUDIO_OFF;
            } else if (!isMuted) {
                icon = IconType.AUDIO_ON;
            }
        }
        if (mediaControlsView.audioToggle != null) {
            mediaControlsView.audioToggle.setImageDrawable(IconServices.resolveLazyService(mediaControlsView.iconService).getIcon(icon));
        }
    }

    /**
     * Returns false when there are no params or no ad session id; otherwise it asks the ad
     * controller and falls back to the player state when no controller is bound.
     */
    public static final boolean hasAdPlayback(MediaControlsView mediaControlsView) {
        VideoPlayerParams videoPlayerParams = mediaControlsView.params;
        boolean z = false;
        if (videoPlayerParams != null) {
            String adSessionId = videoPlayerParams.adSessionId;
            if (adSessionId == null) {
                return false;
            }
            AdPlaybackController adPlaybackController = mediaControlsView.adController;
            Boolean valueOf = adPlaybackController != null ? Boolean.valueOf(adPlaybackController.hasAdFor(mediaControlsView.playerKey, adSessionId)) : mediaControlsView.playerState == null ? null : Boolean.valueOf(mediaControlsView.playerState.isAdPlaying());
            if (TraceUtils.isTrueEquals(valueOf)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Under the position flag the answer comes only from the stored position. Otherwise it needs
     * an ad session id and asks the ad controller, falling back to the player state, so without an
     * ad session it is always false.
     */
    public static final boolean isPlaying(MediaControlsView mediaControlsView) {
        FbUserSession fbUserSession = mediaControlsView.userNumber;
        if (CoroutineUtils.getBooleanFlag(ServiceLocator.getService(fbUserSession, 0), 36319952852303185L)) {
            PlayerStateType playbackState = mediaControlsView.position;
            if (playbackState != null ? playbackState.isActive() : false) {
                return true;
            }
            return false;
        }
        VideoPlayerParams videoPlayerParams2 = mediaControlsView.params;
        if (videoPlayerParams2 == null) {
            return false;
        }
        String adSessionId = videoPlayerParams2.adSessionId;
        if (adSessionId == null) {
            return false;
        }
        AdPlaybackController adPlaybackController = mediaControlsView.adController;
        Boolean valueOf2 = adPlaybackController != null ? Boolean.valueOf(adPlaybackController.isAdPlayingFor(mediaControlsView.playerKey, adSessionId)) : mediaControlsView.playerState == null ? null : Boolean.valueOf(mediaControlsView.playerState.isPlaying());
        return RuntimeHelpers.equalsBoolean(valueOf2, true);
    }

    @Override
    public void onUnbind() {
        // Hands the current ad session id, or null when no params are set, to the view model
        // before the base class unbinds.
        MediaControlsViewModel mediaControlsViewModel = (MediaControlsViewModel) this.viewModel.getValue();
        VideoPlayerParams videoPlayerParams = this.params;
        mediaControlsViewModel.setSessionId(videoPlayerParams != null ? videoPlayerParams.adSessionId : null);
        super.onUnbind();
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        super.onVisibilityChanged(visibility);
        if (this.position == PlayerStateType.ERROR && CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserConfig(this.userNumber), 36319952852237648L)) {
            int gone = ViewUtils.setGone(this.playPauseButton);
            if (this.rewindButton != null) {
                this.rewindButton.setVisibility(gone);
            }
            if (this.fastForwardButton != null) {
                this.fastForwardButton.setVisibility(gone);
            }
        } else {
            if (this.playPauseButton != null) {
                this.playPauseButton.setVisibility(visibility);
            }
            if (this.rewindButton != null) {
                this.rewindButton.setVisibility(visibility);
            }
            if (this.fastForwardButton != null) {
                this.fastForwardButton.setVisibility(visibility);
            }
        }
        if (this.audioToggle != null) {
            this.audioToggle.setVisibility(visibility);
        }
        if (this.facepileOverlay != null) {
            this.facepileOverlay.setVisibility(visibility);
        }
        if (this.bottomBar != null) {
            this.bottomBar.setVisibility(visibility);
        }
        RelativeLayout relativeLayout = this.controlsContainer;
        // The container background is drawn only while play/pause is bound and VISIBLE (0);
        // resource 0 removes the background.
        boolean z = this.playPauseButton != null && this.playPauseButton.getVisibility() == 0;
        relativeLayout.setBackgroundResource(z ? 2132542253 : 0);
    }

    @Override
    public void onMeasureChanged(int width, int height) {
        super.onMeasureChanged(width, height);
        VideoPlayerParams videoPlayerParams = this.params;
        if (videoPlayerParams != null) {
            String adSessionId = videoPlayerParams.adSessionId;
            if (adSessionId != null) {
                ((MediaControlsViewModel) this.viewModel.getValue()).initAdSession(adSessionId);
            }
        }
    }

    @Override
    public void bindPlayer(ThreadKey threadKey, SourceType sourceType, PlayerOrigin playerOrigin, GrootPlayerSession grootPlayerSession, MusicPlayerData musicPlayerData, PlayerEventDispatcher eventDispatcher, PlaybackCallback playbackCallback, AdPlaybackController adPlaybackController, boolean rebind) {
        NullChecks.checkNotNull(grootPlayerSession);
        MessagingHelpers.checkArgsWithIndex(1, playerOrigin, sourceType, musicPlayerData, eventDispatcher);
        NullChecks.checkNotNullParam(adPlaybackController);
        this.user = threadKey;
        this.isLoading = true;
        PlayerStateType playbackState = grootPlayerSession.getPlaybackState();
        boolean z2 = playbackState != null ? playbackState.isActive() : false;
        this.isPlaying = z2;
        if (CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserConfig(this.userNumber), 36319952852303185L)) {
            this.position = grootPlayerSession.getPlaybackState();
        }
        bindViews();
        bindSource(sourceType, playerOrigin, grootPlayerSession, musicPlayerData, eventDispatcher, playbackCallback, adPlaybackController);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMediaDimensionsEvent(IntTriple6 triple) {
        NullChecks.checkNotNullAt(triple, 0);
        if (triple.x == 2) {
            int comparison = (triple.z > triple.y ? 1 : (triple.z == triple.y ? 0 : -1));
            Integer mode = comparison == 0 ? LazyMode.EQUAL : comparison < 0 ? LazyMode.LESS : LazyMode.GREATER;
            FbImageView fbImageView = this.rewindButton;
            if (fbImageView != null) {
                fbImageView.setVisibility(mode == LazyMode.LESS ? 8 : 0);
            }
            FbImageView fbImageView2 = this.fastForwardButton;
            if (fbImageView2 != null) {
                fbImageView2.setVisibility(mode == LazyMode.LESS ? 8 : 0);
            }
        } else {
            FbImageView fbImageView3 = this.rewindButton;
            if (fbImageView3 != null) {
                fbImageView3.setVisibility(0);
            }
            FbImageView fbImageView4 = this.fastForwardButton;
            if (fbImageView4 != null) {
                fbImageView4.setVisibility(0);
            }
        }
        // Only the first dimensions event is handled
        MessagingEventBus.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMediaViewerDestroyEvent(MediaViewerDestroyEvent mediaViewerDestroyEvent) {
        MessagingEventBus.getInstance().unregister(this);
    }
}
