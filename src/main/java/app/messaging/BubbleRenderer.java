/*
 * Turns one status element into a speech-bubble component, or into nothing when there is nothing
 * to show. render either defers the work behind a padding modifier or calls createStatusContent
 * directly. createStatusContent picks the content by model type: placeholder text, photo, GIF,
 * music in three styles, location, or activity and emoji text with mentions. It then works out a
 * description string and a horizontal padding, wraps the content in buildBubble (NoteBubble or
 * StatusBubble, chosen by isNewLayout) and places that in buildContainer. All per-instance state
 * is final and set by the constructor, and the typefaces and lists are static and shared by every
 * instance.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Immutable component: every rendering decision reads the final fields below, so one instance
 * always produces the same tree for the same scope.
 */
public final class BubbleRenderer extends BaseComponent{
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;
    /**
     * Null selects the placeholder branch, which renders only when hasPlaceholder is set;
     * otherwise createStatusContent returns null.
     */
    public final StatusElementModel elementModel;
    public final boolean hasPlaceholder;
    public final boolean showIcon;
    public final boolean hasPadding;
    /**
     * Null means the default string resource is shown on one line; a non-null value is shown with
     * maxLines and, unless fitsContent, a fixed 80dp width.
     */
    public final String placeholderText;
    /**
     * Read only for a custom placeholderText; the default placeholder is always one line.
     */
    public final int maxLines;
    public final boolean fitsContent;
    /**
     * Multiplier on the 80dp base width and the 6dp music padding; for example a scale of 1.5
     * gives a 120dp text width and 9dp music padding.
     */
    public final float scale;
    /**
     * When set, applyEmojiTypeface puts the bold typeface over location and activity text, and the
     * full music title uses the bold typeface instead of the META_1 one.
     */
    public final boolean useEmojiFont;
    public final TextStyle2 textStyle;
    /**
     * Null falls back to 4 in the placeholder branch and to 6 in the location, compact music and
     * text branches; for non-photo, non-GIF content it also becomes the bubble's horizontal
     * padding.
     */
    public final Float startPadding;
    /**
     * Null falls back to 4 everywhere it is read.
     */
    public final Float endPadding;
    /**
     * Selects the fixed-width compact music layout, and also makes a music model ineligible for
     * the note-style path in isPlaceholderEligible.
     */
    public final boolean useCompactMusic;
    /**
     * Read only in the old-layout placeholder branch, where it adds the scheme's line color and a
     * test tag when the text is custom.
     */
    public final boolean isPlaceholderMode;
    /**
     * True wraps content in NoteBubble, false in StatusBubble, and it is also a precondition of
     * isPlaceholderEligible.
     */
    public final boolean isNewLayout;
    /**
     * Null falls back to LARGE_PRESET in the new layout and SMALL_PRESET otherwise; photo and GIF
     * content read its size, spacing and elevation.
     */
    public final ShadowStyle sizeSpec;
    /**
     * Passed only to the StatusBubble built for the old layout.
     */
    public final ViewContext3 actionHandler;
    
    /**
     * Shared helper instance that both menuItems actions are bound to, with different indices.
     */
    public static final CalendarWindowChecker statusElementHelper = new CalendarWindowChecker(0);
    public static final List compactItems = Arrays.asList(new PageWindowState[] { new PageWindowState(2132035674, 1, true), new PageWindowState(2132037571, 1, true), new PageWindowState(2132037582, 1, false), new PageWindowState(2132037576, 2, false), new PageWindowState(2132037574, 2, false) });
    public static final List expandedItems = Arrays.asList(new PageWindowState[] { new PageWindowState(2132035674, 1, true), new PageWindowState(2132037571, 1, true), new PageWindowState(2132037576, 2, false), new PageWindowState(2132037574, 2, false), new PageWindowState(2132037577, 2, false), new PageWindowState(2132037573, 2, false), new PageWindowState(2132037572, 2, false), new PageWindowState(2132037570, 2, false), new PageWindowState(2132037579, 2, false), new PageWindowState(2132037575, 2, false), new PageWindowState(2132037580, 2, false) });
    /**
     * Fixed-size list produced by Arrays.asList over the two holders built in the static block.
     */
    public static final List menuItems;
    /**
     * Evaluated on first getValue and then shared; read by applyEmojiTypeface, the full music
     * title and the mention-styled text.
     */
    public static final LazyValue4 boldTypeface;
    /**
     * Used only as the typeface passed to applyMentionSpans in the non-note text path.
     */
    public static final LazyValue4 mediumTypeface;

