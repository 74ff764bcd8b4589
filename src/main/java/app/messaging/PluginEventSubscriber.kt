/*
 * Dispatches video-player events to many different plugin objects through a single subscriber
 * class, with the integer tag choosing both which event class to subscribe to and which branch of
 * handleEvent runs. The target is stored untyped and each branch casts it to the receiver type it
 * expects, so whoever builds a subscriber must pair the tag with a target of that type or the cast
 * fails with ClassCastException on the first event. Where a branch casts the event, it casts to
 * the class that getEventClass returns for the same tag, so the two when blocks must change
 * together. Both constructors call super(false) and store the same two fields, so a subscriber is
 * fixed to one role for its lifetime.
 */
package app.messaging

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garvoria.components.bkcomponentsvideo.subtitle.BKGarvoriaSubtitlePlugin
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.fbui.widget.glyph.GlyphView
import com.facebook.spherical.ui.SphericalPhoneAnimationView
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.video.engine.api.VideoPlayerParams
import com.facebook.video.plugins.LoadingSpinnerPlugin
import com.facebook.video.plugins.Video360NuxAnimationPlugin
import com.facebook.video.plugins.subtitle.SubtitlePlugin
import com.google.common.collect.ImmutableMap
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Future

class PluginEventSubscriber : BaseObservable {
	/**
	 * Tags 0 to 57 are handled, except 15, which has no entry in either when; 15, negatives and
	 * values above 57 all fall to the else branches, which return PlayerStateEvent and run the
	 * VideoStateButtonPlugin handling.
	 */
	@JvmField val tag: Int
	/**
	 * Untyped receiver for the branch chosen by tag; for example, tag 7 casts it to VideoPlugin,
	 * tag 13 to CoverManager and tags 20 to 26 to VideoPlayerController.
	 */
	@JvmField val target: Any?

	constructor(target: Any?, tag: Int) : super(false)
		{ this.tag = tag; this.target = target }
	/**
	 * Same result as the first constructor, but typed so that the controller-based tags can be
	 * built without an Any? argument.
	 */
	constructor(controller: VideoPlayerController, tag: Int) : super(false)
		{ this.tag = tag; this.target = controller }

	/**
	 * Several tags share an event class; for example, PlayerStateEvent serves tags 1, 9, 12, 13,
	 * 14, 29, 33, 41 and the default. Changing a class here without changing the matching cast in
	 * handleEvent breaks that tag with a ClassCastException.
	 */
	override fun getEventClass() : Class<*> {
		when (tag) {
			0 -> return SubtitleReloadEvent::class.java
			1 -> return PlayerStateEvent::class.java
			2 -> return SubtitleEvent::class.java
			3 -> return VisibilityEvent::class.java
			4 -> return PlayerReadyEvent::class.java
			5 -> return RenderEvent::class.java
			6 -> return SeekEvent::class.java
			7 -> return MetadataEvent::class.java
			8 -> return AudioStateEvent::class.java
			9 -> return PlayerStateEvent::class.java
			10 -> return MetadataEvent::class.java
			11 -> return AudioStateEvent::class.java
			12 -> return PlayerStateEvent::class.java
			13 -> return PlayerStateEvent::class.java
			14 -> return PlayerStateEvent::class.java
			16 -> return MetadataEvent::class.java
			17 -> return BitrateEvent::class.java
			18 -> return PitchEvent::class.java
			19 -> return RepeatModeEvent::class.java
			20 -> return PlayerParamsEvent::class.java
			21 -> return SoundEvent::class.java
			22 -> return ResolutionEvent::class.java
			23 -> return TriggerTypeEvent::class.java
			24 -> return SeekPositionEvent::class.java
			25 -> return StatusEvent::class.java
			26 -> return MetadataEvent::class.java
			27 -> return OriginPayload::class.java
			28 -> return ActionEvent::class.java
			29 -> return PlayerStateEvent::class.java
			30 -> return LoadEvent::class.java
			31 -> return VolumeChangedEvent::class.java
			32 -> return StateEvent::class.java
			33 -> return PlayerStateEvent::class.java
			34 -> return MetadataEvent::class.java
			35 -> return LayoutEvent::class.java
			36 -> return ThumbnailEvent::class.java
			37 -> return ProgressEvent::class.java
			38 -> return OverlayEvent::class.java
			39 -> return ScaleEvent::class.java
			40 -> return NuxEvent::class.java
			41 -> return PlayerStateEvent::class.java
			42 -> return FocusEvent::class.java
			43 -> return ErrorEvent::class.java
			44 -> return VolumeChangedEvent::class.java
			45 -> return LooperEvent::class.java
			46 -> return FrameEvent::class.java
			47 -> return OverlayEvent::class.java
			48 -> return TapEvent::class.java
			49 -> return BufferingEvent::class.java
			50 -> return AspectEvent::class.java
			51 -> return ProfileEvent::class.java
			52 -> return RefreshEvent::class.java
			53 -> return SizeEvent::class.java
			54 -> return TextColorEvent::class.java
			55 -> return TextSizeEvent::class.java
			56 -> return VisibilityEvent::class.java
			57 -> return LoadEvent::class.java
			else -> return PlayerStateEvent::class.java
		}
	}

