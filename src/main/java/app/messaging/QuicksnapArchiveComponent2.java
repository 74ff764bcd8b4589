/*
 * Builds a card for one quicksnap archive entry and holds the logic that decides whether that
 * entry may be published. The card shows a clickable label, and may also show a relative or
 * calendar timestamp, a close button and a dismiss action in the title bar. audienceLabel picks
 * the label from the caption and icon flags, or else from the audience list, and withLeadingIcon
 * puts an inline drawable in front of the text. render reads the public fields, which must be set
 * first, and works out the timestamp from nowMillis. It then checks a feature gate and builds the
 * layout through a builder. publishArchive checks the archive's status and audience counts, then
 * either hands the archive straight to the callback or starts an asynchronous load through
 * archiveStore.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class QuicksnapArchiveComponent2
extends BaseComponent {
    /**
     * Resolved to pixels and used only as the maxLines value of the text model when the card shows
     * the label alone.
     */
    public static final long imageMarginDp = DimensionUtils.defaultDimen();
    public static final Typeface boldTypeface;
    /**
     * Resolved to pixels in render and added to the bold font's line height to get the maxLines
     * value when a subtitle is shown.
     */
    public static final long topPaddingDp;

    /**
     * render passes 55% of this value to the label's text model, where it becomes minLines.
     */
    public int cardHeight;
    /**
     * Reference time for the timestamp. The elapsed time is measured against this field rather
     * than the system clock, so it must be refreshed before render for the text to be current.
     */
    public long nowMillis;
    public ArchiveDataSource dataSource;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    /**
     * publishArchive reads canPublish from this and calls launchTask on it.
     */
    public QuicksnapArchiveViewModel archiveStore;
    public MsgrQuicksnapArchive archive;
    public ReactionMutationService audienceSource;
    public MigColorScheme colorScheme;
    public Function0 onClick;
    public Function1 onPublished;
    public Function1 onError;
    public Function1 onSelect;
    public Function3 onAction;
    public boolean isDarkMode;
    /**
     * Controls the timestamp and also whether a non-null feature gate counts toward showing the
     * two-line layout.
     */
    public boolean showTimestamp;

    static {
        boldTypeface = Typeface.DEFAULT_BOLD;
        topPaddingDp = DimensionUtils.nanBoxFloat(22);
    }

    /**
     * Wraps the label in a bold, 17-weight text model that uses the scheme's primary text color
     * and a dark or light variant chosen by isDarkMode. The fifth argument is stored as minLines,
     * the sixth as maxLines, and subtitle may be null.
     */
    private final TextLayoutComponent createTextModel(BubbleWrapper context, MsgrQuicksnapArchive archive, CharSequence label, CharSequence subtitle, int maxLabelHeight, int lineHeight) {
        Typeface typeface = boldTypeface;
        MigColorScheme scheme = this.colorScheme;
        int textColor = scheme.getPrimaryTextColor();
        ThemeVariant style = this.isDarkMode ? DarkThemeVariant.INSTANCE : LightThemeVariant.INSTANCE;
        Integer color = textColor;
        // A new handler is made on every call, bound to this component and archive, and installed
        // as the model's onFormat callback.
        QuicksnapInteractionHandler handler = new QuicksnapInteractionHandler(context, this, archive);
        TextLayoutComponent textModel = new TextLayoutComponent();
        textModel.hint = label;
        textModel.weight = 17.0f;
        textModel.typeface = typeface;
        textModel.colorScheme = scheme;
        textModel.count = color;
        textModel.minLines = maxLabelHeight;
        textModel.maxLines = lineHeight;
        textModel.onFormat = handler;
        textModel.text = subtitle;
        textModel.style = style;
        return textModel;
    }

    /**
     * Returns the text unchanged when there is no icon. Otherwise it prefixes two spaces, sizes
     * the icon as a square of iconSize resolved to pixels, and spans the first character with it.
     */
    public static final CharSequence withLeadingIcon(Drawable icon, BubbleWrapper context, String text, float iconSize) {
        if (icon == null) {
            return text;
        }
        // The first of the two leading spaces is replaced by the icon
        SpannableString spannable = DrawableFactory.newSpannableString(Strings2.concatStrings("  ", text));
        int sizePx = ViewHelpers.resolveSizePx(context, iconSize);
        icon.setBounds(0, 0, sizePx, sizePx);
        // The span covers only index 0 to 1, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text typed next to it does not extend the icon.
        spannable.setSpan(new DrawableSpan(icon, 2), 0, 1, 33);
        return spannable;
    }

    /**
     * Checks in a fixed order: the leading-icon flag (resource icon, 16), text-only (plain
     * caption), a non-blank caption (icon loaded by iconKey, 20), and only then the audience list.
     */
    public static final CharSequence audienceLabel(BubbleWrapper context, MsgrQuicksnapArchive archive) {
        if (archive.hasLeadingIcon) {
            String caption = archive.caption;
            return withLeadingIcon(DrawableFactory.getResourcesFrom(context).getDrawable(2132476140), context, caption, 16.0f);
        }
        if (archive.isTextOnly) {
            return archive.caption;
        }
        String caption = archive.caption;
        if (!StringHelpers.isBlank(caption)) {
            String iconKey = archive.iconKey;
            return withLeadingIcon(((DrawableLoader) UiHelpers.getNetworkService()).loadDrawable(iconKey, DrawableSizes.DEFAULT_SIZE), context, caption, 20.0f);
        }
        List audiences = archive.audienceRecipients;
        Number maxShown = archive.cappedAudienceRecipientCount;
        // With a capped count, that number is used unless the list is shorter than what will be
        // shown. For capped 5 and 2 names, needed is 2, so count stays 5. For capped 3 and 1 name,
        // needed is 3, so count drops to 1.
        int count;
        if (maxShown != null) {
            count = maxShown.intValue();
            // Above three, two names are shown and the rest is summarized
            int needed = count > 3 ? 2 : count;
            if (audiences.size() < needed) {
                count = audiences.size();
            }
        } else {
            count = audiences.size();
        }
        // A count of 2 uses one pair resource, 3 formats three names, and any other non-zero count
        // formats the first two names with a different pair resource.
        if (count != 0) {
            if (count != 1) {
                int resId;
                if (count != 2) {
                    resId = 2132030596;
                    if (count == 3) {
                        Object[] names = new Object[3];
                        List list = archive.audienceRecipients;
                        names[0] = String.valueOf(ListHelpers.getOrNull(list, 0));
                        names[1] = String.valueOf(ListHelpers.getOrNull(list, 1));
                        names[2] = String.valueOf(ListHelpers.getOrNull(list, 2));
                        return StringResolver.getStringWithArgs(context, names, 2132030597);
                    }
                } else {
                    resId = 2132030598;
                }
                List list = archive.audienceRecipients;
                return UiFactory.formatPairString(context, String.valueOf(ListHelpers.getOrNull(list, 0)), String.valueOf(ListHelpers.getOrNull(list, 1)), resId);
            }
            // Only reached with count 1, which here means the list has at least one entry. For
            // capped 1 with an empty list, count drops to 0 and goes to the fallback string
            // instead.
            return StringResolver.getStringWithArg(context, String.valueOf(((MsgrQuicksnapAudience) archive.audienceRecipients.get(0)).id), 2132030594);
        }
        // Used when there is no audience to name, for example a null capped count with an empty
        // list.
        return StringResolver.getString(context, 2132030579);
    }

    /**
     * When a check fails it returns before beforePublish runs. When the checks pass, beforePublish
     * always runs, followed by either a direct or an asynchronous hand-off of the archive to
     * onArchiveReady.
     */
    public static final void publishArchive(BubbleWrapper context, QuicksnapArchiveComponent2 component, MsgrQuicksnapArchive archive, Function0 beforePublish, Function1 onArchiveReady) {
        QuicksnapArchiveViewModel viewModel = component.archiveStore;
        FbUserSession session = component.userSession;
        ArchiveStatus published = ArchiveStatus.PUBLISHED;
        // The checks below are skipped only when a publish is pending on an archive that is
        // already PUBLISHED.
        if (!archive.isPublishPending || archive.publishedStatus != published) {
            List audiences = archive.audienceRecipients;
            // Compares the list size against the capped count as returned by intOrZero. For capped
            // 4 with 2 loaded entries, 2 < 4, so nothing is invoked.
            if (audiences.size() < IntConstants.intOrZero(archive.cappedAudienceRecipientCount)) {
                return;
            }
            // An empty audience returns early when the experiment flag is on, unless the archive
            // is PUBLISHED and canPublish holds.
            if ((archive.publishedStatus != published || !StateHelpers.isTrue(viewModel.canPublish)) && audiences.isEmpty()) {
                ModuleLoader.ensure(164059);
                SessionConfig config = ViewModuleFactory.getConfigForSession(session);
                if (ExperimentUtils.isExperimentEnabled(MobileConfigOptions.QUICKSNAP_ARCHIVE, config, 72344923055080198L)) {
                    return;
                }
            }
        }
        beforePublish.invoke();
        // A null capped count means the audience is fetched first. The callback is passed to the
        // coroutine or the task instead of being called here.
        if (archive.cappedAudienceRecipientCount == null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(component.lifecycleOwner);
            ArchiveSelector archiveSelector = new ArchiveSelector(context, 4);
            // Published archives that may be published use a dedicated coroutine. All other
            // archives request the AUDIENCE type through the view model's task.
            if (archive.publishedStatus == published && StateHelpers.isTrue(viewModel.canPublish)) {
                CoroutineLauncher2.launch(new SuspendLambdaDispatcher2(archive, viewModel, onArchiveReady, archiveSelector, null, 17), lifecycleScope);
                return;
            }
            viewModel.launchTask(archive, Collections.singleton(AudienceType2.AUDIENCE), archiveSelector, onArchiveReady, lifecycleScope);
            return;
        }
        // A capped count is present, so the archive is passed on synchronously as it is.
        onArchiveReady.invoke(archive);
    }

    @Override
    public Component2 render(ComponentContext2 c) {
        MsgrQuicksnapArchive archive = this.archive;
        boolean isVideo;
        if (archive.quicksnapMedia.mediaType == MsgrQuicksnapMediaType.VIDEO) {
            ServiceInjector.ensure(163890);
            // isVideo is true only for video media when the video-publish gate passes for this
            // session.
            isVideo = QuicksnapGating.isVideoPublishEnabled(this.userSession);
        } else {
            isVideo = false;
        }
        boolean isEditable = archive.isEditable();
        // Truncated toward zero: for a cardHeight of 400 this gives 220.
        int maxLabelHeight = (int) (this.cardHeight * 0.55f);
        boolean showTimestamp = this.showTimestamp;
        String timestamp;
        long thenMillis;
        // No timestamp is shown for PENDING archives or when creationTimeMs is zero or negative.
        if (showTimestamp && archive.publishedStatus != ArchiveStatus.PENDING && (thenMillis = archive.creationTimeMs) > 0L) {
            Resources resources = ContextHelpers.getAndroidResources(c);
            long nowMillis = this.nowMillis;
            Locale locale = MessengerUtils.getCurrentLocale();
            long diffMillis = nowMillis - thenMillis;
            // Within the last day a relative time is shown, else a date
            if (diffMillis >= -3600000L && diffMillis < 60000L) {
                timestamp = resources.getString(2132030564);
            } else if (diffMillis >= -3600000L && diffMillis < 3600000L) {
                timestamp = ResourceHelpers.getQuantityString(resources, (int) (diffMillis / 60000L), R.plurals.plurals_0x7f120117);
            } else if (diffMillis >= -3600000L && diffMillis < 86400000L) {
                timestamp = ResourceHelpers.getQuantityString(resources, (int) (diffMillis / 3600000L), R.plurals.plurals_0x7f120116);
            } else {
                // The current year is read from nowMillis before the calendar is moved to
                // thenMillis, and the year is left out of the date when the two years match.
                Calendar calendar = ThreadSettingsHelpers.createCalendarFromMillis(nowMillis);
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.setTimeInMillis(thenMillis);
                timestamp = SpacingFactory.getDateFormat(calendar.get(Calendar.YEAR) == currentYear ? "MMMMd" : "MMMMdy", locale).format(new Date(thenMillis));
            }
        } else {
            timestamp = null;
        }
        // Each call sits in its own section, and endSection runs in finally, so the sections stay
        // balanced even if the call throws.
        c.startSection(-1856567870, 0);
        FbUserSession session;
        FeatureGate9 timestampGate;
        try {
            session = this.userSession;
            Object[] args = new Object[]{session};
            timestampGate = (FeatureGate9) SwitchLambda5.launchWrapped(c, this, args, 162);
        } finally {
            c.endSection();
        }
        // A gate only affects the layout when timestamps are enabled.
        boolean hasGate = showTimestamp && timestampGate != null;
        c.startSection(-1856567869, 0);
        MediaState2 mediaState;
        try {
            // archiveState from this result may be null. It later decides whether the close
            // control shows.
            mediaState = ArchiveUpdater.updateArchive(c, timestampGate, archive);
        } finally {
            c.endSection();
        }
        ArchiveState archiveState = mediaState.archiveState;
        RenderContext renderContext = c.renderContext;
        CharSequence label = audienceLabel(c, archive);
        // The label becomes a link across its whole length and gets a foreground color span over
        // the same range.
        SpannableString spannableLabel = DrawableFactory.newSpannableString(label);
        ClickableTextBuilder clickableTextBuilder = UiHelpers.getSecondaryService();
        Context context = renderContext.androidContext;
        MigColorScheme scheme = this.colorScheme;
        LinkSpannable linkSpan = clickableTextBuilder.build(context, new ArchiveLabelClickHandler(3, this, c, label, archive), scheme);
        spannableLabel.setSpan(linkSpan, 0, label.length(), 0);
        spannableLabel.setSpan(new ForegroundColorSpan(-1), 0, label.length(), 0);
        spannableLabel.setSpan(linkSpan, 0, label.length(), 0);
        ComponentLayoutBuilder layoutBuilder = ComponentLayoutState.createBuilder(renderContext);
        layoutBuilder.setUserSession(session);
        layoutBuilder.setColorScheme(scheme);
        layoutBuilder.setShowDivider(false);
        layoutBuilder.setButtonType(IconAction.CLOSE);
        Function0 onClick = this.onClick;
        layoutBuilder.setOnCloseListener(new CloseActionWrapper(onClick, 1));
        // Written straight into the builder's layoutState, which is the object that build() later
        // uses.
        boolean hasContent = timestamp != null || hasGate;
        ComponentLayoutState layoutState = layoutBuilder.layoutState;
        layoutState.hasContent = hasContent;
        Component2 content;
        // With neither a timestamp nor a gate, only the label model is built, with no subtitle.
        if (timestamp == null && !hasGate) {
            content = this.createTextModel(c, archive, spannableLabel, null, maxLabelHeight, c.resolveLongToInt(imageMarginDp));
        } else {
            Alignment3 alignItems = Alignment3.CENTER;
            DefaultBoxStyle defaultStyle = ComponentBox.DEFAULT_STYLE;
            ArrayList children = CollectionFactory.newArrayList();
            int textPaddingPx = c.resolveLongToInt(topPaddingDp);
            Paint paint = new TextPaint();
            paint.setTypeface(boldTypeface);
            paint.setTextSize(DrawableFactory.resolveDimensionPx(c, DimensionUtils.rawDoubleBits(17.0f)));
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The line height comes from the bottom and top font metrics of a bold paint at 17,
            // with the resolved top padding added. That value becomes the text model's maxLines.
            int textHeight = LayoutMath.lineHeightPlus(fm.bottom, fm.top, textPaddingPx);
            children.add(this.createTextModel(c, archive, spannableLabel,
                    timestamp != null ? UiFactory.formatPairString(c, TextFormatting.toDisplayString(spannableLabel.toString()), timestamp, 2132030503) : null, maxLabelHeight, textHeight));
            // The secondary line shows the timestamp, or a fixed resource string when only the
            // gate put the card into this layout.
            String subtitle = timestamp == null ? StringResolver.getString(c, 2132030565) : timestamp;
            TextStyle2 style = TextStyle2.BODY_2;
            TextColor color = TextColor.SECONDARY;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            // Extra padding is added only in the gate-only case, where no timestamp is present.
            ComponentBox subtitleStyle = StyleBuilders.from(defaultStyle).plus(timestamp == null ? ComponentPadding.createPadding(defaultStyle, 4) : null);
            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            ClickableSpanProvider font = Typography.DEFAULT_FONT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            children.add(new TextComponent5(alignment, ellipsize, font, null, subtitleStyle, null, verticalAlignment, color, null, style, scheme, null, null, subtitle, null,
                    null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false,
                    false, false));
            content = new ColumnComponent(defaultStyle, null, null, null, alignItems, null, null, null, children, false);
        }
        layoutBuilder.setContent(content);
        layoutState.fullWidth = true;
        int defaultSize = LayoutConstants.DEFAULT_SIZE;
        TitleBarBuilder titleBar = TitleBarBuilders.create(c, 2132030501);
        titleBar.setColorScheme(scheme);
        titleBar.iconRes = 2132541835;
        // The close control shows for non-editable archives, or whenever the archive state is
        // present.
        titleBar.showClose = !isEditable || archiveState != null;
        // The dismiss handler receives the archive state, the archive and isVideo, which is passed
        // twice.
        titleBar.onDismiss = new TitleBarActionWrapper(c, this, archiveState, archive, isVideo, isVideo);
        layoutBuilder.setTitleBar(new TitleBarComponent(titleBar));
        return layoutBuilder.build();
    }
}