    static {
        // Both slots are filled before Arrays.asList wraps the array, so the list never exposes a
        // null holder.
        final IntFunctionHolderG[] holders = new IntFunctionHolderG[2];
        final IntFunctionHolderG firstHolder = new IntFunctionHolderG();
        firstHolder.labelRes = 2132037581;
        firstHolder.category = 2;
        // The action is an indexed function on statusElementHelper; the second holder uses the
        // next index on the same helper.
        firstHolder.action = ViewUtils2.newIndexedFunction(BubbleRenderer.statusElementHelper, 126);
        holders[0] = firstHolder;
        // Store fence so the holder is fully published before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final IntFunctionHolderG secondHolder = new IntFunctionHolderG();
        secondHolder.labelRes = 2132037578;
        secondHolder.category = 2;
        secondHolder.action = ViewUtils2.newIndexedFunction(BubbleRenderer.statusElementHelper, 127);
        holders[1] = secondHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Arrays.asList is backed by the array, so the list cannot change size, and set calls
        // would write through to holders.
        menuItems = Arrays.asList(holders);
        // Both typefaces are lazy values, so no typeface is created until a bubble first needs
        // one.
        boldTypeface = Functions.lazyValue(155);
        mediumTypeface = Functions.lazyValue(156);
    }
    
    /**
     * Only userSession and colorScheme are checked; every other reference argument, including
     * elementModel, may be null and is handled by the branches that read it.
     */
    public BubbleRenderer(final FbUserSession userSession, final TextStyle2 textStyle, final ShadowStyle sizeSpec, final MigColorScheme colorScheme, final ViewContext3 actionHandler, final StatusElementModel elementModel, final Float startPadding, final Float endPadding, final String placeholderText, final float scale, final int maxLines, final boolean hasPlaceholder, final boolean showIcon, final boolean hasPadding, final boolean fitsContent, final boolean useEmojiFont, final boolean useCompactMusic, final boolean isPlaceholderMode, final boolean isNewLayout) {
        super();
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotNullParameter(colorScheme);
        this.userSession = userSession;
        this.colorScheme = colorScheme;
        this.elementModel = elementModel;
        this.hasPlaceholder = hasPlaceholder;
        this.showIcon = showIcon;
        this.hasPadding = hasPadding;
        this.placeholderText = placeholderText;
        this.maxLines = maxLines;
        this.fitsContent = fitsContent;
        this.scale = scale;
        this.useEmojiFont = useEmojiFont;
        this.textStyle = textStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.useCompactMusic = useCompactMusic;
        this.isPlaceholderMode = isPlaceholderMode;
        this.isNewLayout = isNewLayout;
        this.sizeSpec = sizeSpec;
        this.actionHandler = actionHandler;
    }
     
    /**
     * In the new layout this builds a NoteBubble whose tail width calculator receives the element,
     * the description and the horizontal padding computed by the caller, and whose content is the
     * delegate wrapped in a StatusRenderLambda with mode 3. In the old layout it builds a
     * StatusBubble anchored BOTTOM_CENTER with the same delegate under mode 4.
     */
    private final BaseComponent buildBubble(final Component2 delegate, final ComponentScope scope, final StatusElementModel elementModel, final String description, final float horizontalPadding) {
        if (this.isNewLayout) {
            // Icon width is one of two dimension resources chosen by ContextFlags.isSet on the
            // scope's context, the same choice buildPadding makes. When showIcon is false the
            // modifier stays EMPTY.
            final ComponentBox iconModifier = this.showIcon ? BoxUtils.width(ComponentBox.EMPTY, StringResolver.getDimension(scope, ContextFlags.isSet(DrawableFactory.getContext(scope)) ? 2132410669 : 2132410383)) : ComponentBox.EMPTY;
            final ComponentBox defaultModifier = NoteBubble.DEFAULT_MODIFIER;
            final BubbleTailWidthCalculator tailCalculator = new BubbleTailWidthCalculator(scope, this, elementModel, description, horizontalPadding);
            final StatusRenderLambda content = new StatusRenderLambda(3, delegate, this, scope);
            final Boolean flag = false;
            return new NoteBubble(this.userSession, iconModifier, this.colorScheme, null, null, null, null, flag, IntConstants.DEFAULT_VARIANT, null, content, tailCalculator, false, false);
        }
        final ComponentBox defaultModifier = StatusBubble.DEFAULT_MODIFIER;
        return new StatusBubble(this.userSession, this.colorScheme, this.actionHandler, BubbleAnchor.BOTTOM_CENTER, null, null, null, null, null, new StatusRenderLambda(4, delegate, this, scope), false, true);
    }
    
    /**
     * Builds the modifier for the tail area: a clipped box as wide as the icon, moved by -8dp
     * horizontally and by a vertical tail offset. render uses it for deferred components, and
     * buildContainer uses it when the new layout shows an icon with a tail.
     */
    private final ComponentBox buildPadding(final ComponentScope scope) {
        final Context context = DrawableFactory.getContext(scope);
        final boolean flagged = ContextFlags.isSet(context);
        // The base offset given to tailOffset: -4 when the context flag is set and -14 otherwise,
        // combined with the session-dependent tail size.
        final float offset = flagged ? -4.0f : -14.0f;
        final float tailSize = BubbleTailMetrics.tailSize(context, this.userSession);
        final ComponentBox clipped = BoxBuilder.clip(BoxUtils.width(ComponentBox.EMPTY, StringResolver.getDimension(scope, flagged ? 2132410669 : 2132410383)));
        final long tailOffset = BubbleTailMetrics.tailOffset(scope, offset, tailSize);
        final ComponentBox modifier = BackgroundBuilder.build(ViewHelpers4.translate(clipped, UiHelpers.dp(-8.0f), tailOffset), false);
        // Only the unflagged context gets the extra tail inset offset; the flagged variant relies
        // on its smaller base offset alone.
        if (!flagged) {
            return BoxUtils.offset(modifier, BubbleTailMetrics.tailInset(scope, tailSize));
        }
        return modifier;
    }
    
