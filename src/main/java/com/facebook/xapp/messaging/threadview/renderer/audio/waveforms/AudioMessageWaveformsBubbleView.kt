/*
 * Renders an audio message bubble with a play/pause button, a waveform visualizer, a timer and a
 * playback speed control. It keeps their size, icon, colour and visibility in step with the
 * current playback state. Callers set the public fields, such as state, colours, dimensions,
 * progressInfo, title and subtitle, and then call the static updatePlayButtonLayout and
 * updateControlVisibility to push those values onto the child views. Several branches read boolean
 * config values after prefetchConfig has resolved the config holder, so the same state can lay out
 * differently depending on config. Touch handling hands drag-type events to an optional scrubbing
 * controller, and setProgress feeds the waveform's played fraction.
 */
package com.facebook.xapp.messaging.threadview.renderer.audio.waveforms

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.messaging.AudioMessageData
import app.messaging.ButtonState
import app.messaging.ColorUtils
import app.messaging.CoroutineUtils
import app.messaging.DimensionUtils
import app.messaging.IconProvider
import app.messaging.IconProviderLocator
import app.messaging.IconSize
import app.messaging.IconType
import app.messaging.IntPair
import app.messaging.LazyResolvers
import app.messaging.MobileConfigProvider
import app.messaging.PlaybackState
import app.messaging.ScrubbingController
import app.messaging.ServiceLocator
import app.messaging.ViewHelpers
import com.facebook.fbui.widget.glyph.GlyphView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.resources.ui.FbLinearLayout
import com.facebook.resources.ui.FbView
import com.facebook.widget.CustomLinearLayout
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer

/**
 * Setting a field does not by itself touch any child view. The static update methods read the
 * fields and apply them, so they must run after the fields change.
 */
class AudioMessageWaveformsBubbleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0) : CustomLinearLayout(context, attributeSet, i) {
    @JvmField var audioMessageData: AudioMessageData? = null
    @JvmField var colorScheme: MigColorScheme? = null
    @JvmField var controlSpacing = 0
    @JvmField val defaultScale = 1.0f
    /**
     * Its provider is resolved by prefetchConfig before each config read in this class.
     */
    @JvmField val configHolder = ServiceLocator.get(131198)
    @JvmField val iconProvider = IconProviderLocator.get()
    @JvmField var isDarkBackground = false
    @JvmField var isOnMedia = false
    @JvmField var isSelected = false
    /**
     * These background, dimension and padding fields are the base values that
     * updatePlayButtonLayout applies first. The config branch and the progressInfo branch of that
     * method may overwrite them in the same call.
     */
    @JvmField var playButtonBackground: Drawable? = null
    @JvmField var playButtonClickListener: View.OnClickListener? = null
    @JvmField var playButtonContainerHeight = 0
    @JvmField var playButtonContainerPaddingBottom = 0
    @JvmField var playButtonContainerPaddingEnd = 0
    @JvmField var playButtonContainerPaddingStart = 0
    @JvmField var playButtonContainerPaddingTop = 0
    @JvmField var playButtonContainerWidth = 0
    @JvmField var playButtonHeight = 0
    @JvmField var playButtonMarginEnd = 0
    @JvmField var playButtonPaddingBottom = 0
    @JvmField var playButtonPaddingEnd = 0
    @JvmField var playButtonPaddingStart = 0
    @JvmField var playButtonPaddingTop = 0
    /**
     * Icon tint used whenever canShowPlayButton is false, and always in the progressInfo branch.
     */
    @JvmField var playButtonTintColor = 0
    @JvmField var playButtonWidth = 0
    @JvmField var playbackSpeedClickListener: View.OnClickListener? = null
    /**
     * The lateinit views must be assigned before the update methods, setPlayButtonClickListener or
     * setProgress run, because reading an unassigned lateinit property throws.
     */
    lateinit var playbackSpeedControl: TextView
    lateinit var playbackSpeedContainer: FbLinearLayout
    lateinit var playButton: GlyphView
    /**
     * Starts INACTIVE. PLAYING selects the pause icon and the playing content description. PLAYING
     * or PAUSED allow progress and the speed control, and DISABLED hides the main controls.
     */
    @JvmField var playbackState: PlaybackState = PlaybackState.INACTIVE
    /**
     * When non-null, this switches to a compact button and hides the timer, waveform and speed
     * controls. Its first value is the square size in dp and its width value is the inner padding
     * in dp.
     */
    @JvmField var progressInfo: IntPair? = null
    @JvmField var scrubbingController: ScrubbingController? = null
    @JvmField var subtitle: String? = null
    lateinit var timerTextView: TextView
    @JvmField var title: String? = null
    @JvmField var waveformBackground: FbView? = null
    @JvmField var waveformBarColor = 0
    @JvmField var waveformBarGap = 0
    @JvmField var waveformBarWidth = 0
    @JvmField var waveformContainer: FbLinearLayout? = null
    lateinit var waveformProgressLayout: VoiceVisualizer
    @JvmField var waveformSpacing = 0
    lateinit var playButtonContainer: FbLinearLayout
    /**
     * Only read by canShowPlayButton, where true forces that method to return false.
     */
    @JvmField var isLocked: Boolean = false
    companion object {
        @JvmStatic
        fun dpToPx(view: AudioMessageWaveformsBubbleView, dp: Int): Int {
            val resolution = ViewHelpers.getDisplayMetrics(view)

            val roundTo = TypedValue.applyDimension(1, dp.toFloat(), resolution)

            return DimensionUtils.toInt(roundTo)
        }

        // Resolves the injected mobile config before its flags are read.
        @JvmStatic
        fun prefetchConfig(view: AudioMessageWaveformsBubbleView) {
            view.configHolder.provider.get()
        }

        @JvmStatic
        fun updatePlayButtonLayout(view: AudioMessageWaveformsBubbleView) {
            // The cast requires the container's parent to supply margin-capable layout params; any
            // other type throws ClassCastException here.
            val playButtonContainerLP = view.playButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
            // This base pass copies the field values onto the container and the glyph. Later
            // branches of this method may overwrite each of them, so their order decides which
            // values win.
            view.playButtonContainer.background = view.playButtonBackground
            playButtonContainerLP.width = view.playButtonContainerWidth
            playButtonContainerLP.height = view.playButtonContainerHeight
            playButtonContainerLP.marginEnd = view.playButtonMarginEnd
            view.playButtonContainer.layoutParams = playButtonContainerLP
            view.playButtonContainer.setPadding(view.playButtonContainerPaddingStart, view.playButtonContainerPaddingTop, view.playButtonContainerPaddingEnd, view.playButtonContainerPaddingBottom)
            val playButtonLP = view.playButton.layoutParams
            playButtonLP.width = view.playButtonWidth
            playButtonLP.height = view.playButtonHeight
            view.playButton.layoutParams = playButtonLP
            view.playButton.setPadding(view.playButtonPaddingStart, view.playButtonPaddingTop, view.playButtonPaddingEnd, view.playButtonPaddingBottom)

            prefetchConfig(view)
            // With this flag set, the container becomes an oval coloured by on-media state first,
            // then canShowPlayButton, then the on-card fallback. Its size and padding also come
            // from fixed dimension resources instead of the fields.
            if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384045351L)) {
                val scheme = view.colorScheme
                // Without a colour scheme, the background from the base pass is kept, but the
                // resource sizing below still applies.
                if (scheme != null) {
                    val background = GradientDrawable()
                    background.shape = GradientDrawable.OVAL
                    background.setColor(
                        scheme.resolveColor(
                            if (view.isOnMedia) ButtonState.SECONDARY_BUTTON_ON_MEDIA else
                                if (view.canShowPlayButton()) ButtonState.PRIMARY_BUTTON_ENABLED else ButtonState.SECONDARY_BUTTON_ON_CARD
                        )
                    )
                    view.playButtonContainer.setBackgroundDrawable(background)
                }

                val context = view.resources
                val containerLP = view.playButtonContainer.layoutParams
                containerLP.width = context.getDimensionPixelSize(2132410394)
                containerLP.height = context.getDimensionPixelSize(2132410394)
                view.playButtonContainer.layoutParams = containerLP

                val containerPadding = context.getDimensionPixelSize(2132410376)
                view.playButtonContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding)

                val vertPadding = context.getDimensionPixelSize(2132410422)
                var startPadding = context.getDimensionPixelSize(2132410395)
                var endPadding = context.getDimensionPixelSize(2132410381)
                val horizPause = context.getDimensionPixelSize(2132410422)
                val button = view.playButton
                // While playing, both horizontal paddings use the vertical padding value.
                // Otherwise, start and end come from separate resources.
                if (view.playbackState === PlaybackState.PLAYING) {
                    startPadding = horizPause
                    endPadding = horizPause
                }

