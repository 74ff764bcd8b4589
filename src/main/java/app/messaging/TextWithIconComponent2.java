/*
 * Builds a clickable, centered column of three items: a drawable chosen by compact, the text as a
 * label, and a small filled arrow icon. Before any layout is built, a code-point scan of text
 * chooses the label's vertical margin. The outer box takes its padding from Clock4 sizes, is
 * clipped, and is bound to this component's action with tag 0x78. All items share one style key,
 * so the label differs from the arrow only by margins versus inset.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.fds.text.FDSText;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A clickable, centered row of an icon, a label and a trailing arrow.
 * The label's horizontal spacing is 4 when compact and 8 otherwise; its vertical offset is -10 when the text
 * contains CJK characters and -4 otherwise.
 */
public final class TextWithIconComponent2 extends BaseComponent {
    /**
     * Chooses the drawable resource and the shape of the icon box, in addition to the label
     * spacing.
     */
    public boolean compact;
    /**
     * Must be non-null, because render reads its length and code points directly.
     */
    public String text;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);
        // Index into text in UTF-16 units; it advances by whole code points.
        int cpi = 0;

        int tvOffset;
        int labelHorSpace = this.compact ? 4 : 8;

        // Scan the text for ideographic, Hangul, kana, bopomofo or CJK punctuation characters.
        do {
            // Reset on every pass. The value -4 survives only when the loop ends at the end of the
            // text; a match overwrites it with -10 before breaking.
            tvOffset = -4;

            // Empty text breaks on the first pass, keeping -4.
            if (cpi
                    >= this.text.length()) break;
            // codePointAt joins a surrogate pair, so a supplementary character is tested as a
            // whole.
            int cp = this.text.codePointAt(cpi);
            // Ideographs are tested by character property and the other scripts by Unicode block;
            // any single match is enough. For example, "Hi 你" matches at index 3 and sets -10,
            // while "Hello" runs to the end and keeps -4.
            if (Character.isIdeographic(cp)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HANGUL_SYLLABLES)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HANGUL_JAMO)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HANGUL_JAMO_EXTENDED_A)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HANGUL_JAMO_EXTENDED_B)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HIRAGANA)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.KATAKANA)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.BOPOMOFO)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                    ||
                    Preconditions2.areEqual(
                            Character.UnicodeBlock.of(cp),
                            Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)

            ) {
                // The first match ends the scan, so the rest of the text is not examined.
                tvOffset = -10;

                break;
            } else {
                // charCount returns 2 for a supplementary character, so the index never lands
                // between the halves of a pair.
                cpi +=
                        Character.charCount(cp);
            }
        } while (true);

        // Used twice: as the outer box's first padding value, and in the compact icon box.
        long startSpacing = Clock4.getStartSpacing();
        Dimension2 startDimension = Dimension2.fromLong(startSpacing);
        // Used as the outer box's second padding value, and as the horizontal padding of the
        // non-compact icon box.
        long iconHeight = Clock4.getIconHeight();

        // Clipping is applied first, then the click binding with tag 0x78. Both sit on the outer
        // box that holds all three items.
        ComponentBox mainContainer =
                SheetAction2.bindWithClick(
                        BackgroundBuilder.clipContent(
                                BoxUtils.paddingHorizontalBottom(
                                        ComponentBox.EMPTY,
                                        startDimension,
                                        Dimension2.fromLong(iconHeight)),
                                true),
                        this,
                        0x78);

        ArrayList itemList =
                CollectionFactory.newArrayList();

        Drawable drawable;
        ComponentBox iconBox;
        // The compact icon box is nudged by a -2 top margin. The non-compact one uses an int
        // modifier of 23 and horizontal padding of iconHeight.
        if (this.compact) {
            drawable = StringResources2.getDrawable(ca, 2132476035);

            iconBox =
                    BoxUtils.marginStartTop(
                            UiFactory.applyLongPair(
                                    ComponentBox.EMPTY,
                                    startSpacing),
                            SpacingFactory.defaultSpacing(),
                            Dimension2.fromInt(-2));
        } else {
            drawable =
                    StringResources2.getDrawable(ca, 2132478380);

            iconBox =
                    BoxUtils.paddingHorizontal(
                        ViewHelpers.applyIntModifier(
                            ComponentBox.EMPTY,
                            23
                    ),
                    iconHeight);
        }
        // addDrawableItem appends to itemList, so the icon is the first item of the column.
        ViewHelpers.addDrawableItem(drawable,
                iconBox,
                itemList);

        String staticLabel = this.text;

        StyleKey styleKey = ButtonStyle.DEFAULT_KEY;
        // Worked values: compact "abc" gives margins 4 and -4, and non-compact "日本" gives 8 and
        // -10.
        ButtonStyle labelStyle =
                (ButtonStyle) ButtonSpecFactory.createWithMargins(
                        styleKey,
                        UiHelpers.toLongDimensionInt(labelHorSpace),
                        UiHelpers.toLongDimensionInt(tvOffset),
                        null,
                        null);

        // The label is the second item, drawn in secondary text color with META_4 typography.
        itemList.add(new FDSText(
                BackgroundType.SECONDARY_TEXT,
                labelStyle,
                TypographyKey.META_4,
                null,
                null,
                staticLabel));

        // Add the right arrow
        IconGlyph icon = IconGlyph.ARROW;
        ButtonVariant2 variant = ButtonVariant2.FILLED;
        IconSize iconSize = IconSize.SIZE_12;
        BackgroundType colorSpec = BackgroundType.SECONDARY_ICON;
        ButtonStyle iconStyle =
                (ButtonStyle) ButtonSpecFactory.createWithInset(
                        styleKey,
                        SpacingFactory.defaultInset()
                );
        // The arrow is added last, with size 12 and the secondary icon color.
        itemList.add(new IconSpec(
                icon,
                iconSize,
                variant,
                colorSpec,
                iconStyle,
                false
        ));

        // Both axes are centered for the three items inside the clipped, clickable outer box.
        return new ColumnComponent(mainContainer,
                null, null, null, null, Alignment3.CENTER, Alignment2.CENTER,
                null, null, itemList, false);
    }

}
