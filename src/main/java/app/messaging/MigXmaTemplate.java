/*
 * Builds a Litho card layout: optional accent and header, a media area with optional gradient
 * scrims and an icon overlay, and a text bubble with title, subtitle, caption and icon, all
 * wrapped in one clickable, accessible column. onCreateLayoutWithSizeSpec copies the props to
 * locals and swaps in per-sort-key overrides from the state container. It nests Row and Column
 * layouts and hands the text to CaptionRowFactory.buildBubble. Click and accessibility handlers
 * are registered there with numeric ids and a params array, and onEvent later switches on the same
 * ids to run them. The double-tap mode keeps a pending timer in a view tag between taps.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.KotlinVersion.Companion;

/**
 * A Litho component whose props are public fields; MigXmaTemplateBuilder fills them through
 * create(). Layout depends on the size specs, which is why canMeasure returns true.
 */
public final class MigXmaTemplate extends BaseComponent2 {
    /**
     * Shared factory instance that is passed into every buildBubble call as the caption row
     * factory.
     */
    public static final CaptionRowFactory DEFAULT_CAPTION_ROW_FACTORY = new CaptionRowFactory(0);
    /**
     * Fallback that onCreateLayoutWithSizeSpec substitutes when titleTextStyle has been explicitly
     * set to null.
     */
    public static final TextStyle2 DEFAULT_TITLE_TEXT_STYLE = TextStyle2.BODY_1_EMPHASIZED;
    public static final TextColor DEFAULT_TITLE_COLOR = TextColor.PRIMARY;
    public static final TextColor DEFAULT_SUBTITLE_COLOR = TextColor.SECONDARY;
    public static final Alignment3 DEFAULT_CONTENT_ALIGNMENT = Alignment3.FLEX_START;
    public static final LayoutOrientation DEFAULT_SIZE_MODE = LayoutOrientation.AUTO;
    public static final ServiceLocator7 LAZY_CONFIG = ProviderFactory2.getOptionalProvider(82541);

    /**
     * Passed unchanged to buildBubble for both the overlay text and the normal text section.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int pxHeightOverride;
    /**
     * Zero means unset. The root background then uses the color scheme's surface color, so a fully
     * transparent black (0) cannot be chosen through this prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int backgroundColor;
    /**
     * Required; the layout throws NullPointerException when it is null. It is forwarded to icon,
     * badge and bubble builders.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 trailingAccessory;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 titleAccessory;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 subtitleAccessory;
    /**
     * Placed in one of three spots: inside the top scrim when media and hasTopScrim are both set,
     * inside the text bubble when inlineHeader is set, otherwise as a direct child above the
     * sections.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 header;
    /**
     * When null, no media section, scrims or branding overlay are built, and the icon flags that
     * only apply to media are ignored.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 mediaComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 accent;
    /**
     * Used as the leading icon only when imageUrl is null or empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FaviconStyle badge;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextWithIcon footerMetadata;
    /**
     * Also the click target. When null, the root is not clickable and no click handlers are
     * registered, unless a state override exists for sort key 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public XmaItem clickAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GenericXmaMediaHolder extraProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public CaptionRowsConfig captionRowsConfig;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence description;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence subtitle;
    /**
     * When null or empty, the content description is built from title and then caption through
     * AccessibilityTextBuilder.
     */
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence accessibilityText;
    /**
     * When non-empty and the card is clickable, it becomes the spoken label of the click
     * accessibility action.
     */
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence accessibilityClickLabel;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence caption;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Float descriptionTextSize;
    /**
     * Forwarded to buildBubble. In the bottom-scrim path, a value of exactly 0 also leaves the
     * overlay without its gradient background.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Integer textStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String imageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String overlayLabel;
    /**
     * Read only when hasTopScrim is set with media. Unrecognized strings and null give no branding
     * overlay.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String iconType;
    /**
     * Treated as a list of XmaItem. Each element may be replaced by the state override with the
     * same sortKey, keeping order and length.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public List items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Map metadata;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useCompactText;
    /**
     * Swaps the order so text comes before media, wraps the media in rounded, padded clipping, and
     * enlarges the text icon from 32 dp to 40 dp.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean hasInsetMedia;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean iconHasBorder;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean iconIsCircular;
    /**
     * With media present, moves the text onto a bottom gradient over the media and drops the
     * separate text section.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean hasBottomScrim;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean hasTopScrim;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean inlineHeader;
    /**
     * Selects the click handler: true defers the click by the double-tap timeout and cancels it on
     * a second tap, false runs it at once.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useDoubleTap = true;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int subtitleMaxLines = Integer.MAX_VALUE;
    /**
     * Required non-null despite the default, because the builder may set null explicitly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public LayoutOrientation sizeMode = MigXmaTemplate.DEFAULT_SIZE_MODE;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Alignment3 contentAlignment = MigXmaTemplate.DEFAULT_CONTENT_ALIGNMENT;
    /**
     * Also used as the caption color when the config flag read in the text-section path is on;
     * otherwise the caption uses SECONDARY.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextColor subtitleColor = MigXmaTemplate.DEFAULT_SUBTITLE_COLOR;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int captionMaxLines = Integer.MAX_VALUE;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextColor titleColor = MigXmaTemplate.DEFAULT_TITLE_COLOR;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int titleMaxLines = Integer.MAX_VALUE;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextStyle2 titleTextStyle = MigXmaTemplate.DEFAULT_TITLE_TEXT_STYLE;

    public MigXmaTemplate() {
        super("MigXmaTemplate");
    }

    /**
     * Entry point for callers. Each call starts from a fresh instance, so the field defaults above
     * apply to every build.
     */
    public static MigXmaTemplateBuilder create(ComponentContext context) {
        MigXmaTemplate migXmaTemplate = new MigXmaTemplate();
        return new MigXmaTemplateBuilder(context, migXmaTemplate);
    }