                button.setPadding(startPadding, vertPadding, endPadding, vertPadding)
            }

            // -0x1 is opaque white as an ARGB int. The field tint applies whenever
            // canShowPlayButton is false.
            val iconTint = if (view.canShowPlayButton()) -0x1 else view.playButtonTintColor
            prefetchConfig(view)
            // The same flag picks between a SIZE_16 provider icon and a plain drawable resource
            // recoloured with setGlyphColor.
            if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384045351L)) {
                val iconDrawable = (view.iconProvider.provider.get() as IconProvider).getIcon(
                    if (view.playbackState === PlaybackState.PLAYING) IconType.PAUSE else IconType.PLAY,
                    IconSize.SIZE_16, iconTint
                )
                view.playButton.setImageDrawable(iconDrawable)
            } else {
                view.playButton.setImageResource(if (view.playbackState === PlaybackState.PLAYING) 2132476517 else 2132476539)
                view.playButton.setGlyphColor(iconTint)
            }

            // This block runs last, so it overrides every size, padding, background and icon set
            // above. For example, a first value of 40 and a width of 8 give a 40 dp square
            // container and glyph with 8 dp padding on each side, leaving 24 dp for the icon. The
            // icon here uses playButtonTintColor, not iconTint.
            val info = view.progressInfo
            if (info != null) {
                val newState = view.playbackState
                val iconColor = view.playButtonTintColor
                val newWidth = info.first
                val glyphSize = info.width
                val newContainerLP = view.playButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
                view.playButtonContainer.background = null as Drawable?
                newContainerLP.width = dpToPx(view, newWidth)
                newContainerLP.height = dpToPx(view, newWidth)
                newContainerLP.marginEnd = 0
                view.playButtonContainer.layoutParams = newContainerLP
                view.playButtonContainer.setPadding(0, 0, 0, 0)
                val newGlyphLP = view.playButton.layoutParams
                newGlyphLP.width = dpToPx(view, newWidth)
                newGlyphLP.height = dpToPx(view, newWidth)
                view.playButton.layoutParams = newGlyphLP
                val glyphPadding = dpToPx(view, glyphSize)
                view.playButton.setPadding(glyphPadding, glyphPadding, glyphPadding, glyphPadding)
                view.playButton.setImageDrawable(LazyResolvers.getIconProvider(view.iconProvider).getIcon(
                    if (newState === PlaybackState.PLAYING) IconType.PAUSE else IconType.PLAY,
                    IconSize.SIZE_16, iconColor
                ))
            }

            // The description goes on the container, not the glyph. The formatted string needs
            // both title and subtitle to be non-null; otherwise a generic string is used, with
            // separate strings for playing and not playing.
            val playPauseState = view.playbackState
            val speakerName = view.title
            val messageSnippet = view.subtitle
            val context = view.resources
            val contentDesc: String
            if (playPauseState === PlaybackState.PLAYING) {
                contentDesc = if (speakerName != null && messageSnippet != null) context.getString(2132019266, speakerName, messageSnippet) else context.getString(2132019265)
            } else {
                contentDesc = if (speakerName != null && messageSnippet != null) context.getString(2132019268, speakerName, messageSnippet) else context.getString(2132019267)
            }
            view.playButtonContainer.contentDescription = contentDesc
        }

        @JvmStatic
        fun updateControlVisibility(
            view: AudioMessageWaveformsBubbleView,
            animated: Boolean
        ) {
            // The speed control shows only with message data, a PLAYING or PAUSED state and
            // non-empty speed text. For example, PAUSED with speed text but a null
            // audioMessageData leaves it GONE.
            val hasMetadata = view.audioMessageData != null
            val isPlayingOrPaused = view.playbackState === PlaybackState.PLAYING || view.playbackState === PlaybackState.PAUSED
            val showPlaybackSpeed = hasMetadata && isPlayingOrPaused && view.playbackSpeedControl.text.length > 0
            val controlVisibility = if (showPlaybackSpeed) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the space of the disabled controls in the layout.
            val playIconState = if (PlaybackState.DISABLED === view.playbackState) View.INVISIBLE else View.VISIBLE
            val showProgress = view.playbackState === PlaybackState.PLAYING || view.playbackState === PlaybackState.PAUSED

            view.timerTextView.setVisibility(playIconState)
            view.playButtonContainer.setVisibility(playIconState)
            view.waveformProgressLayout.setVisibility(playIconState)

            val data = view.audioMessageData
            if (data != null) {
                val progressLayout = view.waveformProgressLayout
                // The visualizer needs showProgress, plus either an active message or the config
                // value. A PAUSED active message still enables it.
                val shouldAnimate = (data.isActive || CoroutineUtils.isEnabled(
                    MobileConfigProvider.getConfig(),
                    36315516151014894L
                )) && showProgress
                progressLayout.visualizerEnabled = shouldAnimate

                val visualizer = view.waveformProgressLayout
                prefetchConfig(view)
                // Whether the visualizer animates is read from a separate config value than
                // whether it is enabled.
                visualizer.setShouldAnimate((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384438572L))

                view.waveformProgressLayout.invalidate()
            }

            // In progressInfo mode, this undoes the visibilities set above. It then returns before
            // any animation or listener change.
            if (view.progressInfo != null) {
                view.timerTextView.setVisibility(View.GONE)
                view.waveformProgressLayout.setVisibility(View.GONE)
                view.playbackSpeedContainer.setVisibility(View.GONE)
                view.playbackSpeedControl.setVisibility(View.GONE)
                return
            }

            // Returning when the speed control already has the target visibility keeps repeated
            // calls from restarting its animations.
            if (controlVisibility == view.playbackSpeedControl.visibility) {
                return
            }

            // Running animations are cleared before new ones start, so transitions do not overlap.
            // The non-animated path also clears them, so a stale animation cannot play over the
            // new state.
            if (animated) {
                val showControl = controlVisibility != View.GONE
                val context = view.context
                // Each resource pair supplies one animation per direction of the change, for the
                // speed control and for the timer.
                val controlIn: Animation = AnimationUtils.loadAnimation(context, if (showControl) 2132279432 else 2132279431)
                val timerIn: Animation = AnimationUtils.loadAnimation(context, if (showControl) 2132279457 else 2132279456)
                view.playbackSpeedControl.clearAnimation()
                view.timerTextView.clearAnimation()
                view.playbackSpeedControl.startAnimation(controlIn)
                view.timerTextView.startAnimation(timerIn)
            } else {
                view.playbackSpeedControl.clearAnimation()
                view.timerTextView.clearAnimation()
            }

            view.playbackSpeedControl.visibility = controlVisibility
            prefetchConfig(view)

            // Under this flag, a tap on the speed container goes to the speed listener when
            // controlVisibility is 0, and falls back to the play listener otherwise.
            if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384241961L)) {
                view.playbackSpeedContainer.setOnClickListener(
                    if (controlVisibility == 0) view.playbackSpeedClickListener else view.playButtonClickListener
                )
            }
        }
    }

    // True only when the cloaked play button style is enabled and the message is idle on a card.
    private fun canShowPlayButton(): Boolean {
        // Config is read only for a message that is off media, unlocked and not PLAYING. For
        // example, PAUSED, unlocked and off media with both flags true returns true. The same
        // message while PLAYING returns false, which changes the icon tint and oval colour in
        // updatePlayButtonLayout.
        if (!isOnMedia) {
            if (!isLocked) {
                if (playbackState !== PlaybackState.PLAYING) {
                    prefetchConfig(this)
                    if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826383979814L)) {
                        prefetchConfig(this)
                        if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384045351L)) {
                            return true
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        } else {
            return false
        }
    }

    fun setPlayButtonClickListener(listener: View.OnClickListener?) {
        // The stored listener lets updateControlVisibility rebind the speed container later. Under
        // the same flag that method checks, the speed container is also bound to it here.
        playButtonClickListener = listener
        playButtonContainer.setOnClickListener(listener)
        prefetchConfig(this)

        if ((MobileConfigProvider.getUnsafeContext() as MobileConfigUnsafeContext).getBoolean(72341826384241961L)) {
            playbackSpeedContainer.setOnClickListener(listener)
        }
    }

    /**
     * Without a controller, the default interception applies. With one, only events with action
     * code 2 are offered to the scrubbing helper, and true takes the gesture from the children.
     * Every other event returns false without calling super.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val controller = scrubbingController
        if (controller == null) {
            return super.onInterceptTouchEvent(event)
        }
        if (event != null && event.action == 2) {
            if (controller.controller.audioScrubbingHelper.handleTouch(event)) {
                return true
            }
        }
        return false
    }

    override fun setBackgroundColor(paramInt: Int) {
        super.setBackgroundColor(paramInt)
        // This is recomputed on each colour passed here. Backgrounds set through other setters do
        // not update it.
        isDarkBackground = ColorUtils.isDarkColor(paramInt)
    }

    fun setProgress(progress: Float) {
        val progressView = waveformProgressLayout
        progressView.progress = progress
        // postInvalidate queues the redraw request rather than drawing immediately, and that
        // request can be made off the UI thread.
        progressView.postInvalidate()
    }

}