	/**
	 * Branches that never cast the event, such as 0, 5, 13 or 35, react only to the event's
	 * arrival and ignore its payload; tags 43 and 44 share one branch even though they subscribe
	 * to different classes.
	 */
	override fun handleEvent(event: PlayerEvent)
    {
        when (tag) {
            // The static A00 runs only when plugin.A06 is false and plugin.A00 is non-null;
            // otherwise the event does nothing.
            0 -> {
                val plugin = target as BKGarvoriaSubtitlePlugin
                if (!plugin.A06 && plugin.A00 != null)
                    BKGarvoriaSubtitlePlugin.A00(plugin)
            }
            1 -> {
                event as PlayerStateEvent
	            // The section is closed exactly once on every path: the catch closes it with its
	            // own id and rethrows, and the normal path closes it after the try, so an
	            // exception cannot leave it open.
	            TraceSection.beginSection("BKGarvoriaSubtitlePlugin.handlePlayerStateChangedEvent", -606342121)
		        try {
	                val plugin = target as BKGarvoriaSubtitlePlugin
	                // The new state is stored before the checks so that both the PLAYING test and
	                // the A01 call below see this event's state, not the previous one.
	                plugin.A01 = event.state
	                if (plugin.A01 == PlayerStateType.PLAYING && (plugin as PluginBase).currentSource != null && plugin.A06)
	                    BKGarvoriaSubtitlePlugin.A00(plugin)
	                // This check does not depend on the PLAYING test above, so a PLAYING event can
	                // trigger both calls.
	                if (plugin.A07)
	                        BKGarvoriaSubtitlePlugin.A01(plugin, plugin.A01)
	            } catch (e: Throwable) {
	                TraceSection.endSection(-1627606981)
	                throw e
	            }
	            TraceSection.endSection(-413858351)
            }
            2 -> throw ExceptionFactory.createAndThrow()
            3 -> {
                event as VisibilityEvent
	            val plugin = target as BKGarvoriaSubtitlePlugin
	            val isVisible = event.isVisible
	            // The flag-gated call runs before the visibility handling below, for both visible
	            // and hidden events.
	            if (FlagChecker.isEnabled(plugin.A0B.get() as FlagChecker)) {
	                BKGarvoriaSubtitlePlugin.A02(plugin, isVisible)
	            }
	            // When hidden, A0o(null) runs unconditionally; when visible, A00 runs only if
	            // plugin.A00 is non-null, so a visible event with A00 null does nothing past the
	            // flag call.
	            if (!isVisible)
	                plugin.A0o(null)
		        else if (plugin.A00 != null)
	                BKGarvoriaSubtitlePlugin.A00(plugin)
            }
            4 -> {
		        val plugin = target as BKGarvoriaSubtitlePlugin
		        // The throw happens whenever plugin.A00 is non-null, so A0o(null) followed by A00
		        // is reached only when A00 is null.
		        if (plugin.A00 != null)
		            throw CollectionFactory.createMissingValueException("videoId")
		        plugin.A0o(null)
		        BKGarvoriaSubtitlePlugin.A00(plugin)
            }
            5 -> {
                ViewStateHelper.refreshState(target as ViewStateHelper)
            }
            6 -> {
                ViewStateHelper.resetState(target as ViewStateHelper)
            }
            7 -> {
                event as MetadataEvent
                val metadata = event.metadata
                // The "Format" value is matched case-sensitively because ignoreCase is false:
                // "Audio: aac" sets isVideoFormat to false, while "audio: aac" or "Video: h264"
                // set it to true.
                val format = MapHelpers.getMapValue(metadata, "Format")
	            val videoPlugin = target as VideoPlugin
                if (format != null) {
                    val isAudio = format.startsWith("Audio:", false)
                    videoPlugin.isVideoFormat = !isAudio
                }
	            // Visibility is recomputed even when the metadata has no "Format" key, in which
	            // case isVideoFormat keeps its previous value; tag 10 differs by recomputing only
	            // when a format is present.
	            VideoPlugin.updateVisibility(videoPlugin, VideoPlugin.computeVisibility(videoPlugin))
            }
            8 -> {
                event as AudioStateEvent
                // The boolean is turned into 1 or 0 before computeFlagValue, which is the only
                // input the flag gets; tag 11 repeats this exact handling.
                val flag = FlagValues.computeFlagValue(if (event.isEnabled) 1 else 0)
                (target as VideoPluginBase).setFlag(flag)
            }
            9 -> {
                event as PlayerStateEvent
                val videoPlugin = target as VideoPlugin
                    val playerState = event.state
                    // applyState receives the active flag before playerState is overwritten, so
                    // the field still holds the previous state while applyState runs.
                    VideoPlugin.applyState(videoPlugin, RuntimeHelpers.toBoolean(if (playerState.isActive()) 1 else 0))
                    videoPlugin.playerState = playerState
                    // The session id is set only on PLAYING and only when both the player params
                    // and their A0x are non-null; otherwise the tracker keeps whatever id it had.
                    if (playerState == PlayerStateType.PLAYING) {
                        val videoPlayerParams: VideoPlayerParams? = videoPlugin.videoPlayerParams
                        if (videoPlayerParams != null) {
                            val videoId = videoPlayerParams.A0x
                            if (videoId != null) {
                                (videoPlugin.sessionTracker.value as SessionTracker).setSessionId(videoId)
                            }
                        }
                    }
                    // onPrepared runs only if the controller reference, its prepared listener and
                    // the owner's prepare callback are all non-null; a null anywhere in the chain
                    // silently skips it.
                    if (playerState == PlayerStateType.PREPARED) {
                        val controllerRef = videoPlugin.controllerRef
                        if (controllerRef != null) {
                            val controller = controllerRef.controller
                            val callerContext: CallerContext = PlaybackController.CALLER_CONTEXT
                            val listener = controller.preparedListener
                            if (listener != null) {
                                val callback = listener.owner.prepareCallback
                                if (callback != null) {
                                    callback.onPrepared()
                                }
                            }
                        }
                    }
                    // A PlaybackCompleteEvent is posted to the shared EventBus only when the
                    // completion policy approves for this session and playback info; other
                    // completions post nothing.
                    if (playerState == PlayerStateType.PLAYBACK_COMPLETE && videoPlugin.completionPolicy.shouldNotify(videoPlugin.session,
                            videoPlugin.playbackInfo)) {
                        EventBus.getInstance().post(PlaybackCompleteEvent(0))
                    }
                    // Only when this mobile-config check passes are the three views updated; then
                    // they become GONE, which also removes their layout space, on ERROR and
                    // VISIBLE in every other state, and views that are null are skipped by the
                    // safe calls.
                    if (CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(videoPlugin.session), 36319952852237648L)) {
                        videoPlugin.overlayView?.visibility =
                            if (playerState == PlayerStateType.ERROR) View.GONE else View.VISIBLE
                        videoPlugin.infoView?.visibility =
                            if (playerState == PlayerStateType.ERROR) View.GONE else View.VISIBLE
                        videoPlugin.controlsView?.visibility =
                            if (playerState == PlayerStateType.ERROR) View.GONE else View.VISIBLE
                    }
            }
            10 -> {
                event as MetadataEvent
                val metadata = event.metadata
                val format = MapHelpers.getMapValue(metadata, "Format")
                if (format != null) {
                    // Unlike tag 7, both the format update and the visibility recomputation run
                    // only when a "Format" value is present.
                    val loopPlugin = target as LoopPlugin
                        loopPlugin.isVideoFormat = !format.startsWith("Audio:", false)
                    LoopPlugin.updateVisibility(loopPlugin, LoopPlugin.computeVisibility(loopPlugin))
                }
            }
            11 -> {
                event as AudioStateEvent
                val flag = FlagValues.computeFlagValue(if (event.isEnabled) 1 else 0)
                (target as VideoPluginBase).setFlag(flag)
            }
            12 -> {
                event as PlayerStateEvent
                val loopPlugin = target as LoopPlugin
                    val st = event.state
                    // Tag 12 follows tag 9 for the state flag, the stored state and the PLAYING
                    // session id, but differs in what it does on completion and in which view it
                    // updates.
                    LoopPlugin.applyState(loopPlugin, RuntimeHelpers.toBoolean(if (st.isActive()) 1 else 0))
                    loopPlugin.playerState = st
                    if (st == PlayerStateType.PLAYING) {
                        val videoPlayerParams: VideoPlayerParams? = loopPlugin.videoPlayerParams
                        if (videoPlayerParams != null) {
                            val videoId = videoPlayerParams.A0x
                            if (videoId != null) {
                                (loopPlugin.sessionTracker.value as SessionTracker).setSessionId(videoId)
                            }
                        }
                    }
                    if (st == PlayerStateType.PLAYBACK_COMPLETE) {
                        val set = loopPlugin.modes
                        // A completed playback restarts only when looping is not suppressed and
                        // the mode set contains LOOP; the restart is queued through post rather
                        // than run inline during event handling.
                        if (!loopPlugin.loopSuppressed && set.contains(LoopMode.LOOP)) {
                            loopPlugin.post(LoopRestartRunnable(loopPlugin))
                        }
                    }
                    if (CoroutineUtils.isEnabled(
                            CoroutineUtils.getMobileConfig(loopPlugin.session),
                            36319952852237648L
                        )
                    ) {
                        // Only stateView is toggled here, and it is accessed without a safe call,
                        // so it must be non-null whenever this config check passes.
                        loopPlugin.stateView.visibility =
                            if (st == PlayerStateType.ERROR) View.GONE else View.VISIBLE
                    }
            }
            13 -> {
                val manager = target as CoverManager
                // The refresh runs only while an item is pending; tag 14 applies the same rule to
                // DismissManager.
                if (manager.pendingItem != null) {
                    CoverManager.refresh(manager)
                }
            }
            14 -> {
                val manager = target as DismissManager
                if (manager.pendingItem != null) {
                    DismissManager.refresh(manager)
                }
            }
            16 -> {
                event as MetadataEvent
                val realtimeConfigParsed = target as MetadataLogger
                // The logging key comes from a provider at each event, so a key that is null or
                // empty at that moment suppresses both the logging and the flush for this event.
                val realtimeConfigOfferId = realtimeConfigParsed.loggingKeyProvider.get() as String?
                val keysToLog: ImmutableMap<*, *> = event.metadata
                if (realtimeConfigOfferId != null && realtimeConfigOfferId.length != 0) {
                    // The modes are tested in a fixed order and only the first true one applies:
                    // logAllEntries, then logValidEntries, then logKeyEntries, and otherwise every
                    // entry is added, so the first and last branches give the same result.
                    if (realtimeConfigParsed.logAllEntries) {
                        val iterator = IteratorHelpers.getEntryIterator(keysToLog)
                        while (iterator.hasNext()) {
                            val entry = CollectionFactory.nextEntry(iterator)

                            realtimeConfigParsed.addEntry(CollectionFactory.entryKey(entry), CollectionFactory.entryValue(entry))
                        }
                    } else if (realtimeConfigParsed.logValidEntries) {
                        val iterator = IteratorHelpers.getEntryIterator(keysToLog)
                        while (iterator.hasNext()) {
                            val entry = CollectionFactory.nextEntry(iterator)
                            val logKey = CollectionFactory.entryKey(entry)
                            val logValue = CollectionFactory.entryValue(entry)

                            if (MetadataLogger.isValidEntry(logKey, logValue)) {
                                realtimeConfigParsed.addEntry(logKey, logValue)
                            }
                        }
                    } else if (realtimeConfigParsed.logKeyEntries) {
                        val iterator = IteratorHelpers.getEntryIterator(keysToLog)
                        while (iterator.hasNext()) {
                            val entry = CollectionFactory.nextEntry(iterator)
                            val key = CollectionFactory.entryKey(entry)
                            val logValue = CollectionFactory.entryValue(entry)

                            // Only these four keys pass: for metadata {Format, Stalls, Foo},
                            // Format and Stalls are added and Foo is dropped.
                            if ("Stalls" == key || "ABR" == key || "Format" == key || "BWE" == key) {
                                realtimeConfigParsed.addEntry(key, logValue)
                            }
                        }
                    } else {
                        val iterator = IteratorHelpers.getEntryIterator(keysToLog)
                        while (iterator.hasNext()) {
                            val entry = CollectionFactory.nextEntry(iterator)

                            realtimeConfigParsed.addEntry(CollectionFactory.entryKey(entry), CollectionFactory.entryValue(entry))
                        }
                    }

                    // One flush follows whichever branch ran, even when no entry was added, as
                    // long as the logging key is non-empty.
                    realtimeConfigParsed.flush()
                }
            }
            17 -> throw CollectionFactory.createMissingValueException("pitch")
            18 -> throw CollectionFactory.createMissingValueException("repeatMode")
            19 -> throw CollectionFactory.createMissingValueException("newParams")
            20 -> {
                event as PlayerParamsEvent
	            val controller = target as VideoPlayerController
		        val targetId = event.targetId
		        val reason = event.reason
		        val origin = event.origin
		        // sameParams is derived from the incoming targetId and reason before the player is
		        // updated, then compared with the refreshed params below.
		        val sameParams = RuntimeHelpers.isSameParams(targetId, reason)
		        // The player is updated only when the event's targetId is UNSET or differs from
		        // the current one; an event naming the current target changes nothing.
		        if (targetId == IntConstants.UNSET || targetId != controller.videoPlayer.currentTargetId()) {
		            val videoPlayer = controller.videoPlayer
	                // The position is captured before updateReason so the player can return to the
	                // same point after its params change.
	                val currentPosition = videoPlayer.getCurrentPosition()
	                videoPlayer.updateReason(reason, targetId, origin)
	                val params: VideoPlayerParams? = videoPlayer.getCurrentParams()
	                // resumeFrom is used only when params exist and their A1n equals sameParams;
	                // null params or a mismatch both fall to seekTo with the same saved position.
	                if (params != null && params.A1n == sameParams)
	                    videoPlayer.resumeFrom(VideoDVRParams.BY_PLAYER, currentPosition)
		            else
	                    videoPlayer.seekTo(VideoDVRParams.BY_PLAYER, currentPosition)
			    }
            }
            21 -> {
                event as SoundEvent
                (target as VideoPlayerController).setVolume(event.volume)
            }
            22 -> {
                event as ResolutionEvent
	            val controller = target as VideoPlayerController
                // The resolution change is passed as a pair, the current resolution first and the
                // requested one second.
                controller.setResolution(controller.currentResolution, event.resolution)
            }
            23 -> throw CollectionFactory.createMissingValueException("triggerType")
            24 -> {
                event as SeekPositionEvent
		        val controller = target as VideoPlayerController
	            val reason = event.reason
			    val position = event.position
	            controller.videoPlayer.getCurrentPosition()
			    // -1 marks an absent value for both fields; both can be set, in which case the
			    // absolute seek runs before the relative one, and a position of 5000 with offset
			    // -1 gives only seekTo(reason, 5000).
			    if (position != -1) {
	                controller.seekTo(reason, position)
	            }
	            val offset = event.offset
	            if (offset != -1) {
	                controller.seekRelative(reason, offset)
	            }
            }
            25 -> throw CollectionFactory.createMissingValueException("triggerType")
            26 -> {
                event as MetadataEvent
	            val controller = target as VideoPlayerController
	            // The reporter is resolved from its lazy holder at each event, and the metadata is
	            // reported with the controller's player session id.
	            val reporter = ServiceLocator.get(controller.reporterLazy) as MetadataReporter
	            val sessionId = controller.playerSessionId
	            reporter.report(event.metadata, sessionId)
            }
            27 -> {
                event as OriginPayload
                val label = event.label
                // Pending tasks run only for an event whose label is non-null and equals the
                // session's active label; any other label leaves them untouched.
                if (label != null) {
	                val session = target as SubtitleSession
                    if (label == session.activeLabel) {
                        val list: LinkedList<*> = session.pendingTasks
                        if (!list.isEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            val queue = list.clone() as Queue<Runnable>
                            while (!queue.isEmpty()) {
	                            val runnable: Runnable? = queue.remove()
	                            runnable?.run()
                            }
                        }
                    }
                }
            }
            28 -> {
                TraceSection.beginSection("BaseCoverImagePlugin.handleFbGrootPlayerPreparedForReuseEvent", -1430399331)
		        try {
		            val impl = target as CoverImagePlugin
		            val source = impl.pendingSource
		            // The pending source is bound again with true only when one is present;
		            // otherwise only the trace section opens and closes.
		            if (source != null) {
			            impl.bindSource(source, true)
		            }
		        } catch (e: Throwable) {
	                TraceSection.endSection(1390446840)
	                throw e
	            }
	            TraceSection.endSection(-1911938258)
            }
            29 -> {
                event as PlayerStateEvent
                TraceSection.beginSection("BaseCoverImagePlugin.handlePlayerStateChangedEvent", 1371218278)
	            try {
                    val impl = target as CoverImagePlugin
                    val state = event.state
                    ServiceLocator.ensureOpen(impl.stateTrackerLazy)
                    // The branches depend on the declaration order of PlayerStateType, because
                    // ordinals 4 and 9 are compared directly; reordering that enum changes which
                    // states reach them, and all other ordinals do nothing.
                    val ordinal = state.ordinal
                    if (ordinal != 4) {
                        if (ordinal == 9) {
                            val config = ServiceLocator.get(impl.configLazy) as CoverImageConfig
                            // The config flag is read once and then cached on the config object
                            val enabled: Boolean
                            if (!config.isCached) {
                                enabled = CoroutineUtils.isEnabledWith(MobileConfigOptions.DEFAULT, config.mobileConfig, 36311594859957552L)
                                config.cachedValue = enabled
                                config.isCached = true
                            } else {
                                enabled = config.cachedValue
                            }
                            // The cover is shown only when the cached flag is false, a cover URI
                            // exists and showOnComplete is set; a true flag skips this entire
                            // path.
                            if (!enabled) {
                                ServiceLocator.ensureOpen(impl.imageFetcherLazy)
                                if (impl.coverUri != null && impl.showOnComplete) {
                                    CoverImagePlugin.setCoverVisibility(state, impl, 0)
                                    impl.setCoverShown(true)
                                }
                            }
                        }
                    } else {
                        // The hide path always calls hideCover, and it calls setCoverVisibility
                        // first only when hideOnPlaying is set.
                        if (impl.hideOnPlaying) {
                            CoverImagePlugin.setCoverVisibility(state, impl, 4)
                        }
                        impl.hideCover()
                    }
	            } catch (e: Throwable) {
                    TraceSection.endSection(-43521890)
                    throw e
                }
                TraceSection.endSection(-1509718117)
            }
            30 -> {
                val impl = target as CoverImagePlugin
                val coverView: ImageView? = impl.coverImageView
                if (coverView != null) {
	                // The cover view is updated whenever it exists; the logging that follows also
	                // requires a session, a VISIBLE view and an open feature gate.
	                CoverImagePlugin.updateCoverView(coverView, impl)
	                val session = impl.getSession()
	                if (session != null && coverView.visibility == View.VISIBLE) {
		                val playbackState = session.getState()
		                val playerLogger = ServiceLocator.get(impl.loggerLazy) as PlayerLogger
				        val describePlayer = PlayerIdentity.describe(playbackState)
		                // A missing session id is replaced by the text "null" so that the
		                // annotation below always receives a string.
		                val valueOf = session.getSessionId() ?: "null"
		                if (FeatureGate.isEnabled()) {
		                    ServiceLocator.getLogger(playerLogger.qplLazy).markEventBuilder(1900625, "fbgroot_coverImageVisibility")
				                .annotate(StringTable.lookupString(947), describePlayer)
				                .annotate(StringTable.lookupString(371), valueOf)
								.annotate("cover_image_visibility", true)
								.setLevel(7)
								.report()
						}
	                }
                }
            }
            // Any event of this tag marks the cover as shown, without reading the event.
            31 -> (target as CoverImagePlugin).setCoverShown(true)
            32 -> throw CollectionFactory.createMissingValueException("state")
            33 -> {
                event as PlayerStateEvent
	            val progressPlugin = target as ProgressPlugin
                // Nothing happens without a playback environment; with one, PLAYING schedules a
                // PlaybackRunnable and returns at once, while PAUSED or PLAYBACK_COMPLETE remove
                // pending handler messages whose what is 1.
                if ((progressPlugin as PlayerPluginBase).playbackEnvironment != null) {
                        val st = event.state
                        if (st == PlayerStateType.PLAYING) {
                            ServiceLocator.getCancelSignal(progressPlugin.executorLazy)
                                .schedule(PlaybackRunnable(progressPlugin))
                            return
                        }
                        if (st == PlayerStateType.PAUSED || st == PlayerStateType.PLAYBACK_COMPLETE) {
                                progressPlugin.progressHandler.removeMessages(1)
                        }
                }
            }
            34 -> {
                event as MetadataEvent
	            val progressPlugin = target as ProgressPlugin
	            // A ProgressRunnable that holds this event is scheduled rather than run inline, so
	            // the metadata is processed later on the executor.
	            ServiceLocator.getCancelSignal(progressPlugin.executorLazy)
	                .schedule(ProgressRunnable(event, progressPlugin))
            }
            35 -> {
	            val impl = target as LoadingSpinnerPlugin
	            // Tags 35 and 36 differ only in the boolean passed to the static A01, true here
	            // and false in the next branch.
	            LoadingSpinnerPlugin.A01(impl, true)
            }
            36 -> {
                val impl = target as LoadingSpinnerPlugin
                LoadingSpinnerPlugin.A01(impl, false)
            }
            37 -> {
                event as ProgressEvent
	            val impl = target as LoadingSpinnerPlugin
	            // The progress is stored before any early return, so it is updated even when A02
	            // is skipped.
	            impl.A01 = event.progress
	            val stateSource = impl.A08
		        // A02 runs at once when the state source exists and is not in ATTEMPT_TO_PLAY.
		        // Otherwise a pending message with what 0 blocks it, as does any null provider,
		        // string or origin, or a provider that reports ATTEMPT_TO_PLAY; for example, a
		        // null source, no message, all three values set and a provider reporting PLAYING
		        // still reaches A02.
		        if (stateSource == null || stateSource.getPlayerState() == PlayerStateType.ATTEMPT_TO_PLAY) {
				    if (impl.A07.hasMessages(0)) return
				    val stateProvider = impl.A09
	                val playerOrigin: PlayerOrigin? = (impl as PlayerPluginBase).playerOrigin
			        val str = impl.A0A
		            if (stateProvider == null || str == null || playerOrigin == null || stateProvider.getStateFor(playerOrigin, str) == PlayerStateType.ATTEMPT_TO_PLAY) return
	            }
		        LoadingSpinnerPlugin.A02(impl, false)
            }
            // The throw happens only when the plugin has a source; without one the event does
            // nothing.
            38 -> if ((target as PlayerPluginBase).getSource() != null) throw CollectionFactory.createMissingValueException("getPlayerBehaviors")
            39 -> throw CollectionFactory.createMissingValueException("state")
            40 -> {
	            val plugin = target as PlayerPluginBase
	            // The throw happens when either the playback environment or the playback
	            // controller is set; when both are null the event is ignored.
	            if (plugin.playbackEnvironment != null || plugin.playbackController != null) {
	                throw CollectionFactory.createMissingValueException("videoResolution")
	            }
            }
            41 -> {
	            event as PlayerStateEvent
                val iconPlugin = target as SinglePlayIconPlugin
	            val st = event.state
                // The state is stored for every event, including PREPARED, but the icon is updated
                // only for other states and only when the source has a video URI.
                iconPlugin.playerState = st
	            if (st != PlayerStateType.PREPARED) {
	                val video = iconPlugin.getSource()
	                if (video != null && video.videoUri != null) {
	                    // The trace section wraps only the icon update, so events that skip the
	                    // update record no section.
	                    TraceSection.beginSection("SinglePlayIconPlugin.handlePlayerStateChangedEvent", -1106944108)
	                    try {
	                        iconPlugin.updateIcon(event.previousState, st)
	                    } catch (e: Throwable) {
	                        TraceSection.endSection(485310166)
	                        throw e
	                    }
	                    TraceSection.endSection(-1073717831)
	                }
	            }
            }
            42 -> {
                (target as SinglePlayIconPlugin).visibilityMode = IntConstants.INITIAL
            }
            43, 44 -> {
                val iconPlugin = target as SinglePlayIconPlugin
                val video = iconPlugin.getSource()
                if (video != null && video.videoUri != null) {
                        // Both tags redraw the icon as if playback had completed, passing null as
                        // the previous state.
                        iconPlugin.updateIcon(null, PlayerStateType.PLAYBACK_COMPLETE)
                }
            }
            45 -> throw CollectionFactory.createMissingValueException("newStatus")
            46 -> {
                val impl = target as Video360NuxAnimationPlugin
		        // A00 is stopped first; the animator is then ended only if it has started, and
		        // end() jumps it to its final state instead of leaving it part-way through.
		        impl.A00.stop()
	            val spherical: SphericalPhoneAnimationView = impl.A01
	            val animator: Animator? = spherical.A03
		        if (animator != null && animator.isStarted) {
			        spherical.A03.end()
		        }
            }
            47 -> {
                val behavior = PlaybackBehavior.DEFAULT
                throw CollectionFactory.createMissingValueException("getPlayerBehaviors")
            }
            48 -> {
                val dismissPlugin = target as DismissPlugin
                // Dismissal happens only when the plugin reports itself dismissible; otherwise the
                // tap is ignored.
                if (dismissPlugin.isDismissible) {
                    dismissPlugin.dismiss()
                }
            }
            49 -> throw CollectionFactory.createMissingValueException(StringTable.lookupString(1160))
            50 -> throw CollectionFactory.createMissingValueException("currentState")
            51 -> throw CollectionFactory.createMissingValueException("minAspectRatio")
            52 -> {
	            val aspectPlugin = target as AspectPlugin
	            val group: ViewGroup? = (aspectPlugin as PlayerPluginBase).containerView
	            if (group != null) {
	                // The stored ratio and resize mode are reapplied without change, and only when
	                // the container view exists.
	                AspectRatioApplier.apply(group, aspectPlugin.videoView, null, aspectPlugin.aspectRatio, aspectPlugin.resizeMode, false, false)
	            }
            }
            53 -> {
                event as SizeEvent
                val aspectPlugin = target as AspectPlugin
                val width = event.width
                val height = event.height
                if (width > 0 && height > 0) {
                    // A locked ratio keeps its old value, but it is still reapplied to the
                    // container below.
                    if (!aspectPlugin.aspectRatioLocked) {
                        aspectPlugin.aspectRatio = width.toDouble() / height
                    }
                    val group: ViewGroup? = (aspectPlugin as PlayerPluginBase).containerView
                    if (group != null) {
                        AspectRatioApplier.apply(group, aspectPlugin.videoView, null, aspectPlugin.aspectRatio, aspectPlugin.resizeMode, false, false)
                    }
                }
            }
            54 -> {
                // The throw happens only when A04 is non-null; tag 55 follows the same rule with a
                // different name.
                if ((target as SubtitlePlugin).A04 != null) {
                    throw CollectionFactory.createMissingValueException("textColor")
                }
            }
            55 -> {
                if ((target as SubtitlePlugin).A04 != null) {
                    throw CollectionFactory.createMissingValueException("textSizeId")
                }
            }
            56 -> {
                event as VisibilityEvent
                val session: FbUserSession = StateUtils.currentSession()
                val plugin = target as SubtitlePlugin
                val isVisible = event.isVisible
                // When the flag is on, A0o runs before A03, in both the visible and the hidden
                // case.
                if (FlagChecker.isEnabled(ServiceLocator.get(plugin.A0L) as FlagChecker)) {
                    plugin.A0o()
                    SubtitlePlugin.A03(session, plugin, isVisible)
                }
                // A hidden event calls A0p with a null second argument and returns, so no fetch
                // starts.
                if (!isVisible) {
                    plugin.A0p(session, null)
                    return
                }
                val params: VideoPlayerParams? = plugin.A01
                if (params != null) {
                    // The previous fetch is cancelled, with interruption, and cleared before a new
                    // one starts, so a stale result cannot follow a newer request.
                    val future: Future<*>? = plugin.A05
                    if (future != null) {
                        future.cancel(true)
                        plugin.A05 = null
                    }
                    val fetcher = ServiceLocator.get(plugin.A0I) as SubtitleFetcher
                    val type = params.A0x
                    ServiceLocator.ensureOpen(plugin.A0H)
                    val source = (plugin as PluginBase).currentSource
                    val language = plugin.A06
                    // The source is checked before fetch runs, and the fetch is started only when
                    // player params are present.
                    SourceChecks.check(source)
                    val subtitleCallback = plugin.A00
                    val uuidGenerator = plugin.A0Q
                    val context: Context = plugin.context
                    fetcher.fetch(session, subtitleCallback, plugin.A0P, uuidGenerator, type, language)
                }
            }
            57 -> {
	            val perfPlugin = target as PerfPlugin
                val video = perfPlugin.getSource()
                if (video != null) {
	                val videoId = video.getVideoId()
	                val tracker = ServiceLocator.get(perfPlugin.perfTrackerLazy) as PlaybackPerfTracker
	                // A missing perf session aborts the handler before anything is marked, so the
	                // mark happens only when both a source and a session exist.
	                if (perfPlugin.perfSession == null) {
                        CoroutineUtils.failUnexpectedNull()
	                    throw ExceptionFactory.createAndThrow()
	                }
	                // The tracker receives the hash code of the video id, not the id itself.
	                tracker.markThreeSecondPlay(videoId.hashCode())
                }
            }
            else -> {
                // Serves tag 15 and every tag outside 0 to 57. The button's image and content
                // description switch together on whether the state is active, and the resources
                // are read from the plugin at each event.
                event as PlayerStateEvent
                val isActive = event.state.isActive()
                val plugin = target as VideoStateButtonPlugin
                val button: GlyphView
                val resources: Resources
                val descriptionId: Int
                if (isActive) {
                    plugin.videoStateButton.setImageResource(2132475912)
                    button = plugin.videoStateButton
                    resources = plugin.resources
                    descriptionId = 2132039353
                } else {
                    plugin.videoStateButton.setImageResource(2132475915)
                    button = plugin.videoStateButton
                    resources = plugin.resources
                    descriptionId = 2132039356
                }
                ViewHelpers.setContentDescription(resources, button, descriptionId)
            }
        }
    }
}