    /**
     * Chooses the outer layout. New layout with an icon gives a centered column that carries the
     * tail padding only when withTail is set, and topPadding, alignEnd and compact are not read
     * there. Otherwise the result is a box with side and 50dp bottom padding when an icon is
     * shown, plus topPadding, aligned FLEX_END or CENTER.
     */
    private final FlexLayoutSpec buildContainer(final Component2 content, final ComponentScope scope, final float topPadding, final boolean alignEnd, final boolean compact, final boolean withTail) {
        if (this.isNewLayout && this.showIcon) {
            final Alignment3 center = Alignment3.CENTER;
            final ComponentBox componentBox = withTail ? this.buildPadding(scope) : ComponentBox.EMPTY;
            final ArrayList children = ProviderFactory.listOf(content);
            return new ColumnComponent(componentBox, null, null, null, null, center, null, null, null, children, false);
        }
        ComponentBox componentBox;
        if (!this.showIcon) {
            componentBox = ComponentBox.EMPTY;
        }
        else {
            final ComponentBox baseBox = DrawableFactory.newModifier();
            final long bottom = DimensionUtils.nanBoxFloat(50.0f);
            long side;
            // Compact mode uses negative -16dp start and end padding, so the container reaches
            // past its own bounds; the placeholder branch is the caller that passes compact as
            // true.
            if (compact) {
                side = DimensionUtils.nanBoxFloat(-16.0f);
                componentBox = BoundsReader.paddingStartEndBottom(baseBox, Dimension2.ofPacked(side), Dimension2.ofPacked(side), Dimension2.ofPacked(bottom));
            }
            else {
                side = SpacingFactory.defaultSpacing();
                // alignEnd (photo or GIF with an icon) uses the symmetric horizontal call, and the
                // other case sets start and end separately; both use the default spacing.
                if (alignEnd) {
                    componentBox = BoxUtils.paddingHorizontalBottom(baseBox, Dimension2.ofPacked(side), Dimension2.ofPacked(bottom));
                }
                else {
                    componentBox = BoundsReader.paddingStartEndBottom(baseBox, Dimension2.ofPacked(side), Dimension2.ofPacked(side), Dimension2.ofPacked(bottom));
                }
            }
        }
        // Top padding is added after the side and bottom padding, on top of whichever box was
        // chosen above.
        final ComponentBox padded = BackgroundBuilder.paddingTop(componentBox, topPadding);
        final Alignment3 alignment = alignEnd ? Alignment3.FLEX_END : Alignment3.CENTER;
        final ArrayList children = ProviderFactory.listOf(content);
        return new ComponentResult(padded, null, null, null, alignment, null, null, null, children, false);
    }
    
