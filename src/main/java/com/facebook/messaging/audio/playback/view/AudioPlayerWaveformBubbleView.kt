/*
 * Shows a voice-message bubble with a waveform, a play/pause button, a duration and a label, and
 * restyles them as playback state changes. The constructor inflates the layout, looks up the child
 * views and stores the button's size and scale type and the visualizer's start margin. bind
 * applies text colors, the label and bubble backgrounds and the spacer margin, then calls
 * updateState. setPlaybackState stores the new state and refreshes the button through
 * updatePlayPauseIcon before updateState. updateState sets visibility, animates label changes and
 * rebuilds the cached icons when their color changes; all colors come from getColorScheme.
 */
package com.facebook.messaging.audio.playback.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.messaging.ButtonState
import app.messaging.IconType
import app.messaging.CollectionFactory
import app.messaging.ColorGradient
import app.messaging.DimenUtils
import app.messaging.DrawableFactory2
import app.messaging.DurationFormatter
import app.messaging.IconProvider
import app.messaging.IconSize
import app.messaging.IconSizeSpec
import app.messaging.IconType
import app.messaging.LazyMode
import app.messaging.MatrixBuilder
import app.messaging.MatrixHolder
import app.messaging.ProviderFactory
import app.messaging.RoundedBackgroundDrawable
import app.messaging.RuntimeHelpers
import app.messaging.ServiceLocator7
import app.messaging.ServiceLocator8
import app.messaging.StringUtils2
import app.messaging.ThreadViewHelper
import app.messaging.TouchInterceptor
import app.messaging.UiFactory
import app.messaging.ViewFinder
import app.messaging.ViewHelpers
import app.messaging.VisualizerAnimationRunnable
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbLinearLayout
import com.facebook.resources.ui.FbView
import com.facebook.widget.CustomLinearLayout
import com.facebook.widget.FbImageView
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer

class AudioPlayerWaveformBubbleView : CustomLinearLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here, so the view lookups and stored measurements
     * happen once however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // If the optional injected value is absent, the constructor throws, so the view cannot be
        // built without it; the value is kept as a Long and is read only by setDurationMs for the
        // -2 case.
        val injectedValue = ServiceLocator8.getOptional(
            ProviderFactory.getUserSession(this),
            16808
        ).orNull() ?: throw CollectionFactory.throwNullIllegalState()
        val currentTimeMillis = CollectionFactory.toLong(injectedValue)
        this.currentTimeMillis = currentTimeMillis
        playbackState = LazyMode.IDLE
        // iconColor starts at -1, but the first updateState still rebuilds the icons because
        // playIcon and pauseIcon are null until then.
        iconColor = -1
        // The layout must be inflated before any requireViewById call below, or those lookups
        // fail.
        inflateLayout(2132803717)
        waveformVisualizer = ViewFinder.requireView(this, R.id.visualizer_waveform) as VoiceVisualizer
        playPauseButton = ViewFinder.requireView(this, R.id.play_pause_button) as FbImageView
        durationView = ViewFinder.requireView(this, R.id.duration_view) as TextView
        labelView = ViewFinder.requireView(this, R.id.label_view) as TextView
        controlsLayout = ViewFinder.requireView(this, R.id.controls_layout) as FbLinearLayout
        dividerView = ViewFinder.requireView(this, R.id.divider) as FbView
        val voiceVisualizer = waveformVisualizer
        voiceVisualizer.drawEnabled = true
        // The button's width, height and scale type and the visualizer's start margin are stored
        // in vals, so they keep the values from the inflated layout.
        val layoutParams = playPauseButton.layoutParams
        buttonWidth = layoutParams.width
        val layoutParams2 = playPauseButton.layoutParams
        buttonHeight = layoutParams2.height
        scaleType = playPauseButton.scaleType
        // If the visualizer's layout params carry no margins, the stored start margin is 0.
        val layoutParams3 = waveformVisualizer.layoutParams as? ViewGroup.MarginLayoutParams
        visualizerMarginStart = layoutParams3?.marginStart ?: 0
    }

    /**
     * The thread color scheme wins when it is set and has a Mig scheme; otherwise the default
     * provider's scheme is used. Because every color lookup goes through here, a new colorScheme
     * applies from the next bind or updateState.
     */
    private fun getColorScheme(): MigColorScheme {
        val threadViewColorScheme = colorScheme
        val migColorScheme = if (threadViewColorScheme != null) threadViewColorScheme.migColorScheme else null
        return migColorScheme ?: defaultColorScheme.provider.get() as MigColorScheme
    }

    /**
     * Dims the waveform to 30% alpha and posts the runnable, keeping it in
     * visualizerAnimationRunnable so stopVisualizerAnimation can remove it.
     */
    fun startVisualizerAnimation() {
        val voiceVisualizer = waveformVisualizer
        voiceVisualizer.drawEnabled = true
        voiceVisualizer.setAlpha(0.3f)
        val runnable = VisualizerAnimationRunnable(this)
        visualizerAnimationRunnable = runnable
        voiceVisualizer.post(runnable)
    }

    /**
     * Removes the pending runnable and restores full alpha only when one is stored; the field is
     * always cleared, so a second call does nothing.
     */
    fun stopVisualizerAnimation() {
        val r = visualizerAnimationRunnable
        if (r != null) {
            val voiceVisualizer = waveformVisualizer
            voiceVisualizer.removeCallbacks(r)
            voiceVisualizer.setAlpha(1.0f)
        }
        visualizerAnimationRunnable = null
    }

    /**
     * -1 shows a fixed string resource, -2 shows the constructor's stored value formatted and
     * followed by "+", and any other value is formatted as it is.
     */
    fun setDurationMs(j: Long) {
        durationView.setText(
            if (j == -1L) ProviderFactory.getString(resources, 2132019272) else if (j == -2L) StringUtils2.concatStrings(
                DurationFormatter.format(
                    currentTimeMillis
                ), "+"
            ) else DurationFormatter.format(j)
        )
    }

    fun bind(
        fbUserSession: FbUserSession,
        wc: MatrixHolder,
        num: Int?,
        num2: Int?,
        i: Int,
        i2: Int,
        z: Boolean,
        z2: Boolean
    ) {
        val i3: Int
        val dimensionPixelSize: Int
        val colorScheme: MigColorScheme
        val context: Context
        val i4: Int
        val bht: RoundedBackgroundDrawable
        // isDimmed is stored first because the label background below and the icon color in
        // updateState both read it.
        isDimmed = z2
        // Text color is num2 when given, otherwise white when dimmed and pure black when not; the
        // same color also tints the waveform.
        if (num2 != null) {
            i3 = num2
        } else {
            val colorScheme2 = getColorScheme()
            i3 = if (z2) colorScheme2.getWhiteColor() else colorScheme2.getPureBlackColor()
        }
        durationView.setTextColor(i3)
        labelView.setTextColor(i3)
        // The label's rounded background gets its width from a dimension resource and the opposite
        // color from the default text color: pure black at alpha 51 (about 20% of 255) when
        // dimmed, opaque white otherwise.
        dimensionPixelSize = resources.getDimensionPixelSize(2132410381)
        val wb = MatrixBuilder(0)
        wb.setWidth(dimensionPixelSize)
        val wc2 = MatrixHolder(wb)
        if (isDimmed) {
            colorScheme = getColorScheme()
            i4 = colorScheme.getPureBlackColor()
        } else {
            colorScheme = getColorScheme()
            i4 = colorScheme.getWhiteColor()
        }
        context = getContext()
        val bht2 = RoundedBackgroundDrawable()
        bht2.setHolder(wc2)
        bht2.setColor(i4, false)
        bht2.setAlpha(if (isDimmed) 51 else 255)
        labelView.setBackgroundDrawable(bht2)
        waveformVisualizer.setTint(i3)
        // The spacer's start margin is i converted by DimenUtils.convertToPixels; setting the
        // layout params again makes the view re-layout with the new margin.
        val spacerView: View = ViewFinder.requireView(this, R.id.visualizer_button_spacer)
        val layoutParams = spacerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = DimenUtils.convertToPixels(
            context,
            i
        )
        spacerView.setLayoutParams(layoutParams)
        // The bubble background uses the caller's holder wc and gets a gradient from i2 to num
        // only when num is given. Its alpha comes from i2's alpha channel, for example 0x80FF0000
        // gives 128.
        val bht3 = RoundedBackgroundDrawable()
        bht3.setHolder(wc)
        num?.let {
            bht3.setGradient(
                ColorGradient(
                    LazyMode.READY,
                    intArrayOf(i2, num)
                )
            )
        }
        bht3.setColor(i2, z)
        bht3.setAlpha(Color.alpha(i2))
        bht = bht3
        setBackground(bht)
        // updateState runs last so visibility and icons reflect the colors and isDimmed just set.
        updateState(fbUserSession, this)
    }

    fun setPlaybackState(fbUserSession: FbUserSession, num: Int?) {
        // The result of RuntimeHelpers.changed is taken before playbackState is overwritten and is
        // passed on as z, which gates the accessibility focus event in updatePlayPauseIcon.
        val changed = RuntimeHelpers.changed(playbackState, num)
        playbackState = num
        updatePlayPauseIcon(this, changed)
        // updateState may call updatePlayPauseIcon again with false when it rebuilds the icons, so
        // the button ends up with the newest drawables.
        updateState(fbUserSession, this)
        // The screen stays on only while the state is PLAYING; any other state, including null,
        // clears the flag.
        setKeepScreenOn(num === LazyMode.PLAYING)
    }

    /**
     * A set touchInterceptor whose shouldIntercept returns true takes the gesture from the child
     * views; otherwise the default LinearLayout decision applies.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        val x: Boolean
        val su = touchInterceptor
        x = if (su != null && su.shouldIntercept(motionEvent)) {
            true
        } else {
            super.onInterceptTouchEvent(motionEvent)
        }
        return x
    }

    /**
     * postInvalidate schedules the redraw, so progress can also be set from a thread other than
     * the UI thread.
     */
    fun setProgress(f: Float) {
        val voiceVisualizer = waveformVisualizer
        voiceVisualizer.progress = f
        voiceVisualizer.postInvalidate()
    }

    var pauseIcon: Drawable? = null
    /**
     * Consulted on every intercepted touch; null leaves touch handling to the parent class.
     */
    var touchInterceptor: TouchInterceptor? = null

    /**
     * When null, getColorScheme falls back to defaultColorScheme.
     */
    var colorScheme: ThreadViewColorScheme? = null

    /**
     * Its provider supplies the IconProvider that updateState uses to rebuild the play and pause
     * icons.
     */
    val iconProvider: ServiceLocator7 =
        ThreadViewHelper.getMessagingProvider()

    val defaultColorScheme: ServiceLocator7 =
        ViewHelpers.getServiceHolderB()

    /**
     * Read only by setDurationMs when the duration is -2.
     */
    val currentTimeMillis: Long

    val waveformVisualizer: VoiceVisualizer

    val playPauseButton: FbImageView
    val labelView: TextView
    val durationView: TextView
    val controlsLayout: FbLinearLayout
    val dividerView: FbView
    /**
     * Always compared by identity (===) with LazyMode constants; null matches none of them.
     */
    var playbackState: Int? = null
    /**
     * Overrides the pause icon color only on the isPlaying path of updateState.
     */
    var iconTint: Int? = null
    /**
     * Used in the button's content description only when both it and senderName are non-null.
     */
    var timestampText: String? = null
    var senderName: String? = null
    /**
     * Chooses the icon source in updateState, the toggled button background and forces black icons
     * even when dimmed.
     */
    var isPlaying = false
    var isDimmed = false
    var isWaveformActive = false
    /**
     * The color the current icons were built with; a different target color makes updateState
     * rebuild them.
     */
    var iconColor = 0
    var playIcon: Drawable? = null
    var loadingDrawable: Drawable? = null
    /**
     * Together with toggledBackground, lets updatePlayPauseIcon reuse the toggled background until
     * the resolved color changes.
     */
    var cachedBackgroundColor = 0
    var toggledBackground: GradientDrawable? = null
    val buttonWidth: Int
    val buttonHeight: Int
    val visualizerMarginStart: Int
    val scaleType: ImageView.ScaleType
    var visualizerAnimationRunnable: Runnable? = null

    companion object {
        // Flat placeholder waveform of 35 bars.
        @JvmField
        val defaultWaveform: List<Double> = CollectionFactory.newArrayListWithCapacity(35).apply {
            repeat(35) {
                add(0.1)
            }
        }

        // Syncs label visibility, the play/pause button and the icon colors with the playback state.
        @JvmStatic
        fun updateState(fbUserSession: FbUserSession, audioPlayerWaveformBubbleView: AudioPlayerWaveformBubbleView) {
            // The label is visible only while PLAYING or LOADING and only when it has text;
            // PLAYING with an empty label keeps it hidden.
            val i = if (audioPlayerWaveformBubbleView.playbackState === LazyMode.PLAYING || audioPlayerWaveformBubbleView.playbackState === LazyMode.LOADING) {
                audioPlayerWaveformBubbleView.labelView.text.length > 0
            } else {
                false
            }
            // The button is hidden (GONE) only in PAUSED or ENDED; every other state, including
            // null, shows it.
            val i2 = !(audioPlayerWaveformBubbleView.playbackState === LazyMode.PAUSED || audioPlayerWaveformBubbleView.playbackState === LazyMode.ENDED)
            // The waveform is active only when isWaveformActive is set and the state is PLAYING or
            // LOADING.
            val z = audioPlayerWaveformBubbleView.isWaveformActive && (audioPlayerWaveformBubbleView.playbackState === LazyMode.PLAYING || audioPlayerWaveformBubbleView.playbackState === LazyMode.LOADING)
            // Animations run only when the wanted label visibility differs from the current one (0
            // is VISIBLE). Clearing first stops a running animation from overlapping; one pair of
            // animations is used for hiding and another for showing.
            if (i != (audioPlayerWaveformBubbleView.labelView.visibility == 0)) {
                audioPlayerWaveformBubbleView.labelView.clearAnimation()
                audioPlayerWaveformBubbleView.durationView.clearAnimation()
                val context = audioPlayerWaveformBubbleView.getContext()
                val loadAnimation: Animation
                val i3: Int
                if (!i) {
                    loadAnimation = AnimationUtils.loadAnimation(context, 2132279431)
                    i3 = 2132279456
                } else {
                    loadAnimation = AnimationUtils.loadAnimation(context, 2132279432)
                    i3 = 2132279457
                }
                val loadAnimation2 = AnimationUtils.loadAnimation(context, i3)
                audioPlayerWaveformBubbleView.labelView.startAnimation(loadAnimation)
                audioPlayerWaveformBubbleView.durationView.startAnimation(loadAnimation2)
            }
            audioPlayerWaveformBubbleView.playPauseButton.visibility = if (i2) 0 else 8
            audioPlayerWaveformBubbleView.labelView.visibility = if (i) 0 else 8
            audioPlayerWaveformBubbleView.waveformVisualizer.waveformActive = z
            // Icons are black when playing or not dimmed and white only when dimmed and not
            // playing; they are rebuilt when that color differs from iconColor or either icon is
            // missing.
            val r0 = if (audioPlayerWaveformBubbleView.isPlaying || !audioPlayerWaveformBubbleView.isDimmed) audioPlayerWaveformBubbleView.getColorScheme()
                .getPureBlackColor() else audioPlayerWaveformBubbleView.getColorScheme().getWhiteColor()
            if (audioPlayerWaveformBubbleView.iconColor != r0 || audioPlayerWaveformBubbleView.playIcon == null || audioPlayerWaveformBubbleView.pauseIcon == null) {
                audioPlayerWaveformBubbleView.iconColor = if (audioPlayerWaveformBubbleView.isPlaying || !audioPlayerWaveformBubbleView.isDimmed) audioPlayerWaveformBubbleView.getColorScheme()
                    .getPureBlackColor() else audioPlayerWaveformBubbleView.getColorScheme().getWhiteColor()
                val resources: Resources = audioPlayerWaveformBubbleView.getResources()
                val le = audioPlayerWaveformBubbleView.iconProvider.provider
                val iconProviderInstance: IconProvider = le.get() as IconProvider
                val pauseDrawable: Drawable?
                val i4: Int
                // While isPlaying, icons come from the session-aware lookup and iconTint may
                // recolor the pause icon; otherwise both come from the typed lookup and use
                // iconColor.
                if (audioPlayerWaveformBubbleView.isPlaying) {
                    val iconSize = IconSizeSpec.SIZE_32
                    audioPlayerWaveformBubbleView.playIcon = DrawableFactory2.getBadgedDrawable(
                        resources,
                        iconProviderInstance.getIcon(fbUserSession, IconType.PLAY, iconSize),
                        audioPlayerWaveformBubbleView.iconColor
                    )
                    pauseDrawable = (le.get() as IconProvider).getIcon(
                        fbUserSession,
                        IconType.PAUSE,
                        iconSize
                    )
                    val num = audioPlayerWaveformBubbleView.iconTint
                    i4 = if (num != null) num else audioPlayerWaveformBubbleView.iconColor
                } else {
                    val iconSize = IconSize.SIZE_32
                    audioPlayerWaveformBubbleView.playIcon = DrawableFactory2.getBadgedDrawable(
                        resources,
                        iconProviderInstance.getIconOfType(
                            IconType.PLAY,
                            iconSize,
                            -1
                        ),
                        audioPlayerWaveformBubbleView.iconColor
                    )
                    pauseDrawable = (le.get() as IconProvider).getIconOfType(
                        IconType.PAUSE,
                        iconSize,
                        -1
                    )
                    i4 = audioPlayerWaveformBubbleView.iconColor
                }
                audioPlayerWaveformBubbleView.pauseIcon = DrawableFactory2.getBadgedDrawable(
                    resources,
                    pauseDrawable,
                    i4
                )
                audioPlayerWaveformBubbleView.loadingDrawable = audioPlayerWaveformBubbleView.getContext()
                    .getDrawable(2132542605)
                // Passes false so rebuilding the icons never sends an accessibility event.
                updatePlayPauseIcon(audioPlayerWaveformBubbleView, false)
            }
        }

        @JvmStatic
        fun updatePlayPauseIcon(audioPlayerWaveformBubbleView: AudioPlayerWaveformBubbleView, z: Boolean) {
            // In READY with an animated loading drawable, the image is cleared, the animation is
            // shown as the background and started, and the method returns without updating the
            // content description.
            if (audioPlayerWaveformBubbleView.playbackState === LazyMode.READY && audioPlayerWaveformBubbleView.loadingDrawable is AnimationDrawable) {
                val button = audioPlayerWaveformBubbleView.playPauseButton
                button.setImageDrawable(null as Drawable?)
                button.setBackground(audioPlayerWaveformBubbleView.loadingDrawable)
                val loading = audioPlayerWaveformBubbleView.loadingDrawable
                if (loading is AnimationDrawable) {
                    loading.start()
                }
                return
            }
            val loading = audioPlayerWaveformBubbleView.loadingDrawable
            if (loading is AnimationDrawable) {
                loading.start()
            }
            val z2 = audioPlayerWaveformBubbleView.isPlaying
            val imageView = audioPlayerWaveformBubbleView.playPauseButton
            // While isPlaying, the toggled background is rebuilt only when missing or when the
            // resolved color changed. It is set only when it is not already the background, which
            // avoids needless invalidation.
            if (z2) {
                imageView.setPadding(0, 0, 0, 0)
                val intValue: Int = audioPlayerWaveformBubbleView.getColorScheme().resolveColor(ButtonState.MEDIA_BUTTON_TOGGLED)
                var gradientDrawable = audioPlayerWaveformBubbleView.toggledBackground
                if (gradientDrawable == null || audioPlayerWaveformBubbleView.cachedBackgroundColor != intValue) {
                    gradientDrawable = UiFactory.createGradientShape(1)
                    gradientDrawable!!.setColor(intValue)
                    audioPlayerWaveformBubbleView.toggledBackground = gradientDrawable
                    audioPlayerWaveformBubbleView.cachedBackgroundColor = intValue
                }
                val background = imageView.background
                if (background !== gradientDrawable) {
                    imageView.setBackground(gradientDrawable)
                }
            } else {
                imageView.setPadding(0, 0, 0, 0)
                imageView.background = null
            }
            // The pause icon is shown while PLAYING and the play icon in every other state.
            imageView.setImageDrawable(
                if (audioPlayerWaveformBubbleView.playbackState === LazyMode.PLAYING) audioPlayerWaveformBubbleView.pauseIcon
                else audioPlayerWaveformBubbleView.playIcon
            )
            val senderName = audioPlayerWaveformBubbleView.senderName
            val timestampText = audioPlayerWaveformBubbleView.timestampText
            val context = audioPlayerWaveformBubbleView.getContext()
            val description: String
            // Picks one of four descriptions by PLAYING or not and by whether both sender and
            // timestamp are known; a missing one falls back to the generic text.
            if (audioPlayerWaveformBubbleView.playbackState === LazyMode.PLAYING) {
                description = if (senderName != null && timestampText != null) {
                    context.getString(2132019266, senderName, timestampText)
                } else {
                    context.getString(2132019265)
                }
            } else {
                description = if (senderName != null && timestampText != null) {
                    context.getString(2132019268, senderName, timestampText)
                } else {
                    context.getString(2132019267)
                }
            }
            imageView.contentDescription = description
            // When z is true and the button has focus, event type 8 (TYPE_VIEW_FOCUSED) makes
            // accessibility services announce the new description.
            if (z && imageView.isFocused) {
                imageView.sendAccessibilityEvent(8)
                return
            }
        }
    }
}
