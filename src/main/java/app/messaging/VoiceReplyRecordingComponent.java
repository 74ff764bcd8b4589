/*
 * Renders the voice-reply recording row: a delete button, a seek-bar column and a send button. The
 * seek-bar column holds a centered play, pause or stop button, a waveform and a timer text. Tints,
 * the track drawable, the send background and the timer span are each remembered inside a
 * start/end group on the component context, keyed on the values they depend on, so they are
 * rebuilt only when those values change. The playback state decides which buttons are enabled,
 * whether the elapsed position or the total duration is shown, the waveform progress and which
 * center button appears. The timer text and its spoken description both come from the same clamped
 * millisecond value.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class VoiceReplyRecordingComponent extends BaseComponent {

    /**
     * Assigned by the caller before rendering. recordingState, playbackState and waveformBars are
     * dereferenced or checked in render.
     */
    public MigColorScheme colorScheme;
    public Integer playbackState;
    public List waveformBars;
    public long playbackPositionMs;
    public long durationMs;
    public ComponentBox rowProps;
    public Function0 onDeleteClick;
    public Function0 onPlayPauseClick;
    public Function0 onStopClick;
    public Function0 onSendClick;
    public RecordingState recordingState;

    /**
     * One size shared by all four icons (delete, pause, play and send).
     */
    public static final IconSize ICON_SIZE = IconSize.SIZE_32;


    /**
     * Wraps an icon in a centered clickable column. usePrimary sets the enabled state, the
     * selected state and whether the click handler is active, so a false value turns off all
     * three. preDrawable, when non-null, becomes the background over the padded base box. iconId
     * goes into the indexed modifier through scope. The tagged result is built onto baseProp.
     */
    public static final ColumnComponent buildIconButton(Drawable preDrawable,
                                                         Component2 icon,
                                                         BubbleWrapper scope, ComponentBox baseProp,
                                                         String tag, Function0 onClick,
                                                         int iconId, boolean usePrimary) {
        Alignment3 center = Alignment3.CENTER;
        Alignment2 crossCenter = Alignment2.CENTER;
        ComponentBox btnBg = BoxBuilder.withBounds(
                ModifierHelpers.applyStyle(ResourceModifiers.withPadding(ComponentBox.DEFAULT, Clock4.getIconPadding())),
                null,
                null,
                ZeroFloat.zeroFloat(),
                null);
        ComponentBox buttonBox = ModifierHelpers.withTag(
                ModifierHelpers.withClickHandler(
                        ModifierHelpers.applySelected(
                                ModifierHelpers.withEnabled(
                                        BuilderHelpers.applyIndexedModifier(
                                                preDrawable != null ? ModifierHelpers.withDrawable(preDrawable, btnBg) : btnBg,
                                                scope,
                                                iconId),
                                        usePrimary),
                                usePrimary),
                        ClickLambda.create(onClick, 53),
                        usePrimary),
                tag).build(baseProp);
        ArrayList children = ProviderFactory.wrapInList(icon);
        return new ColumnComponent(
                buttonBox,
                null,
                null,
                null,
                null,
                center,
                crossCenter,
                null,
                null,
                children,
                false
        );
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgumentAt(componentContext, 0);
        int primaryColor = StringResolver.resolveInt(componentContext, 2132345484);
        int sendColor = StringResolver.resolveInt(componentContext, 2132345483);

        // Each remembered value sits in its own group. If the remember call throws, the catch ends
        // the group before rethrowing, so a failure leaves no group open.
        componentContext.startGroup(-2010322616, 0);
        Integer primaryColorKey = primaryColor;
        Clock6 enabledTint;
        try {
            // Remembered tint keyed on the primary color. Cases 22 and 19 give the enabled and
            // disabled variants from the same color.
            enabledTint = (Clock6) ColorLambda.rememberCase(componentContext, new Object[]{primaryColorKey}, primaryColor, 22);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        componentContext.startGroup(-2010322615, 0);
        Clock6 disabledTint;
        try {
            disabledTint = (Clock6) ColorLambda.rememberCase(componentContext, new Object[]{primaryColorKey}, primaryColor, 19);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        componentContext.startGroup(-2010322614, 0);
        Integer sendColorKey = sendColor;
        Clock6 sendEnabledTint;
        try {
            // Send tints are keyed on the send color, so a change in the primary color does not
            // rebuild them.
            sendEnabledTint = (Clock6) ColorLambda.rememberCase(componentContext, new Object[]{sendColorKey}, sendColor, 21);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        componentContext.startGroup(-2010322613, 0);
        Clock6 sendDisabledTint;
        try {
            sendDisabledTint = (Clock6) ColorLambda.rememberCase(componentContext, new Object[]{sendColorKey}, sendColor, 18);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        RecordingState recording = recordingState;
        int sliderWidth = recording.sliderWidth;
        int minWidth = recording.minWidth;
        int maxWidth = recording.maxWidth;
        // The track width left between the two ends. For example, sliderWidth 300 with minWidth 40
        // and maxWidth 40 gives 220.
        int effectiveTrackWidth = sliderWidth - minWidth - maxWidth;
        int trackColor = StringResolver.resolveInt(componentContext, 2132345477);
        boolean isActiveStyle = CollectionFactory.areEqual(recording.sliderStyle, LazyMode.ACTIVE);
        int trackAccentColor = StringResolver.resolveInt(componentContext, 2132345475);
        int trackCornerRadius = StringResolver.resolveDimension(componentContext, 2132410630);

        componentContext.startGroup(-2010322612, 0);
        GradientDrawable slider;
        try {
            // The track drawable is rebuilt when any of these five values changes.
            Object[] sliderKeys = {effectiveTrackWidth, trackColor, isActiveStyle, trackAccentColor, trackCornerRadius};
            slider = WidgetHelpers.rememberDrawable(
                    componentContext,
                    new TrackBackgroundLambda(effectiveTrackWidth, trackColor, trackCornerRadius, isActiveStyle, trackAccentColor, 1),
                    sliderKeys);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }

        componentContext.startGroup(-2010322611, 0);
        GradientDrawable sendBackground;
        try {
            Object[] sendKeys = {primaryColorKey};
            sendBackground = WidgetHelpers.rememberDrawable(componentContext, new ColorLambda(primaryColor, 20), sendKeys);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }

        // Buttons enabled by state. INACTIVE disables delete and all controls. ACTIVE enables
        // delete but disables the controls. Any other state enables both.
        Number playback = playbackState;
        boolean deleteEnabled = false;
        boolean controlsEnabled;
        if (playback != LazyMode.INACTIVE) {
            deleteEnabled = true;
            controlsEnabled = true;
            if (playback == LazyMode.ACTIVE) {
                controlsEnabled = false;
            }
        } else {
            controlsEnabled = false;
        }

        MigColorScheme scheme = colorScheme;
        IconSize iconSize = ICON_SIZE;
        IconDrawable2 deleteIcon = WidgetHelpers.buildIconDrawable(IconType.TRASH, iconSize, null, deleteEnabled ? enabledTint : disabledTint, scheme);
        IconDrawable2 pauseIcon = WidgetHelpers.buildIconDrawable(IconType.PAUSE, iconSize, null, controlsEnabled ? enabledTint : disabledTint, scheme);
        IconDrawable2 playIcon = WidgetHelpers.buildIconDrawable(IconType.PLAY, iconSize, null, controlsEnabled ? enabledTint : disabledTint, scheme);
        // The send icon uses the send-color tints rather than the primary ones. It is still gated
        // by controlsEnabled.
        IconDrawable2 sendIcon = WidgetHelpers.buildIconDrawable(IconType.SEND, iconSize, null, !controlsEnabled ? sendDisabledTint : sendEnabledTint, scheme);

        // Centers the playback button within the track.
        int iconCenterOffset = (effectiveTrackWidth - componentContext.resolvePixels(Clock4.getIconPadding())) / 2;
        ComponentBox centerProp = BoxUtils.createBoxAligned(ComponentBox.DEFAULT,
                DimensionFactory.fromInt(iconCenterOffset < 0 ? 0 : iconCenterOffset));

        // The compact layout picks a different thumb dimension. That dimension later offsets the
        // timer text.
        int thumbSize = StringResolver.resolveDimension(componentContext,
                recording.isCompact ? 2132410388 : 2132410395);

        // States 0 and 3 show the current playback position. States 1, 2 and 4 show the total
        // duration. Any other value throws.
        int stateValue = playback.intValue();
        long ms;
        if (stateValue != 0 && stateValue != 3) {
            if (stateValue != 2 && stateValue != 1 && stateValue != 4) {
                throw CoroutineUtils.createError();
            }
            ms = durationMs;
        } else {
            ms = playbackPositionMs;
        }

        // Negative times count as zero. Example: 125000 ms gives 125 s, shown as 2 minutes and 5
        // seconds.
        long totalSeconds = (ms < 0L ? 0L : ms) / 1000L;
        Long timerMinutes = totalSeconds / 60L;
        Long timerSeconds = totalSeconds % 60L;

        // The minutes and seconds are passed as Long arguments to a locale-safe format, and the
        // result is checked for null.
        String timerText = StringFormatUtil.formatStrLocaleSafe(
                StringTable2.lookupString(54),
                timerMinutes,
                timerSeconds
        );
        Preconditions2.checkNotNullString(timerText);

        int timerTextSize = componentContext.resolvePixels(Clock4.getTextSize());
        componentContext.startGroup(-2010322610, 0);
        SpannableString timerSpan;
        try {
            Object[] timerKeys = {timerText, timerTextSize};
            // The styled timer span is remembered and rebuilt only when the text or the text size
            // changes.
            timerSpan = (SpannableString) CacheHelpers.remember(componentContext, new TimerTextLambda(timerText, timerTextSize, 1), timerKeys);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        float progress;
        ColumnComponent playbackButton;
        // States 3 and 2 take their progress from LazyMode-free arithmetic on position and
        // duration through safeRatio, and a duration of zero or less skips the call and gives 0.
        // State 3 shows the pause button, state 2 the play button, and both route clicks to
        // onPlayPauseClick.
        if (stateValue == 3 || stateValue == 2) {
            long duration = durationMs;
            progress = duration > 0L ? LayoutHelpers.safeRatio(playbackPositionMs, duration) : 0.0f;
            if (stateValue == 3) {
                playbackButton = buildIconButton(
                        null,
                        pauseIcon,
                        componentContext,
                        centerProp,
                        "quicksnap_voice_reply_pause",
                        onPlayPauseClick,
                        2132035178,
                        controlsEnabled
                );
            } else {
                playbackButton = buildIconButton(
                        null,
                        playIcon,
                        componentContext,
                        centerProp,
                        "quicksnap_voice_reply_play",
                        onPlayPauseClick,
                        2132035179,
                        controlsEnabled
                );
            }
        } else if (stateValue == 0) {
            // State 0 fills the waveform and routes clicks to onStopClick under the stop tag and
            // the stop label id.
            progress = 1.0f;
            playbackButton = buildIconButton(
                    null,
                    pauseIcon,
                    componentContext,
                    centerProp,
                    "quicksnap_voice_reply_stop",
                    onStopClick,
                    2132035184,
                    controlsEnabled
            );
        } else if (stateValue == 1 || stateValue == 4) {
            // States 1 and 4 fill the waveform and show the play button.
            progress = 1.0f;
            playbackButton = buildIconButton(
                    null,
                    playIcon,
                    componentContext,
                    centerProp,
                    "quicksnap_voice_reply_play",
                    onPlayPauseClick,
                    2132035179,
                    controlsEnabled
            );
        } else {
            throw CoroutineUtils.createError();
        }

        Alignment3 center = Alignment3.CENTER;
        // The row width comes from sliderWidth and its paddings from horizontalPadding, minWidth
        // and maxWidth. The tagged box is built onto the caller's rowProps.
        ComponentBox recordingRowBox = ModifierHelpers.withTag(
                WidgetHelpers.withPaddings(
                        BoxUtils.width(ComponentBox.DEFAULT, sliderWidth | 0x7ff9000000000000L),
                        DimensionUtils.rawIntBits(recording.horizontalPadding),
                        DimensionUtils.rawIntBits(minWidth),
                        maxWidth | 0x7ff9000000000000L),
                "quicksnap_voice_reply_recording_row").build(rowProps);

        ArrayList rowComponents = CollectionFactory.newArrayList();
        // The delete button comes first and on the default box. It is gated only by deleteEnabled,
        // so it stays usable in the ACTIVE state.
        rowComponents.add(buildIconButton(
                null,
                deleteIcon,
                componentContext,
                ComponentBox.DEFAULT,
                "quicksnap_voice_reply_delete",
                onDeleteClick,
                2132035176,
                deleteEnabled
        ));

        Float fullWeight = 1.0f;
        // The seek bar takes weight 1 and the remembered track drawable as its background. It is
        // masked with the effective track width.
        ComponentBox seekBarBox = ModifierHelpers.withDrawable(slider,
                BuilderHelpers.applyMaskedModifier(
                        BoxBuilder.withBounds(ComponentBox.DEFAULT, Dimension2.fromLong(9221401712017801216L), fullWeight, null, null),
                        effectiveTrackWidth));
        ArrayList seekBarChildren = ProviderFactory.wrapInList(playbackButton);
        List bars = waveformBars;
        // This check uses value equality through areEqual, unlike the reference comparisons used
        // for the enabled flags above.
        boolean recordingActive = CollectionFactory.areEqual(playback, LazyMode.DEFAULT);
        int fadedColor = ColorHelper.mixColor(primaryColor, 114);
        ComponentBox waveformSizeBox = BoxUtils.withSize(
                BoxBuilder.withBounds(ComponentBox.DEFAULT, Dimension2.fromLong(9221401712017801216L), fullWeight, null, null),
                Clock4.getRowSpacing());
        long sendWidth = Clock4.getTrailingSpacing();
        // The waveform is spaced by the same trailing width that sizes the send button below.
        ComponentBox waveformBox = SpacingFactory.applySpacing(waveformSizeBox, sendWidth);
        // The bars list is checked before it is handed to the waveform.
        Preconditions2.checkArgumentAt(bars, 0);
        WaveformComponent waveform = new WaveformComponent();
        waveform.bars = bars;
        waveform.recording = recordingActive;
        waveform.progress = progress;
        waveform.barColor = primaryColor;
        waveform.fadedBarColor = fadedColor;
        waveform.box = waveformBox;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The waveform is added after the playback button, so it follows the button in the
        // seek-bar column.
        seekBarChildren.add(waveform);

        Resources res = StringResolver.getResources(componentContext);
        // The spoken description repeats the timer's clamping and split. For example, 125000 ms
        // gives "2 minutes" and "5 seconds" joined by a resource string. 120000 ms gives the
        // minutes phrase alone. 5000 ms, or 0 ms, gives the seconds phrase alone.
        long clampedMs = ms < 0L ? 0L : ms;
        Object[] secondsArgs = new Object[1];
        long elapsedSeconds = clampedMs / 1000L;
        long minutes = elapsedSeconds / 60L;
        long seconds = elapsedSeconds % 60L;
        secondsArgs[0] = seconds;
        String timerContentDescription = res.getQuantityString(R.plurals.plurals_0x7f120180, (int) seconds, secondsArgs);
        Preconditions2.checkNotNullString(timerContentDescription);
        if (minutes != 0L) {
            String minutesText = res.getQuantityString(R.plurals.plurals_0x7f12017f,
                    (int) (minutes <= 2147483647L ? minutes : 2147483647L), Long.valueOf(minutes));
            Preconditions2.checkNotNullString(minutesText);
            if (seconds == 0L) {
                timerContentDescription = minutesText;
            } else {
                timerContentDescription = res.getString(2132035177, minutesText, timerContentDescription);
                Preconditions2.checkNotNullString(timerContentDescription);
            }
        }

        // The timer is offset by the thumb size and tagged so it can be located.
        ComponentBox rowTimerProp = ModifierHelpers.withTag(
                BoxUtils.createBoxOffset(
                        BoxBuilder.withBounds(ComponentBox.DEFAULT, null, null, 0.0f, null),
                        DimensionFactory.fromInt(thumbSize)),
                "quicksnap_voice_reply_timer");
        // The timer uses the enabled tint in every state. It shows the remembered span, with the
        // plural description as its content description.
        seekBarChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_FONT,
                null,
                rowTimerProp,
                null,
                VerticalAlignment.TOP,
                enabledTint,
                null,
                TextStyle2.BODY_2,
                scheme,
                null,
                null,
                timerSpan,
                null,
                timerContentDescription,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                false,
                false,
                true,
                false,
                true,
                false,
                false
        ));

        rowComponents.add(new ColumnComponent(
                seekBarBox,
                null,
                null,
                null,
                null,
                center,
                null,
                null,
                null,
                seekBarChildren,
                false
        ));

        Function0 function0 = onSendClick;
        // The send button gets the remembered send background and a width equal to the trailing
        // spacing, and it is gated by controlsEnabled.
        rowComponents.add(buildIconButton(
                sendBackground,
                sendIcon,
                componentContext,
                WidgetHelpers.withWidth(ComponentBox.DEFAULT, sendWidth),
                "quicksnap_voice_reply_send",
                function0,
                2132035183,
                controlsEnabled
        ));

        // The outer row column lays out the delete button, the seek-bar column and the send
        // button, in that order, centered on recordingRowBox.
        return new ColumnComponent(
                recordingRowBox,
                null,
                null,
                null,
                null,
                center,
                null,
                null,
                null,
                rowComponents,
                false
        );
    }
}
