/*
 * Builds a quick reply context row: a content column and a small secondary button, spread apart
 * and with direction set from the right-to-left setting. The content column starts with an
 * optional leading visual, taken in order from an image URI, the app logo or a tinted icon,
 * followed by a text block. The text block is a lone title when there is no subtitle and no
 * secondary link handler. Otherwise it becomes a section holding the title, an optional subtitle
 * and an optional link label. Clicks come back to this component under ids 99, 100 and 101.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickReplyContextRowComponent extends BaseComponent {
    /**
     * Caller context attached to the image request built from uriString.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("QuickReplyContextRowComponent");
    /**
     * Edge length of the leading image, computed once from ComponentHelpers' base size scaled by
     * 24.
     */
    public static final SizeSpec SPACING;
    public final IconType accentType;
    public final MigColorScheme colorScheme;
    public final String fallbackSubtitle;
    public final Integer iconStyleRes;
    public final IconSize iconSize;
    public final Function0 onClose;
    public final Function0 onLinkClick;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryLinkClick;
    public final List secondaryItems;
    public final CharSequence subtitle;
    public final CharSequence text;
    public final Integer textResId;
    public final BubbleStyle textConfig;
    public final String uriString;

    static {
        SPACING = ComponentHelpers.scaledSize(ComponentHelpers.baseSize(), 24.0f);
    }

    public QuickReplyContextRowComponent(IconType iconType, IconSize iconSize2, BubbleStyle bubbleStyle, MigColorScheme migColorScheme, CharSequence titleCharSequence, CharSequence titleCharSequence2, Integer num, Integer num2, String str, String str2, List arrayList, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        this.colorScheme = migColorScheme;
        this.textResId = num;
        this.text = titleCharSequence;
        this.textConfig = bubbleStyle;
        this.accentType = iconType;
        this.iconStyleRes = num2;
        this.iconSize = iconSize2;
        this.onPrimaryClick = function1;
        this.secondaryItems = arrayList;
        this.uriString = str;
        this.fallbackSubtitle = str2;
        this.subtitle = titleCharSequence2;
        this.onLinkClick = function0;
        this.onSecondaryLinkClick = function12;
        this.onClose = function02;
    }

    /**
     * Builds the title text. A true flag gives a flex-basis modifier, used when the title stands
     * alone; false gives a plain weight of 1 for use inside the section column.
     */
    private final TextComponent buildTextComponent(CharSequence charSequence, boolean z) {
        int maxLines;
        TextStyle2 bodyEmphasized = TextStyle2.BODY_1_EMPHASIZED;
        TextColor primary = TextColor.PRIMARY;
        MigColorScheme migColorScheme = this.colorScheme;
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        // The line limit comes from textConfig.secondaryTint and falls back to 2 when that is
        // null; overflow is ellipsised at the end.
        Number number = this.textConfig.secondaryTint;

        if (number != null) {
            maxLines = number.intValue();

        } else {

            maxLines = 2;
        }
        Modifier modifier = z
                ? BoundsReader.weight(ModifierFactory2.applyFlex(Modifier.Companion, CommonHelpers.flexBasis()), null, null, Float.valueOf(1.0f), null)
                : BoundsReader.weight(Modifier.Companion, null, null, Float.valueOf(1.0f), null);

        return new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT,
                null,
                modifier,
                textAlignment,
                VerticalAlignment.TOP,
                primary,
                null,
                bodyEmphasized,
                migColorScheme,
                null,
                null,
                charSequence,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                maxLines,
                0,
                -1,
                true,
                false,
                true, false, false, false, false
        );
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        GradientDrawableFactory gradientDrawableFactory;

        // The icon background exists only when iconStyleRes is set, and it is fetched through
        // RememberHelper keyed on that value.
        Number num = this.iconStyleRes;
        if (num == null) {
            gradientDrawableFactory = null;
        } else {
            int intValue = num.intValue();
            componentContext4.beginSection(304097881);
            try {
                gradientDrawableFactory = (GradientDrawableFactory) RememberHelper.remember(componentContext4, new Object[]{intValue}, intValue, 11);
            } finally {
                componentContext4.endSection();
            }
        }
        final ComponentContext2 context2 = componentContext4.context;
        // Both the row's padding modifier and its layout direction follow this right-to-left
        // check.
        LayoutDirectionSpec layoutDirectionSpec = RtlHelper.isRtl(context2.config) ? LayoutDirectionSpec.RTL : LayoutDirectionSpec.LTR;
        Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
        Alignment3 center = Alignment3.CENTER;
        Modifier emptyModifier = Modifier.Companion;
        long rowPadding = DimensionUtils.rowPadding();
        Modifier rowModifier = BoundsReader.direction(ModifierFactory2.applyPadding(emptyModifier, Dimension2.of(rowPadding)), layoutDirectionSpec);
        ArrayList list = CollectionUtils2.newArrayList();
        Modifier marginModifier = ModifierFactory2.applyMargins(emptyModifier, SpacingValues.start(), SpacingValues.end());
        Float weight = 1.0f;
        // The content column takes weight 1, and it becomes clickable under id 101 only when
        // onLinkClick is set.
        Modifier contentModifier = BoundsReader.weight(marginModifier, null, weight, weight, null);
        Function0 function0 = this.onLinkClick;
        if (function0 != null) {
            contentModifier = ClickHandlerFactory.withClick(contentModifier, this, 101);
        }
        ArrayList arrayList2 = CollectionUtils2.newArrayList();

        String str = this.uriString;
        Component textComponent;
        // A null or empty uriString skips the image and falls through to the icon choices.
        if (str != null && str.length() != 0) {
            ComponentBuilder2 imageBuilder = ComponentFactory4.create(context2);
            Uri uri = null;
            try {
                uri = UriParser2.parse(str);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparseable URI leaves the image without a source
            }
            // After a parse failure the URI is null, so the image is still added at SPACING size,
            // only without a source.
            ImageHelpers.setImageUri(uri, imageBuilder, null);
            imageBuilder.setSize(SPACING);
            ComponentHelpers.setCallerContext(imageBuilder, CALLER_CONTEXT);
            imageBuilder.prepare();
            textComponent = UiFactory.unwrapRef(imageBuilder);
            arrayList2.add(textComponent);
        } else {
            IconType iconType = this.accentType;
            if (iconType != null) {
                // APP_FACEBOOK_COLOR is drawn as the app logo without needing iconStyleRes. Any
                // other icon needs the background from iconStyleRes; otherwise no leading visual
                // is added.
                if (iconType == IconType.APP_FACEBOOK_COLOR) {
                    textComponent = new AppLogoComponent(null, this.colorScheme, 32.0f);
                    arrayList2.add(textComponent);
                } else if (gradientDrawableFactory != null) {
                    Alignment2 center2 = Alignment2.CENTER;
                    Modifier iconModifier = ButtonHelper.withDrawable(gradientDrawableFactory, BoundsReader.weight(UiFactory.applyValue(emptyModifier, DimensionUtils.iconContainerSize()), null, null, Weights.noGrow(), null));
                    ArrayList arrayList3 = CollectionUtils2.newArrayList();
                    // Size defaults to SIZE_24, and only the ACTIVE icon gets a badge-size
                    // modifier; the icon is tinted always-white over the background.
                    IconSize size = this.iconSize == null ? IconSize.SIZE_24 : this.iconSize;
                    arrayList3.add(ViewHelpers.createIcon(iconType, size, iconType == IconType.ACTIVE ? UiFactory.applyValue(emptyModifier, DimensionUtils.badgeSize()) : null, AlignmentDefaults.ALWAYS_WHITE, this.colorScheme));
                    textComponent = new ColumnComponent(iconModifier, null, null, null, null, center, center2, null, null, arrayList3, false);
                    arrayList2.add(textComponent);
                }
            }
        }

        Integer num2 = this.textResId;
        CharSequence sequence = this.text;
        // An explicit text wins unless it is null or empty, in which case textResId is resolved.
        // With neither, no text block is added and the column holds only the visual.
        if ((sequence == null || sequence.length() == 0) && num2 != null) {
            sequence = StringResolver.getText(componentContext4, num2);
        }

        if (sequence != null) {
            CharSequence subtitleText = this.subtitle;
            Component textBlock;
            build:
            {
                // The subtitle is used when non-empty, otherwise a non-empty fallbackSubtitle
                // stands in. Otherwise, without onSecondaryLinkClick, the title is built alone and
                // the block exits early. onLinkClick alone does not force the section, so with no
                // subtitle its link label never appears.
                if (subtitleText == null || subtitleText.length() <= 0) {
                    String fallback = this.fallbackSubtitle;
                    subtitleText = fallback;
                    if (subtitleText == null || fallback.length() <= 0) {
                        subtitleText = null;
                        if (this.onSecondaryLinkClick == null) {
                            textBlock = this.buildTextComponent(sequence, true);
                            break build;
                        }
                    }
                }
                // From here a section is built whose column holds the title, then the optional
                // subtitle, then the optional link label, in that order.
                final Modifier sectionModifier = BoundsReader.weight(ModifierFactory2.padding(emptyModifier, rowPadding), null, null, weight, null);
                final ArrayList sectionChildren = CollectionUtils2.newArrayList();
                boolean hasSubtitle = false;
                final ArrayList textChildren = UiFactory.addAndCreateList(this.buildTextComponent(sequence, false), sectionChildren);
                if (subtitleText != null) {
                    final TextStyle2 secondary = TextStyle2.BODY_2;
                    final TextColor textColorRole = TextColor.SECONDARY;
                    final MigColorScheme colorScheme2 = this.colorScheme;
                    final TextAlignment textAlignment = TextAlignment.TEXT_START;
                    // The subtitle is capped at one line in the secondary body style.
                    final Modifier subtitleModifier = BoundsReader.weight(emptyModifier, null, null, weight, null);
                    textChildren.add(new TextComponent(
                            Layout.Alignment.ALIGN_NORMAL,
                            TextUtils.TruncateAt.END,
                            Typography.DEFAULT,
                            null,
                            subtitleModifier,
                            textAlignment,
                            VerticalAlignment.TOP,
                            textColorRole,
                            null,
                            secondary,
                            colorScheme2,
                            null,
                            null,
                            subtitleText,
                            null,
                            null,
                            1.0f,
                            0.0f,
                            Float.MAX_VALUE,
                            1, 0, -1,
                            true,
                            false,
                            true,
                            false,
                            false, false, false
                    ));
                    // Recorded so the link label below uses the larger spacing after a subtitle.
                    hasSubtitle = true;
                }

                // Example: subtitle null, fallbackSubtitle "Seen", onSecondaryLinkClick null and
                // onLinkClick set give a section of title, "Seen" and a plain, non-clickable
                // label, while taps go to the content column.
                final Function1 function1 = this.onSecondaryLinkClick;
                link:
                {
                    int n;
                    // onSecondaryLinkClick takes priority and picks one label string in the
                    // emphasised style. With only onLinkClick a different string in the plain
                    // style is used, and with neither the label is skipped.
                    if (function1 != null) {
                        n = 2132037233;
                    } else {
                        if (function0 == null) {
                            break link;
                        }
                        n = 2132035019;
                    }

                    final String str2 = StringResources2.getString(componentContext4, n);
                    final TextStyle2 linkStyle = function1 != null ? TextStyle2.BODY_2_EMPHASIZED : TextStyle2.BODY_2;
                    final TextColor linkColor = TextColor.LINK;
                    final MigColorScheme colorScheme2 = this.colorScheme;
                    final TextAlignment textAlignment = TextAlignment.TEXT_START;
                    // The test key lets the label be found in UI tests, and weight 0 keeps it from
                    // stretching.
                    final Modifier linkModifier = ButtonHelper.withTestKey(
                            BoundsReader.weight(ModifierFactory2.padding(emptyModifier, hasSubtitle ? DimensionUtils.linkSpacing() : Clock4.spacingSmall()), null, null, Float.valueOf(0.0f), null),
                            "quick_reply_context_row_secondary_link"
                    );

                    // Only onSecondaryLinkClick makes the label itself clickable, under id 100.
                    final Modifier modifier2 = function1 != null ? ClickHandlerFactory.withClick(ClickableHelpers.prepareClickable(linkModifier), this, 100) : linkModifier;

                    textChildren.add(new TextComponent(
                            Layout.Alignment.ALIGN_NORMAL,
                            TextUtils.TruncateAt.END,
                            Typography.DEFAULT,
                            null,
                            modifier2,
                            textAlignment,
                            VerticalAlignment.TOP,
                            linkColor,
                            null,
                            linkStyle,
                            colorScheme2,
                            null,
                            null,
                            str2,
                            null,
                            null,
                            1.0f,
                            0.0f,
                            Float.MAX_VALUE,
                            1, 0, -1,
                            true,
                            false,
                            true,
                            false,
                            false, false, false
                    ));
                }
                sectionChildren.add(new ColumnComponent(emptyModifier, null, null, null, null, center, null, null, null, textChildren, false));
                textBlock = new Section(sectionModifier, null, null, null, null, null, null, null, sectionChildren, false);
            }
            // The lone title or the section is appended after any leading visual.
            arrayList2.add(textBlock);
        }

        list.add(new ColumnComponent(contentModifier, null, null, null, null, center, null, null, null, arrayList2, false));

        final MigColorScheme colorScheme = this.colorScheme;
        // The trailing button has a small size, a string resource label and click id 99, and it
        // does not grow with weight.
        final String buttonText = StringResources2.getString(componentContext4, 2132035011);
        final CardSize small = CardSize.SMALL;
        final ClickHandlerFactory clickFactory = ClickHandlerFactory.create(this, 99);
        final ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, clickFactory);
        final Modifier buttonModifier = BoundsReader.weight(emptyModifier, null, null, Weights.noGrow(), null);
        list.add(new SecondaryButtonComponent(clickHandler, buttonModifier, small, colorScheme, buttonText, true, false));
        // The outer container spreads the content column and the button apart with SPACE_BETWEEN
        // and centres them with CENTER.
        return new ColumnComponent(rowModifier, null, null, null, null, center, spaceBetween, null, null, list, false);
    }
}