    /**
     * True when the footer's username field matches the pattern below, or when its fontFamily is
     * the same object as LazyMode.APP_COLOR_TYPE. Null metadata gives false: matches stays null
     * and num stays null. This assumes APP_COLOR_TYPE is non-null.
     */
    public static final boolean shouldUseAppStyle(TextWithIcon xmaFooterMetadata) {
        Integer num = null;
        String string;
        Boolean matches;
        if (xmaFooterMetadata != null && (string = xmaFooterMetadata.username) != null) {
            // The false argument is the result matchesOrDefault falls back to, so a non-matching
            // username leaves matches FALSE rather than null.
            matches = StringUtils.matchesOrDefault(string, "app_facebook_color", false);
            num = xmaFooterMetadata.fontFamily;
        } else {
            matches = null;
            if (xmaFooterMetadata != null) {
                num = xmaFooterMetadata.fontFamily;
            }
        }
        boolean z = num == LazyMode.APP_COLOR_TYPE;
        // Boolean.TRUE.equals treats a null matches as false, which avoids unboxing a null
        // Boolean.
        return Boolean.valueOf(true).equals(matches) || z;
    }

    /**
     * Assembles the tree in stages: resolve overrides, build the media box with its scrims and
     * overlay, build the text section unless text is overlaid on media, optionally inset the
     * media, then attach background, accessibility and click handling to a root column.
     */
    @Override
    public Component2 onCreateLayoutWithSizeSpec(ComponentContext context, int widthSpec, int heightSpec) {
        ComponentScope stateScope = context.stateScope;
        // Uses the context's own state scope when present, otherwise asks the context for it. The
        // container supplies itemOverrides.
        MigXmaTemplateStateContainer state = (MigXmaTemplateStateContainer) (stateScope == null ? context.getStateScope() : stateScope).getStateContainer();
        // Props are copied into locals so later reassignments, such as null-to-default and
        // overrides, never touch the component's fields.
        FbUserSession userSession = this.userSession;
        MigColorScheme colorScheme = this.colorScheme;
        Integer textStyle = this.textStyle;
        CharSequence title = this.title;
        CharSequence subtitle = this.subtitle;
        int pxHeightOverride = this.pxHeightOverride;
        CharSequence caption = this.caption;
        String imageUrl = this.imageUrl;
        FaviconStyle badge = this.badge;
        XmaItem clickAction = this.clickAction;
        Object clickTarget = clickAction;
        List items = this.items;
        LayoutOrientation sizeMode = this.sizeMode;
        boolean useDoubleTap = this.useDoubleTap;
        Component2 accent = this.accent;
        Component2 header = this.header;
        Component2 mediaComponent = this.mediaComponent;
        Component2 titleAccessory = this.titleAccessory;
        Component2 subtitleAccessory = this.subtitleAccessory;
        Component2 trailingAccessory = this.trailingAccessory;
        TextWithIcon footerMetadata = this.footerMetadata;
        int titleMaxLines = this.titleMaxLines;
        int subtitleMaxLines = this.subtitleMaxLines;
        int captionMaxLines = this.captionMaxLines;
        boolean useCompactText = this.useCompactText;
        TextStyle2 titleTextStyle = this.titleTextStyle;
        TextColor titleColor = this.titleColor;
        TextColor subtitleColor = this.subtitleColor;
        CharSequence accessibilityText = this.accessibilityText;
        CharSequence accessibilityClickLabel = this.accessibilityClickLabel;
        Map metadata = this.metadata;
        boolean iconIsCircular = this.iconIsCircular;
        boolean hasTopScrim = this.hasTopScrim;
        boolean inlineHeader = this.inlineHeader;
        boolean hasBottomScrim = this.hasBottomScrim;
        boolean hasInsetMedia = this.hasInsetMedia;
        int backgroundColor = this.backgroundColor;
        String overlayLabel = this.overlayLabel;
        String iconType = this.iconType;
        Float descriptionTextSize = this.descriptionTextSize;
        boolean iconHasBorder = this.iconHasBorder;
        CharSequence description = this.description;
        CaptionRowsConfig captionRowsConfig = this.captionRowsConfig;
        Alignment3 contentAlignment = this.contentAlignment;
        Map itemOverrides = state.itemOverrides;
        // Fail fast on the four props the layout cannot default, before any child is built.
        Objects.requireNonNull(userSession, "userSession must not be null");
        Objects.requireNonNull(colorScheme, "colorScheme must not be null");
        Objects.requireNonNull(sizeMode, "sizeMode must not be null");
        Objects.requireNonNull(contentAlignment, "contentAlignment must not be null");
        // Null here means the builder overwrote the field default, so the class-level default is
        // put back.
        if (titleTextStyle == null) {
            titleTextStyle = DEFAULT_TITLE_TEXT_STYLE;
        }
        if (subtitleColor == null) {
            subtitleColor = DEFAULT_SUBTITLE_COLOR;
        }
        if (titleColor == null) {
            titleColor = DEFAULT_TITLE_COLOR;
        }
        CaptionRowFactory captionRowFactory = DEFAULT_CAPTION_ROW_FACTORY;
        // State may hold a replacement for the click action and the items, keyed by sort key.
        if (itemOverrides != null) {
            // A null clickAction looks up key 0L, so an override stored at 0 can make a card
            // without clickAction clickable. For example, if clickAction has sortKey 7 and the map
            // holds 7, the override becomes the click target.
            Long key = clickTarget != null ? clickAction.sortKey : 0L;
            if (itemOverrides.containsKey(key)) {
                clickTarget = itemOverrides.get(key);
            }
        }
        // Rebuilds items as an ImmutableList. Items without an override are kept, and items whose
        // sortKey is absent from the map fall through because get returns null.
        if (itemOverrides != null && items != null) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (XmaItem item : (List<XmaItem>) items) {
                Object override = itemOverrides.get(item.sortKey);
                if (override != null) {
                    builder.add(override);
                    continue;
                }
                builder.add(item);
            }
            items = builder.build();
        }
        // One handler is shared by the overlay bubble, the text bubble and the click params, so
        // every path reports to the same listener.
        XmaInteractionHandler interactionHandler = new XmaInteractionHandler(context);
        RowLayout mediaBox;
        if (mediaComponent != null) {
            // Excludes the media wrapper from accessibility and adds scale-on-press (1.0 to 0.9)
            // and translate-on-press effects driven by two press listeners.
            StyleChain mediaStyle = PressAnimations.translateOnPress(PressAnimations.scaleOnPress(Styles.importantForAccessibility(StyleChain.EMPTY, 0),
                    new PressListener(context, 110), 1.0F, 0.9F), new PressListener(context, 111), 0.0F, 0.0F);
            ArrayList mediaChildren = new ArrayList<>();
            mediaChildren.add(mediaComponent);
            mediaBox = new RowLayout(mediaStyle, null, null, null, null, null, null, null, null, mediaChildren, false);
        } else {
            mediaBox = null;
        }
        XmaGradientDrawable bottomGradient = null;
        Object mediaSection = null;
        // Everything in this block stacks layers over the media box; it runs only when
        // mediaComponent is non-null.
        if (mediaBox != null) {
            RowLayout brandingOverlay;
            ColumnLayout topScrim;
            // The top scrim carries the header and, for a known iconType, a branding icon in the
            // end corner.
            if (hasTopScrim) {
                MigIcon brandingIcon = null;
                if (iconType != null) {
                    switch (iconType) {
                        case "MESSENGER_ICON":
                            brandingIcon = MigIcon.APP_MESSENGER;
                            break;
                        case "MULTI_PHOTO":
                            brandingIcon = MigIcon.PHOTO_ALBUM;
                            break;
                        case "INSTAGRAM_ICON":
                            brandingIcon = MigIcon.APP_INSTAGRAM;
                            break;
                        case "LIVE":
                            brandingIcon = MigIcon.LIVE;
                            break;
                        case "VIDEO":
                            brandingIcon = MigIcon.VIDEO;
                            break;
                        case "REELS_ICON":
                            brandingIcon = MigIcon.APP_INSTAGRAM_REELS;
                            break;
                        default:
                            break;
                    }
                }
                if (brandingIcon != null) {
                    MigIconFactory iconFactory = (MigIconFactory) Services.get(82375);
                    Alignment3 endAlignment = Alignment3.FLEX_END;
                    // Absolutely positioned and full width, so it floats over the media instead of
                    // taking space in the column. The test key lets UI tests find it.
                    StyleChain overlayStyle = FlexStyles.position(LayoutStyles.widthPercent(Styles.testKey(StyleChain.EMPTY,
                            "icon_branding_overlay_on_media_in_mig_xma_template"), 100.0F), PositionType.ABSOLUTE);
                    // 6 dp of padding and 8 dp of margin keep the 32 dp icon off the media edge.
                    // Dimens.dp returns a long that DimenValue wraps.
                    long paddingValue = Dimens.dp(6.0F);
                    StyleChain paddedStyle = LayoutStyles.padding(overlayStyle, null, null, null, null, null, new DimenValue(paddingValue), null, null, null);
                    long marginValue = Dimens.dp(8.0F);
                    StyleChain brandingStyle = LayoutStyles.margin(paddedStyle, null, null, null, null, new DimenValue(marginValue), null, null, null, null);
                    ArrayList brandingChildren = new ArrayList<>();
                    ImageComponentBuilder imageBuilder = ImageComponent.create(context);
                    imageBuilder.drawable(iconFactory.getIcon(brandingIcon, MigIconSize.SIZE_32));
                    // The tint comes from the scheme's overlay icon color so the glyph stays
                    // visible over the darkened top edge.
                    imageBuilder.tintColor(colorScheme.getOverlayIconColor());
                    imageBuilder.widthDip(32.0F);
                    imageBuilder.heightDip(32.0F);
                    // Builder is validated before its component is read. A null component simply
                    // leaves the overlay row empty.
                    imageBuilder.checkRequiredProps();
                    ImageComponent image = imageBuilder.component;
                    if (image != null) {
                        brandingChildren.add(image);
                    }
                    // FLEX_END alignment pushes the single icon to the end side of the full-width
                    // row.
                    brandingOverlay = new RowLayout(brandingStyle, null, null, null, null, null, endAlignment, null, null, brandingChildren, false);
                } else {
                    brandingOverlay = null;
                }
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                // Alpha 100 of 255 black fading to fully transparent, top to bottom, darkens only
                // the top of the media under the header and icon.
                int[] colors = {Color.argb(100, 0, 0, 0), Color.argb(0, 0, 0, 0)};
                StyleChain scrimStyle = FlexStyles.alignSelf(FlexStyles.position(Styles.background(new XmaGradientDrawable(orientation, colors),
                        FlexStyles.flex(LayoutStyles.widthPercent(StyleChain.EMPTY, 100.0F), null, 1.0F, null, null)), PositionType.ABSOLUTE), Alignment3.FLEX_START);
                ArrayList scrimChildren = new ArrayList<>();
                if (header != null) {
                    scrimChildren.add(header);
                }
                // Absolute, full-width, flex 1 and aligned to FLEX_START, so the scrim covers the
                // media from the top without adding height.
                topScrim = new ColumnLayout(scrimStyle, null, null, null, null, null, null, null, scrimChildren, false);
            } else {
                brandingOverlay = null;
                topScrim = null;
            }
            if (hasBottomScrim) {
                // Same color pair as the top scrim but bottom to top, darkening the lower edge
                // where the text is drawn.
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                int[] colors = {Color.argb(100, 0, 0, 0), Color.argb(0, 0, 0, 0)};
                XmaGradientDrawable scrimDrawable = new XmaGradientDrawable(orientation, colors);
                // Overlay text is always rendered with the dark scheme, and title, subtitle and
                // caption all get titleColor, so text stays readable on the dark gradient whatever
                // the card's scheme.
                DarkColorScheme darkScheme = DarkColorScheme.Companion.getInstance();
                Component2 icon;
                // Icon priority is the same as in the text section: a non-empty imageUrl wins at a
                // fixed 32 dp converted to pixels, then the badge, otherwise no icon.
                if (imageUrl != null && imageUrl.length() != 0) {
                    int iconSize = SizeUtil.dipToPixels(context.getResources(), 32.0F);
                    icon = new XmaIconComponent(userSession, colorScheme, imageUrl, metadata, iconSize, iconIsCircular, iconHasBorder);
                } else if (badge != null) {
                    XmaBadgeComponentBuilder badgeBuilder = XmaBadgeComponent.create(context);
                    badgeBuilder.userSession(userSession);
                    badgeBuilder.colorScheme(colorScheme);
                    badgeBuilder.badge(badge);
                    icon = badgeBuilder.build();
                } else {
                    icon = null;
                }
                // This overlay call passes no description, description size or compact text, and
                // gives overlayLabel, which the normal text section never receives.
                ColumnLayout overlayText = CaptionRowFactory.buildBubble(userSession, header, icon, titleAccessory, subtitleAccessory, trailingAccessory, context,
                        titleColor, titleColor, titleColor, titleTextStyle, darkScheme, interactionHandler, footerMetadata, captionRowsConfig, captionRowFactory,
                        sizeMode, contentAlignment, title, subtitle, caption, null, null, textStyle, overlayLabel, items, pxHeightOverride, titleMaxLines,
                        subtitleMaxLines, captionMaxLines, true, inlineHeader, false, false);
                StyleChain scrimStyle = FlexStyles.flex(LayoutStyles.widthPercent(StyleChain.EMPTY, 100.0F), null, 1.0F, null, null);
                // Null or any nonzero textStyle keeps the gradient. textStyle 0 leaves
                // bottomGradient null, so the bottom column has no background.
                if (textStyle == null || textStyle.intValue() != 0) {
                    bottomGradient = scrimDrawable;
                    mediaSection = bottomGradient;
                }
                // Absolute and aligned to FLEX_END, so the text sits over the bottom of the media
                // rather than below it.
                StyleChain bottomStyle = FlexStyles.alignSelf(FlexStyles.position(Styles.background(bottomGradient, scrimStyle), PositionType.ABSOLUTE), Alignment3.FLEX_END);
                ArrayList bottomChildren = new ArrayList<>();
                if (overlayText != null) {
                    bottomChildren.add(overlayText);
                }
                mediaSection = new ColumnLayout(bottomStyle, null, null, null, null, null, null, null, bottomChildren, false);
            }
            // Stacking order is media box first, then top scrim, then branding overlay. Later
            // children of the inner column are drawn over earlier absolute ones.
            Alignment3 endAlignment = Alignment3.FLEX_END;
            EmptyStyleChain emptyStyle = StyleChain.EMPTY;
            ArrayList sectionChildren = new ArrayList<>();
            Alignment3 startAlignment = Alignment3.FLEX_START;
            ArrayList mediaLayers = new ArrayList<>();
            mediaLayers.add(mediaBox);
            if (topScrim != null) {
                mediaLayers.add(topScrim);
            }
            if (brandingOverlay != null) {
                mediaLayers.add(brandingOverlay);
            }
            sectionChildren.add(new ColumnLayout(emptyStyle, null, null, null, null, startAlignment, null, null, mediaLayers, false));
            if (mediaSection != null) {
                sectionChildren.add(mediaSection);
            }
            // The outer column wraps the stacked media and the optional bottom text column;
            // FLEX_END aligns them in that column.
            mediaSection = new ColumnLayout(emptyStyle, null, null, null, null, endAlignment, null, null, sectionChildren, false);
        }
        Number iconSizeOverride;
        boolean insetMedia;
        // Inset media uses a 40 dp icon. At density 2.0 that is 80 px, where the usual 32 dp would
        // be 64 px.
        if (hasInsetMedia) {
            iconSizeOverride = SizeUtil.dipToPixels(context.getResources(), 40.0F);
            insetMedia = hasInsetMedia;
        } else {
            iconSizeOverride = null;
            insetMedia = false;
        }
        Object textSection;
        // Text already drawn over the media must not be drawn a second time below it.
        if (mediaComponent != null && hasBottomScrim) {
            textSection = null;
        } else {
            Component2 icon;
            if (imageUrl != null && imageUrl.length() != 0) {
                int iconSize = iconSizeOverride != null ? iconSizeOverride.intValue() : SizeUtil.dipToPixels(context.getResources(), 32.0F);
                icon = new XmaIconComponent(userSession, colorScheme, imageUrl, metadata, iconSize, iconIsCircular, iconHasBorder);
            } else if (badge != null) {
                XmaBadgeComponentBuilder badgeBuilder = XmaBadgeComponent.create(context);
                badgeBuilder.userSession(userSession);
                badgeBuilder.colorScheme(colorScheme);
                badgeBuilder.badge(badge);
                icon = badgeBuilder.build();
            } else {
                icon = null;
            }
            LAZY_CONFIG.provider.get();
            // Normal text path: title, subtitle and caption colors come from props, and the
            // caption follows subtitleColor only when the config flag is on. The card's own
            // colorScheme is used here, unlike the overlay.
            textSection = CaptionRowFactory.buildBubble(userSession, header, icon, titleAccessory, subtitleAccessory, trailingAccessory, context, titleColor,
                    subtitleColor,
                    ((MobileConfigUnsafeContext) MobileConfigs.getUnsafeContext()).getBoolean(36318333649630286L) ? subtitleColor : TextColor.SECONDARY,
                    titleTextStyle, colorScheme, interactionHandler, footerMetadata, captionRowsConfig, captionRowFactory, sizeMode, contentAlignment, title,
                    subtitle, caption, description, descriptionTextSize, textStyle, null, items, pxHeightOverride, titleMaxLines, subtitleMaxLines,
                    captionMaxLines, hasBottomScrim, inlineHeader, useCompactText, insetMedia);
        }
        // Always true here; clickability actually hinges on clickTarget being non-null.
        boolean clickable = true;
        if (hasInsetMedia && mediaSection != null) {
            // Inset media gets rounded, clipped corners and spacing around it.
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            GradientDrawable roundedClip = new XmaGradientDrawable(orientation, null);
            roundedClip.setColor(0);
            // The 8 dp radius is scaled by screen density, so at density 3.0 the corners are 24
            // px.
            roundedClip.setCornerRadius(8.0F * context.getResources().getDisplayMetrics().density);
            EmptyStyleChain emptyStyle = StyleChain.EMPTY;
            Spacing spacing = Spacing.MEDIUM;
            // Spacing.MEDIUM is carried as the raw bits of its double value, the long form
            // DimenValue takes here. The same value is used for both padded sides.
            long leadingSpacingBits = Double.doubleToRawLongBits(spacing.getValue());
            DimenValue leadingSpacing = new DimenValue(leadingSpacingBits);
            long trailingSpacingBits = Double.doubleToRawLongBits(spacing.getValue());
            StyleChain insetStyle = LayoutStyles.padding(emptyStyle, null, leadingSpacing, null, null, null, null, new DimenValue(trailingSpacingBits), null, null);
            ArrayList insetChildren = new ArrayList<>();
            // clipToOutline with the rounded background makes the media's corners follow the 8 dp
            // radius; the background color itself is 0, fully transparent.
            StyleChain clipStyle = Styles.clipToOutline(Styles.background(roundedClip, emptyStyle), true);
            ArrayList clippedChildren = new ArrayList<>();
            clippedChildren.add(mediaSection);
            insetChildren.add(new ColumnLayout(clipStyle, null, null, null, null, null, null, null, clippedChildren, false));
            mediaSection = new ColumnLayout(insetStyle, null, null, null, null, null, null, null, insetChildren, false);
        }
        StyleChain emptyStyle = StyleChain.EMPTY;
        StyleChain flexStyle = FlexStyles.flex(emptyStyle, null, 1.0F, null, null);
        // Corner radius 0 with the secondary surface color as the pressed or alternate shade. For
        // example, backgroundColor 0 makes both base colors the scheme's surface color, while any
        // nonzero value replaces both.
        StyleChain rootStyle = Styles.clickable(Styles.background(RoundedBackgrounds.create(0.0F,
                backgroundColor != 0 ? backgroundColor : colorScheme.getSurfaceColor(), colorScheme.getSecondarySurfaceColor(),
                backgroundColor == 0 ? colorScheme.getSurfaceColor() : backgroundColor), flexStyle), clickTarget == null ? false : clickable);
        StyleChain accessibleStyle;
        if (accessibilityText != null && accessibilityText.length() != 0) {
            accessibleStyle = AccessibilityStyles.contentDescription(rootStyle, accessibilityText);
        } else {
            // Fallback description: title first, then caption. The boolean argument differs
            // between the two calls, presumably to mark the second as appended.
            StringBuilder builder = new StringBuilder();
            AccessibilityTextBuilder.appendText(title, builder, false);
            AccessibilityTextBuilder.appendText(caption, builder, true);
            accessibleStyle = AccessibilityStyles.contentDescription(rootStyle, builder.toString());
        }
        // Handlers are created with REBIND so each layout binds them to the current params.
        // params[0] is the possibly overridden click target and params[1] the interaction handler,
        // both read back in onEvent.
        if (clickTarget != null) {
            Object[] params = {clickTarget, interactionHandler};
            EventBindMode bindMode = EventBindMode.REBIND;
            StyleChain clickStyle;
            if (useDoubleTap) {
                EventHandle handle = context.newEventHandler(bindMode, MigXmaTemplate.class, "MigXmaTemplate", params, -1248872529);
                clickStyle = Styles.onClick(accessibleStyle, new EventHandlerHolder(handle, true));
            } else {
                EventHandle handle = context.newEventHandler(bindMode, MigXmaTemplate.class, "MigXmaTemplate", params, 1927954519);
                clickStyle = Styles.onClick(accessibleStyle, new EventHandlerHolder(handle, true));
            }
            // Announced as a button only when a click target exists.
            accessibleStyle = AccessibilityStyles.accessibilityRole(clickStyle, "android.widget.Button");
            if (accessibilityClickLabel != null && accessibilityClickLabel.length() != 0) {
                // No params are needed, because onEvent reads the label from the component at
                // dispatch time.
                EventHandle handle = context.newEventHandler(bindMode, MigXmaTemplate.class, "MigXmaTemplate", null, 466811311);
                EventHandlerHolder handlerHolder = new EventHandlerHolder(handle, true);
                StyleEvent styleEvent = StyleEvent.ON_INITIALIZE_ACCESSIBILITY_NODE_INFO;
                accessibleStyle = accessibleStyle.plusItem(new EventStyleItem(styleEvent, handlerHolder));
            }
        }
        // All styles end on the root column, so the whole card is the one click and accessibility
        // target.
        StyleChain finalStyle = emptyStyle.plus(accessibleStyle);
        ArrayList children = new ArrayList<>();
        // Final child order is accent, header, then the two sections, which swap places when
        // hasInsetMedia is set.
        if (accent != null) {
            children.add(accent);
        }
        // For example, media with hasTopScrim already shows the header inside the scrim, and
        // inlineHeader shows it in the bubble, so either case skips it here.
        if ((mediaComponent == null || !hasTopScrim) && !inlineHeader && header != null) {
            children.add(header);
        }
        // With inset media the text section comes before the media section.
        Object firstSection = mediaSection;
        if (hasInsetMedia) {
            firstSection = textSection;
        }
        if (firstSection != null) {
            children.add(firstSection);
        }
        // The media section takes the second slot, so the inset layout reads text first and then
        // media.
        if (hasInsetMedia) {
            textSection = mediaSection;
        }
        if (textSection != null) {
            children.add(textSection);
        }
        // Padding and alignment slots are left null, so spacing comes only from the styles and the
        // children themselves.
        return new ColumnLayout(finalStyle, null, null, null, null, null, null, null, children, false);
    }

    @Override
    public StateContainer createStateContainer() {
        // Provides the container whose itemOverrides are read at the start of each layout.
        return new MigXmaTemplateStateContainer(0);
    }

    /**
     * The ids match the handler ids passed to newEventHandler in the layout and the standard error
     * event. Unknown ids, and cases that break, return null.
     */
    @Override
    public Object onEvent(EventHandle handle, Object event) {
        switch (handle.id) {
            // Double-tap mode: only an isolated tap reaches the click listener, through
            // SingleTapCallback once the timer runs out.
            case -1248872529:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    ComponentContext context = handle.dispatchInfo.context;
                    View view = clickEvent.view;
                    Object[] params = handle.params;
                    XmaItem item = (XmaItem) params[0];
                    XmaInteractionListener listener = (XmaInteractionListener) params[1];
                    // Fails with an exception if the context, view or item is null. The listener
                    // gets its own check.
                    ParameterChecks.checkNotNull(1, context, view, item);
                    Objects.requireNonNull(listener);
                    // A second tap before the double-tap timeout cancels the pending callback.
                    Object tag = view.getTag(R.id.id_0x7f0b0559);
                    CountDownTimer timer;
                    // No tag means no tap is pending, so a timer is started for the double-tap
                    // timeout read from ViewConfiguration.
                    if (tag == null) {
                        SingleTapCallback callback = new SingleTapCallback(view, context, listener, item);
                        long timeout = ViewConfiguration.getDoubleTapTimeout();
                        timer = new SingleTapTimer(callback, timeout);
                        timer.start();
                    } else {
                        // A tag of some other type is left alone and the click is ignored.
                        if (!(tag instanceof CountDownTimer)) {
                            break;
                        }
                        ((CountDownTimer) tag).cancel();
                        timer = null;
                    }
                    // Stores the new timer, or clears the tag after a cancel so the next tap
                    // starts fresh.
                    view.setTag(R.id.id_0x7f0b0559, timer);
                    return null;
                }
            case -1048037474:
                // Forwards Litho error events through the shared dispatcher.
                ErrorEvents.dispatch(handle.dispatchInfo.context, (ErrorEvent) event);
                return null;
            case 466811311:
                {
                    InitializeNodeInfoEvent nodeInfoEvent = (InitializeNodeInfoEvent) event;
                    EventComponent component = handle.dispatchInfo.component;
                    View host = nodeInfoEvent.host;
                    AccessibilityNodeInfoCompat info = nodeInfoEvent.info;
                    AccessibilityDelegateCompat superDelegate = nodeInfoEvent.superDelegate;
                    // Read from the component that dispatched the event, so it reflects the props
                    // of the latest layout.
                    CharSequence clickLabel = ((MigXmaTemplate) component).accessibilityClickLabel;
                    LithoHelpers.checkNotNull(host, info, superDelegate);
                    if (clickLabel != null && clickLabel.length() != 0) {
                        superDelegate.onInitializeAccessibilityNodeInfo(host, info);
                        // Action id 16 is ACTION_CLICK, so the label replaces the default click
                        // wording that services announce. The super delegate runs first so
                        // standard node info is filled in.
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, clickLabel));
                        return null;
                    }
                    // With an empty label the node is not filled in here at all.
                    break;
                }
            case 1927954519:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    ComponentContext context = handle.dispatchInfo.context;
                    View view = clickEvent.view;
                    Object[] params = handle.params;
                    XmaItem item = (XmaItem) params[0];
                    XmaInteractionListener listener = (XmaInteractionListener) params[1];
                    ParameterChecks.checkNotNull(1, context, view, item);
                    Objects.requireNonNull(listener);
                    // Immediate mode: the item's own click listener gets the view, context,
                    // listener and item with no delay.
                    item.clickListener.onClick(view, context, listener, item);
                    return null;
                }
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean isReusable() {
        // Lets Litho reuse instances of this component.
        return true;
    }

    @Override
    public boolean canMeasure() {
        // Required because layout is built in onCreateLayoutWithSizeSpec and needs the measured
        // width and height specs.
        return true;
    }

    @Override
    public final Object[] getProps() {
        // Returns a 45-slot array of props used to compare components. The first 27 are copied
        // through LithoHelpers.copyProps and the remaining 18 go to slots 27 through 44.
        Object[] props = new Object[27];
        props[0] = this.useCompactText;
        Object[] allProps = new Object[45];
        props[1] = this.footerMetadata;
        props[2] = this.description;
        props[3] = this.trailingAccessory;
        props[4] = this.titleAccessory;
        props[5] = this.useDoubleTap;
        props[6] = this.subtitle;
        props[7] = this.pxHeightOverride;
        props[8] = this.subtitleMaxLines;
        props[9] = this.colorScheme;
        props[10] = this.accessibilityText;
        props[11] = this.sizeMode;
        props[12] = this.items;
        props[13] = this.clickAction;
        props[14] = this.accessibilityClickLabel;
        props[15] = this.contentAlignment;
        props[16] = this.metadata;
        props[17] = this.imageUrl;
        props[18] = this.userSession;
        props[19] = this.subtitleAccessory;
        props[20] = this.badge;
        props[21] = this.header;
        props[22] = this.textStyle;
        props[23] = this.mediaComponent;
        props[24] = BoxedValues.defaultInteger();
        props[25] = this.backgroundColor;
        props[26] = this.accent;
        int offset = LithoHelpers.copyProps(props, allProps) ? 1 : 0;
        System.arraycopy(new Object[]{this.overlayLabel, this.iconType, this.hasInsetMedia, this.iconHasBorder, this.iconIsCircular,
                this.hasBottomScrim, this.hasTopScrim, this.inlineHeader, this.caption, this.subtitleColor, this.captionMaxLines, this.title,
                this.titleColor, this.titleMaxLines, this.descriptionTextSize, this.titleTextStyle, this.extraProps, this.captionRowsConfig},
                offset, allProps, 27, 18);
        return allProps;
    }

    @Override
    public Component2 makeShallowCopy() {
        // Child component props are shallow-copied one by one after the superclass copy, so the
        // copy does not share them; null children stay null.
        MigXmaTemplate migXmaTemplate = (MigXmaTemplate) super.makeShallowCopy();
        Component2 trailingAccessory = migXmaTemplate.trailingAccessory;
        migXmaTemplate.trailingAccessory = trailingAccessory != null ? trailingAccessory.makeShallowCopy() : null;
        Component2 titleAccessory = migXmaTemplate.titleAccessory;
        migXmaTemplate.titleAccessory = titleAccessory != null ? titleAccessory.makeShallowCopy() : null;
        Component2 subtitleAccessory = migXmaTemplate.subtitleAccessory;
        migXmaTemplate.subtitleAccessory = subtitleAccessory != null ? subtitleAccessory.makeShallowCopy() : null;
        Component2 header = migXmaTemplate.header;
        migXmaTemplate.header = header != null ? header.makeShallowCopy() : null;
        Component2 mediaComponent = migXmaTemplate.mediaComponent;
        migXmaTemplate.mediaComponent = mediaComponent != null ? mediaComponent.makeShallowCopy() : null;
        Component2 accent = migXmaTemplate.accent;
        migXmaTemplate.accent = accent != null ? accent.makeShallowCopy() : null;
        return migXmaTemplate;
    }
}