    /**
     * Returns null when there is nothing to draw: no model and no placeholder, a model rejected by
     * CalendarWindowChecker.isSupported, a music model with an empty title, or text whose pair is
     * missing or empty on both sides. Every other path ends in buildContainer(buildBubble(...)).
     * constraintScope is needed only by the note-style location and text paths, which throw if it
     * is null.
     */
    public static final FlexLayoutSpec createStatusContent(final ComponentScope composeScope, final ConstraintScope constraintScope, final BubbleRenderer bubbleRenderer, final boolean withTail) {
        final StatusElementModel elementModel = bubbleRenderer.elementModel;
        if (elementModel == null) {
            if (bubbleRenderer.hasPlaceholder) {
                boolean useDefaultPlaceholder;
                String placeholderText = bubbleRenderer.placeholderText;
                int maxLines;
                ComponentBox componentBox;
                // Default placeholder: string resource, one line, no width limit. Custom
                // placeholder: the configured maxLines, and an 80dp width unless fitsContent is
                // set.
                if (placeholderText == null) {
                    useDefaultPlaceholder = true;
                    placeholderText = StringResolver.getString(composeScope, 2132035674);
                    maxLines = 1;
                    componentBox = ComponentBox.EMPTY;
                }
                else {
                    useDefaultPlaceholder = false;
                    maxLines = bubbleRenderer.maxLines;
                    if (!bubbleRenderer.fitsContent) {
                        componentBox = BoxUtils.width(ComponentBox.EMPTY, DimensionUtils.nanBoxFloat(80.0f));
                    }
                    else {
                        componentBox = ComponentBox.EMPTY;
                    }
                }
                final MigColorScheme colorScheme = bubbleRenderer.colorScheme;
                // Start and end padding default to 4 here, unlike the 6 start padding used by the
                // content branches below.
                float startPadding = 4.0f;
                if (bubbleRenderer.startPadding != null) {
                    startPadding = bubbleRenderer.startPadding;
                }
                final TextComponent5 textComponent5 = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, BoxUtils.paddingStartEnd(componentBox, Dimension2.of(startPadding), Dimension2.of((bubbleRenderer.endPadding != null) ? bubbleRenderer.endPadding : 4.0f)), TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.SECONDARY, null, bubbleRenderer.textStyle, colorScheme, null, null, placeholderText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, maxLines, 0, -1, true, false, true, false, false, false, false);
                float n;
                // The top padding is 4 only for the default placeholder with hasPadding set; a
                // custom placeholder always gets 0.
                if (useDefaultPlaceholder) {
                    if (bubbleRenderer.hasPadding) {
                        n = 4.0f;
                    }
                    else {
                        n = 0.0f;
                    }
                }
                else {
                    n = 0.0f;
                }
                BaseComponent baseComponent;
                // The new layout passes the placeholder text as the description and the start
                // padding as the horizontal padding, with a null element.
                if (bubbleRenderer.isNewLayout) {
                    baseComponent = bubbleRenderer.buildBubble(textComponent5, composeScope, null, placeholderText, startPadding);
                }
                else {
                    final FbUserSession userSession = bubbleRenderer.userSession;
                    final ViewContext3 actionHandler = bubbleRenderer.actionHandler;
                    final BubbleAnchor bottomCenter = BubbleAnchor.BOTTOM_CENTER;
                    Integer lineColor;
                    String testTag = null;
                    // Only a custom placeholder text gets the line color and test tag
                    resolveTag: {
                        // Outcomes: default text gives no line color and no tag; custom text with
                        // isPlaceholderMode gives the line color and the test tag; custom text
                        // without it gives neither.
                        if (!useDefaultPlaceholder && bubbleRenderer.isPlaceholderMode) {
                            lineColor = colorScheme.getLineColor();
                        }
                        else {
                            lineColor = null;
                            if (useDefaultPlaceholder) {
                                break resolveTag;
                            }
                        }
                        if (bubbleRenderer.isPlaceholderMode) {
                            testTag = "status_entrypoint_placeholder";
                        }
                    }
                    final ComponentBox defaultModifier = StatusBubble.DEFAULT_MODIFIER;
                    baseComponent = new StatusBubble(userSession, colorScheme, actionHandler, bottomCenter, null, lineColor, testTag, null, null, new StatusRenderLambda(5, textComponent5, bubbleRenderer, composeScope), false, true);
                }
                // The placeholder always asks for compact layout with the tail, whatever withTail
                // the caller passed, and it is never end-aligned.
                return bubbleRenderer.buildContainer(baseComponent, composeScope, n, false, true, true);
            }
        }
        else if (CalendarWindowChecker.isSupported(elementModel)) {
            // Kept as a flag because it is needed again below for alignEnd, the description and
            // the zero horizontal padding.
            final boolean isPhoto = elementModel instanceof StatusElementModel$StatusPhotoElementModel;
            Component2 content;
            if (isPhoto) {
                final StatusElementModel$StatusPhotoElementModel photoModel = (StatusElementModel$StatusPhotoElementModel)elementModel;
                // The photo branch and the GIF branch below share the same preset fallback and the
                // same square box of spec.size.
                ShadowStyle spec = bubbleRenderer.sizeSpec;
                if (spec == null) {
                    if (bubbleRenderer.isNewLayout) {
                        spec = ShadowStyle.LARGE_PRESET;
                    }
                    else {
                        spec = ShadowStyle.SMALL_PRESET;
                    }
                }
                final ComponentBox sizeBox = BoxUtils.size(ComponentBox.EMPTY, Dimension2.of(spec.size));
                final ArrayList list = CollectionFactory.newArrayList();
                list.add(new PhotoElement(bubbleRenderer.userSession, photoModel, null, spec.spacing, spec.elevation, 1.0f));
                content = new ComponentResult(sizeBox, null, null, null, null, null, null, null, list, false);
            }
            else if (elementModel instanceof StatusElementModel$StatusGifElementModel) {
                final StatusElementModel$StatusGifElementModel gifModel = (StatusElementModel$StatusGifElementModel)elementModel;
                ShadowStyle spec = bubbleRenderer.sizeSpec;
                if (spec == null) {
                    if (bubbleRenderer.isNewLayout) {
                        spec = ShadowStyle.LARGE_PRESET;
                    }
                    else {
                        spec = ShadowStyle.SMALL_PRESET;
                    }
                }
                final ComponentBox sizeBox = BoxUtils.size(ComponentBox.EMPTY, Dimension2.of(spec.size));
                final ArrayList list = CollectionFactory.newArrayList();
                list.add(new GifElement(gifModel, null, spec.spacing, spec.elevation, 1.0f));
                content = new ComponentResult(sizeBox, null, null, null, null, null, null, null, list, false);
            }
            else if (elementModel instanceof StatusElementModel$StatusMusicElementModel) {
                final StatusElementModel$StatusMusicElementModel musicModel = (StatusElementModel$StatusMusicElementModel)elementModel;
                final String title = musicModel.title;
                // An empty title drops the whole bubble, even though subtitle or audio data may
                // exist.
                if (title == null || title.length() == 0) {
                    return null;
                }
                // Compact music has a fixed width of scale*80dp and wraps the music model in a
                // config holding one activity whose only set field is generated text.
                if (bubbleRenderer.useCompactMusic) {
                    final ComponentBox widthBox = BoxUtils.width(ComponentBox.EMPTY, DrawableFactory.toDimension(bubbleRenderer.scale * 80.0f));
                    final ComponentBox modifier = BoxUtils.paddingStartEnd(widthBox, Dimension2.of((bubbleRenderer.startPadding != null) ? bubbleRenderer.startPadding : 6.0f), Dimension2.of((bubbleRenderer.endPadding != null) ? bubbleRenderer.endPadding : 4.0f));
                    final ArrayList list = CollectionFactory.newArrayList();
                    final LazyValue4[] serializers = StatusElementModel$StatusActivityElementModel.lazySerializers;
                    final String activityText = ProviderFactory.newText();
                    final List activities = Collections.singletonList(new StatusElementModel$StatusActivityElementModel(null, null, null, null, null, null, null, activityText, null, false, false));
                    final MusicElementConfig config = new MusicElementConfig(null, null, null, null, activities, EmptyList.INSTANCE, EmptyList.INSTANCE, 50, false, true, false, false, false, false, false, true, false);
                    list.add(new MusicElement(bubbleRenderer.userSession, bubbleRenderer.colorScheme, config, null, musicModel, null, null, null, null, null, null, false, false));
                    content = new ComponentResult(modifier, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, list, false);
                }
                else if (isPlaceholderEligible(bubbleRenderer, musicModel)) {
                    String subtitle = musicModel.subtitle;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    final boolean isExplicit = BooleanUtils2.areEqual(musicModel.isExplicit, true);
                    final String audioUrl = musicModel.audioUrl;
                    // Play is offered only when there is a non-empty audio URL and the model marks
                    // itself playable.
                    final boolean playable = audioUrl != null && audioUrl.length() != 0 && musicModel.isPlayable;
                    content = new MusicNoteContent(bubbleRenderer.userSession, bubbleRenderer.colorScheme, null, title, subtitle, isExplicit, playable);
                }
                else {
                    final TextStyle2 meta1 = TextStyle2.META_1;
                    final String subtitle = musicModel.subtitle;
                    final float scale = bubbleRenderer.scale;
                    final float padding = 6.0f * scale;
                    // The title width is the bubble width minus both paddings and 18dp. For
                    // example, scale 1 gives 80 - (12 + 18) = 50dp and scale 2 gives 160 - (24 +
                    // 18) = 118dp, converted to pixels.
                    final int maxWidth = SizeUtils.dpToPx(composeScope, scale * 80.0f - (2.0f * padding + 18.0f));
                    final int lineHeight = composeScope.roundToPx(Clock4.largeSize());
                    final int iconSize = composeScope.roundToPx(Clock4.smallSize());
                    final long defaultSize = DimensionUtils.defaultSize();
                    final ComponentBox modifier = SpacingFactory.padding(ComponentBox.EMPTY, Dimension2.of(padding), defaultSize);
                    final ArrayList list = CollectionFactory.newArrayList();
                    final ArrayList row = CollectionFactory.newArrayList();
                    final ComponentBox iconBox = UiHelpers.height(ComponentBox.EMPTY, defaultSize);
                    final ArrayList iconChildren = CollectionFactory.newArrayList();
                    final FbUserSession userSession = bubbleRenderer.userSession;
                    final MigColorScheme colorScheme = bubbleRenderer.colorScheme;
                    final long spacing = SpacingFactory.defaultSpacing();
                    iconChildren.add(new MusicIcon(userSession, colorScheme, null, iconSize, spacing, spacing, true));
                    row.add(new ComponentResult(iconBox, null, null, null, null, null, null, null, iconChildren, false));
                    final Context context = DrawableFactory.getContext(composeScope);
                    final boolean isExplicit = BooleanUtils2.areEqual(musicModel.isExplicit, true);
                    // The title is styled at the META_1 text size, with the explicit flag passed
                    // in so the formatter can mark it.
                    final SpannableStringBuilder titleText = MusicTitleFormatter.format(context, colorScheme, null, title, TextSizes.forStyle(meta1).textSizeSp, isExplicit, false);
                    final float textSize = ViewUtils2.getTextSizeSp(meta1);
                    final Typeface typeface = bubbleRenderer.useEmojiFont ? (Typeface)BubbleRenderer.boldTypeface.getValue() : TypefaceUtils.forStyle(context, meta1);
                    row.add(new MusicTitleText(typeface, null, colorScheme, titleText, null, textSize, maxWidth, lineHeight, -1, true));
                    list.add(new ColumnComponent(ComponentBox.EMPTY, null, null, null, null, Alignment3.CENTER, null, null, null, row, false));
                    // The subtitle line is added only when it is non-empty, and it is limited to
                    // one line under the title row.
                    if (subtitle != null && subtitle.length() != 0) {
                        list.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.SECONDARY, null, meta1, colorScheme, null, null, subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
                    }
                    content = new ComponentResult(modifier, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, list, false);
                }
            }
            else if (elementModel instanceof StatusElementModel$StatusLocationElementModel) {
                final StatusElementModel$StatusLocationElementModel locationModel = (StatusElementModel$StatusLocationElementModel)elementModel;
                final String locationName = locationModel.locationName;
                // The symbol prefix plus the name is used as both text and content string when the
                // model is placeholder-eligible.
                final String concatStrings = Strings2.concatStrings("\ud83d\udccd ", locationName);
                if (isPlaceholderEligible(bubbleRenderer, locationModel)) {
                    final MigColorScheme colorScheme = bubbleRenderer.colorScheme;
                    // render never reaches this with a null scope: an eligible non-music model
                    // makes render return a DeferredComponent instead, so only callers that supply
                    // a scope get here.
                    if (constraintScope == null) {
                        throw CollectionFactory.nullPointerException();
                    }
                    final int textColor = NoteColorResolver.resolve(constraintScope, TextColor.PLACEHOLDER, colorScheme, concatStrings, false);
                    content = new NoteTextContent(bubbleRenderer.userSession, TextColor.PLACEHOLDER, colorScheme, null, concatStrings, null, concatStrings, textColor, false);
                }
                else {
                    // Splits at the first comma and keeps the comma on the head. For example,
                    // "Paris, France" gives index 5, so head "Paris," is shown beside the symbol
                    // and "France" goes on a centered second line.
                    final int index = StringUtils.indexOf(locationName, ',', 0);
                    ComponentBox componentBox = BoxUtils.paddingStartEnd(ComponentBox.EMPTY, Dimension2.of((bubbleRenderer.startPadding != null) ? bubbleRenderer.startPadding : 6.0f), Dimension2.of((bubbleRenderer.endPadding != null) ? bubbleRenderer.endPadding : 4.0f));
                    // The width is fixed only when scale exceeds 1; at scale 1 or less the text is
                    // limited by padding alone.
                    if (bubbleRenderer.scale > 1.0f) {
                        componentBox = BoxUtils.width(componentBox, DrawableFactory.toDimension(bubbleRenderer.scale * 80.0f));
                    }
                    final ArrayList list = CollectionFactory.newArrayList();
                    final MigColorScheme colorScheme = bubbleRenderer.colorScheme;
                    TextComponent5 lastLine;
                    if (index != -1) {
                        final int split = index + 1;
                        final String head = MessagingHelpers2.trimToString(locationName.substring(0, split));
                        final String tail = MessagingHelpers2.trimToString(locationName.substring(split));
                        final ArrayList row = CollectionFactory.newArrayList();
                        row.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, bubbleRenderer.textStyle, colorScheme, null, null, "\ud83d\udccd", null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
                        row.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, bubbleRenderer.textStyle, colorScheme, null, null, bubbleRenderer.applyEmojiTypeface(Strings2.concatStrings(" ", head)), null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
                        list.add(new ColumnComponent(ComponentBox.EMPTY, null, null, null, null, Alignment3.CENTER, null, null, null, row, false));
                        lastLine = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, bubbleRenderer.textStyle, colorScheme, null, null, bubbleRenderer.applyEmojiTypeface(tail), null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
                    }
                    else {
                        // With no comma, the symbol and the full name share one text that may wrap
                        // to two lines.
                        lastLine = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, bubbleRenderer.textStyle, colorScheme, null, null, ViewHelpers4.concatCharSequences("\ud83d\udccd ", bubbleRenderer.applyEmojiTypeface(locationName)), null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2, 0, -1, true, false, true, false, false, false, false);
                    }
                    list.add(lastLine);
                    content = new ComponentResult(componentBox, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, list, false);
                }
            }
            else {
                // Only activity and emoji models produce a pair, so any other supported type ends
                // here with null.
                final Pair2 textPair = bubbleRenderer.extractTextPair(elementModel);
                ArrayList mentions = null;
                if (textPair == null) {
                    return null;
                }
                final String first = (String)textPair.first;
                final String second = (String)textPair.second;
                final int length = first.length();
                if (length == 0 && second.length() == 0) {
                    return null;
                }
                String prefix;
                // The space separator is added only when both parts are non-empty. For example,
                // first "ab" and second "gym" give "ab gym"; first "" gives just "gym"; second ""
                // gives just "ab".
                if (length > 0 && second.length() > 0) {
                    prefix = Strings2.concatStrings(first, " ");
                }
                else {
                    prefix = "";
                }
                final int secondLength = second.length();
                String text = first;
                if (secondLength > 0) {
                    text = Strings2.concatStrings(prefix, second);
                }
                if (elementModel instanceof StatusElementModel$StatusActivityElementModel) {
                    final List source = ((StatusElementModel$StatusActivityElementModel)elementModel).mentions;
                    // Mentions are kept only when there is second-part text for them to point
                    // into; otherwise mentions stays null and plain text is used.
                    if (source != null && secondLength > 0 && !source.isEmpty()) {
                        mentions = ListCopier2.withCapacityOf(source);
                        // Shift each mention past the prefix placed before the second part
                        for (final MentionData mentionData : (List<MentionData>)source) {
                            // Mention offsets index into the second part, so each one is moved by
                            // the prefix length. For example, a prefix of "ab " turns offset 0
                            // into 3.
                            final int offset = mentionData.offset + prefix.length();
                            final String userIdString = mentionData.userIdString;
                            final String mentionedText = mentionData.mentionedText;
                            // A mention without a user id or mentioned text throws here, aborting
                            // the whole render.
                            Preconditions2.checkNotNull(userIdString);
                            Preconditions2.checkNotNullParameter(mentionedText);
                            mentions.add(new MentionData(userIdString, mentionedText, offset));
                        }
                    }
                }
                // Note-style text: mention spans get no typeface, and the color is resolved from
                // the plain text rather than the spanned one.
                if (isPlaceholderEligible(bubbleRenderer, elementModel)) {
                    final FbUserSession userSession = bubbleRenderer.userSession;
                    final MigColorScheme colorScheme = bubbleRenderer.colorScheme;
                    CharSequence charSequence;
                    if (mentions != null && !mentions.isEmpty()) {
                        final SpannableString spannableString = DrawableFactory.spannable(text);
                        charSequence = spannableString;
                        MentionClickHandler.applyMentionSpans((Typeface)null, spannableString, userSession, (MentionClickHandler)ServiceLocator6.get(147466), mentions, null, false);
                    }
                    else {
                        charSequence = text;
                    }
                    if (constraintScope == null) {
                        throw CollectionFactory.nullPointerException();
                    }
                    final int textColor = NoteColorResolver.resolve(constraintScope, TextColor.PLACEHOLDER, colorScheme, text, false);
                    final Boolean flag = false;
                    content = new NoteTextContent(userSession, TextColor.PLACEHOLDER, colorScheme, flag, charSequence, null, text, textColor, false);
                }
                else {
                    // Regular text has a scale*80dp width with 6 and 4 default side padding and
                    // wraps to at most two lines.
                    final ComponentBox widthBox = BoxUtils.width(ComponentBox.EMPTY, DrawableFactory.toDimension(bubbleRenderer.scale * 80.0f));
                    final ComponentBox modifier = BoxUtils.paddingStartEnd(widthBox, Dimension2.of((bubbleRenderer.startPadding != null) ? bubbleRenderer.startPadding : 6.0f), Dimension2.of((bubbleRenderer.endPadding != null) ? bubbleRenderer.endPadding : 4.0f));
                    final ArrayList list = CollectionFactory.newArrayList();
                    CharSequence styledText;
                    if (mentions != null && !mentions.isEmpty()) {
                        final SpannableString spannableString = DrawableFactory.spannable(text);
                        styledText = spannableString;
                        // The bold span covers the whole text first, and the mention spans with
                        // the medium typeface are applied afterwards on the same spannable.
                        final Typeface bold = (Typeface)BubbleRenderer.boldTypeface.getValue();
                        RuntimeHelpers.checkNotNullAt(bold, 0);
                        final CustomTypefaceSpan span = new CustomTypefaceSpan();
                        span.typeface = bold;
                        SpanUtils.setSpan(spannableString, span);
                        final MentionClickHandler handler = (MentionClickHandler)ServiceLocator6.get(147466);
                        MentionClickHandler.applyMentionSpans((Typeface)BubbleRenderer.mediumTypeface.getValue(), spannableString, bubbleRenderer.userSession, handler, mentions, null, false);
                    }
                    else {
                        // Without mentions, the emoji-font setting decides whether the bold span
                        // is applied.
                        styledText = bubbleRenderer.applyEmojiTypeface(text);
                    }
                    list.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, bubbleRenderer.textStyle, bubbleRenderer.colorScheme, null, null, styledText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2, 0, -1, true, false, true, false, false, false, false));
                    content = new ColumnComponent(modifier, null, null, null, null, null, null, null, null, list, false);
                }
            }
            // End alignment applies only to photo and GIF content shown with an icon.
            final boolean alignEnd = bubbleRenderer.showIcon && (isPhoto || elementModel instanceof StatusElementModel$StatusGifElementModel);
            float topPadding = 0.0f;
            if (bubbleRenderer.hasPadding) {
                topPadding = 4.0f;
            }
            String description = "";
            float horizontalPadding;
            // Resolve the accessible description of the element
            described: {
                // Outcomes: photo and GIF keep ""; location gives the symbol prefix plus the name;
                // activity and emoji give the joined text, or the second part alone when the first
                // is empty; music gives its title unless it is placeholder-eligible, which leaves
                // "".
                unresolved: {
                    if (!isPhoto && !(elementModel instanceof StatusElementModel$StatusGifElementModel)) {
                        String value;
                        String joined;
                        if (!(elementModel instanceof StatusElementModel$StatusMusicElementModel)) {
                            StringBuilder builder;
                            if (elementModel instanceof StatusElementModel$StatusLocationElementModel) {
                                value = ((StatusElementModel$StatusLocationElementModel)elementModel).locationName;
                                builder = CollectionFactory.newStringBuilder("\ud83d\udccd ");
                                joined = CollectionFactory.appendToString(value, builder);
                                description = joined;
                                break described;
                            }
                            final Pair2 pair = bubbleRenderer.extractTextPair(elementModel);
                            if (pair == null) {
                                // A null pair was already turned into a null return above, so this
                                // only keeps the description empty.
                                break unresolved;
                            }
                            joined = (String)pair.first;
                            value = (String)pair.second;
                            if (joined.length() != 0) {
                                if (value.length() == 0) {
                                    description = joined;
                                    break described;
                                }
                                builder = CollectionFactory.stringBuilderOf(joined);
                                builder.append(" ");
                                joined = CollectionFactory.appendToString(value, builder);
                                description = joined;
                                break described;
                            }
                        }
                        else {
                            if (isPlaceholderEligible(bubbleRenderer, elementModel)) {
                                break unresolved;
                            }
                            value = ((StatusElementModel$StatusMusicElementModel)elementModel).title;
                        }
                        joined = value;
                        if (value != null) {
                            description = joined;
                            break described;
                        }
                    }
                }
                // Photos leave here with zero horizontal padding; every other model continues
                // below after its description is resolved.
                if (isPhoto) {
                    horizontalPadding = 0.0f;
                    return bubbleRenderer.buildContainer(bubbleRenderer.buildBubble(content, composeScope, elementModel, description, horizontalPadding), composeScope, topPadding, alignEnd, false, withTail);
                }
            }
            if (!(elementModel instanceof StatusElementModel$StatusGifElementModel)) {
                // GIF gets 0, non-compact music gets scale*6 (9 at scale 1.5), and everything else
                // gets startPadding, or 6 when it is null.
                if (elementModel instanceof StatusElementModel$StatusMusicElementModel && !bubbleRenderer.useCompactMusic) {
                    horizontalPadding = bubbleRenderer.scale * 6.0f;
                }
                else {
                    horizontalPadding = 6.0f;
                    if (bubbleRenderer.startPadding != null) {
                        horizontalPadding = bubbleRenderer.startPadding;
                    }
                }
            }
            else {
                horizontalPadding = 0.0f;
            }
            return bubbleRenderer.buildContainer(bubbleRenderer.buildBubble(content, composeScope, elementModel, description, horizontalPadding), composeScope, topPadding, alignEnd, false, withTail);
        }
        return null;
    }
    
    @NeverInline
    public static final ComponentResult createCenteredColumn(final Component2 component2) {
        return new ComponentResult(ComponentBox.EMPTY, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, ListUtils.arrayListOf(component2), false);
    }
    
    /**
     * Returns the input unchanged unless the emoji font is enabled and the text is non-empty; then
     * one bold span covers the whole text. It throws if the lazy bold typeface yields null.
     */
    private final CharSequence applyEmojiTypeface(final CharSequence charSequence) {
        if (this.useEmojiFont && charSequence.length() > 0) {
            final SpannableString spannableString = DrawableFactory.spannable(charSequence);
            final Typeface bold = (Typeface)BubbleRenderer.boldTypeface.getValue();
            RuntimeHelpers.checkNotNullAt(bold, 0);
            final CustomTypefaceSpan span = new CustomTypefaceSpan();
            span.typeface = bold;
            SpanUtils.setSpan(spannableString, span);
            return spannableString;
        }
        return charSequence;
    }
    
    /**
     * For an activity, first is the emoji and second is the custom text, or the default text when
     * the custom text is empty, with nulls turned into "". For an emoji model it is the emoji
     * paired with "". Any other type gives null.
     */
    private final Pair2 extractTextPair(final StatusElementModel statusElementModel) {
        if (statusElementModel instanceof StatusElementModel$StatusActivityElementModel) {
            final StatusElementModel$StatusActivityElementModel activityModel = (StatusElementModel$StatusActivityElementModel)statusElementModel;
            String customText = activityModel.customText;
            if (customText == null) {
                customText = "";
            }
            String defaultText = activityModel.defaultText;
            if (defaultText == null) {
                defaultText = "";
            }
            String text = customText;
            if (customText.length() <= 0) {
                text = defaultText;
            }
            String emoji = activityModel.emoji;
            if (emoji == null) {
                emoji = "";
            }
            return Pair2.create(emoji, text);
        }
        if (statusElementModel instanceof StatusElementModel$StatusEmojiElementModel) {
            return Pair2.create(((StatusElementModel$StatusEmojiElementModel)statusElementModel).emoji, "");
        }
        return null;
    }
    
    /**
     * True only in the new layout with an icon, for a non-null model that is neither photo nor
     * GIF; music qualifies only when it is not compact. For example, non-compact music with
     * isNewLayout and showIcon returns true.
     */
    public static final boolean isPlaceholderEligible(final BubbleRenderer bubbleRenderer, final StatusElementModel statusElementModel) {
        return bubbleRenderer.isNewLayout && bubbleRenderer.showIcon && statusElementModel != null && !(statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) && !(statusElementModel instanceof StatusElementModel$StatusGifElementModel) && (!(statusElementModel instanceof StatusElementModel$StatusMusicElementModel) || !bubbleRenderer.useCompactMusic);
    }
    
    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3);
        final StatusElementModel elementModel = this.elementModel;
        if (isPlaceholderEligible(this, elementModel) && !(elementModel instanceof StatusElementModel$StatusMusicElementModel)) {
            return new DeferredComponent(this.buildPadding(componentContext3), BindingHelper.create(this, 104));
        }
        return createStatusContent(componentContext3, null, this, true);
    }
}
