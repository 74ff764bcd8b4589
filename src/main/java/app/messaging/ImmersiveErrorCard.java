/*
 * Renders an error card as a vertical column with exactly three children: a header chosen by mode,
 * a leading icon button and a trailing button, spread apart with SPACE_BETWEEN. The mode value
 * picks one of three headers: a title with an optional body, a centered retry item, or an empty
 * sized box. The useFilledButton flag switches both buttons together to a filled pair of large
 * primary buttons. All settings come from public fields that render reads once per call, and the
 * click callbacks are only wrapped into action objects, never invoked here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.text.FDSText;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ImmersiveErrorCard extends BaseComponent {
    public FbUserSession userSession;
    /**
     * Only 0, 1 and 2 are handled; any other value makes render throw, and a null value fails with
     * NullPointerException when it is unboxed.
     */
    public Integer mode;
    /**
     * Shown only when mode is 0 and showBody is true; in every other case the text is ignored.
     */
    public String bodyText;
    public Function0 onIconClick;
    public Function0 onRetry;
    public Function0 onConfirmClick;
    public Function0 onFilledClick;
    public Function0 onSecondaryClick;
    public Function0 onTertiaryClick;
    /**
     * Becomes the enabled flag of the secondary label button, so it matters only when that button
     * is the one chosen.
     */
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    public boolean showBody;
    public boolean showSecondary;
    /**
     * showTertiary wins over showSecondary, and useFilledButton overrides both.
     */
    public boolean showTertiary;
    public boolean useFilledButton;
    /**
     * Read only when useFilledButton is false, where it picks the icon size of the leading button.
     */
    public boolean compactIcon;

    /**
     * The same Dimension2 goes into two layout slots, so one size value sets both of them; every
     * header variant starts from this style.
     */
    public static final BaseStyle createSizedStyle() {
        BaseStyle style = DrawableFactory.createBox();
        long size = Clock4.dimensionBits(-12);
        return MountSpec.withLayoutParams(style, Dimension2.of(size), null, Dimension2.of(size));
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // style2 is kept as the base for the filled card background and for the empty trailing
        // placeholder, while style3 adds padding, full width and flex shrink for the outer column.
        StyleCompanion style2 = DrawableFactory.getStyle(componentContext, 0);
        BaseStyle style3 = ComponentBox.withFlexShrink(ComponentBox.withFillWidth(ComponentBox.withPadding(style2, Clock4.defaultPadding())), SpacingFactory.defaultSpacing());
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
        ArrayList arrayList = CollectionHelpers.newArrayList();
        Integer num = this.mode;
        boolean z = this.showBody;
        String str = this.bodyText;
        Function0 function02 = this.onRetry;
        // Unboxing happens before any child is built, so a null mode fails without building part
        // of a card.
        int intValue = num.intValue();
        FlexboxComponent header;
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    // A mode outside 0 to 2 ends render with the exception from
                    // noWhenBranchMatched instead of returning a card.
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                BaseStyle sizedStyle = createSizedStyle();
                ArrayList children = CollectionHelpers.newArrayList();
                // Mode 2 keeps the header slot with an empty sized box, so the column still holds
                // three children.
                header = new ComponentResult(sizedStyle, null, null, null, null, null, null, null, children, false);
            } else {
                BaseStyle sizedStyle = createSizedStyle();
                Alignment2 alignment22 = Alignment2.CENTER;
                ArrayList arrayList2 = CollectionHelpers.newArrayList();
                // Mode 1 wraps the retry callback, sets it on a single action item of size 32, and
                // centers that item in a sized column.
                ComponentLambda retryAction = ComponentLambda.create(function02, 70);
                ActionItem actionItem = new ActionItem();
                actionItem.onClick = retryAction;
                actionItem.size = 32;
                // publishes the fields written above before the item is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList2.add(actionItem);
                header = new ColumnComponent(sizedStyle, null, null, null, null, alignment3, alignment22, null, null, arrayList2, false);
            }
        } else {
            // Mode 0 adds medium spacing to the sized box and stacks a centered title from a
            // string resource in headline typography and primary text color.
            BaseStyle applySpacing = SpacingFactory.applySpacing(createSizedStyle(), Clock4.mediumPadding());
            Alignment2 alignment22 = Alignment2.CENTER;
            ArrayList arrayList3 = CollectionHelpers.newArrayList();
            String title = StringResolver.getString(componentContext, 2132037540);
            TypographyKey headline = TypographyKey.HEADLINE_3_EMPHASIZED;
            BackgroundType primaryText = BackgroundType.PRIMARY_TEXT;
            TextAlignment textAlignment = TextAlignment.CENTER;
            TextOptions titleOptions = new TextOptions(null, null, textAlignment, null, null, null, 0, 516095, 0L, false, false);
            ButtonStyleFactory styleFactory = ButtonStyle.DEFAULT;
            ButtonStyle titleStyle = (ButtonStyle) styleFactory.build();
            arrayList3.add(new FDSText(primaryText, titleStyle, headline, null, titleOptions, title));
            // The body is appended under the title only when showBody is set, using secondary text
            // color, BODY_4 typography and a style derived with extra text spacing.
            if (z) {
                TypographyKey body = TypographyKey.BODY_4;
                BackgroundType secondaryText = BackgroundType.SECONDARY_TEXT;
                TextOptions bodyOptions = new TextOptions(null, null, textAlignment, null, null, null, 0, 516095, 0L, false, false);
                ButtonStyle bodyStyle = (ButtonStyle) ButtonStyleFactory.withTextSpacing(styleFactory, SpacingFactory.textSpacing());
                arrayList3.add(new FDSText(secondaryText, bodyStyle, body, null, bodyOptions, str));
            }
            header = new ComponentResult(applySpacing, null, null, null, alignment3, alignment22, null, null, arrayList3, false);
        }
        arrayList.add(header);
        boolean z2 = this.useFilledButton;
        boolean z3 = this.compactIcon;
        Function0 function03 = this.onIconClick;
        Function0 function04 = this.onFilledClick;
        ButtonVariant2 variant;
        Component2 leadingButton;
        // Filled mode puts a large primary filled IconButton with an empty label on a medium card
        // background, and its action calls onFilledClick.
        if (z2) {
            AndroidContextHolder androidContext = componentContext.androidContext;
            BaseStyle cardStyle = CardStyles.cardBackground(CardElevation.CARD_MEDIUM, androidContext, style2, 24.0F);
            ArrayList arrayList4 = CollectionHelpers.newArrayList();
            IconGlyph glyph = IconGlyph.DEFAULT_GLYPH;
            // variant is assigned in both branches because the filled trailing button further down
            // reuses it.
            variant = ButtonVariant2.FILLED;
            ButtonSize buttonSize = ButtonSize.LARGE;
            ButtonPriority priority = ButtonPriority.PRIMARY;
            Integer lazyMode = LazyMode.MODE_PRIMARY;
            SheetAction2 filledAction = SheetAction2.create(function04, 115);
            ActionLabel actionLabel = new ActionLabel("", filledAction);
            arrayList4.add(new IconButton(glyph, variant, buttonSize, priority, null, actionLabel, lazyMode, false));
            leadingButton = new ColumnComponent(cardStyle, null, null, null, null, null, null, null, null, arrayList4, false);
        } else {
            IconGlyph glyph = IconGlyph.DEFAULT_GLYPH;
            variant = ButtonVariant2.FILLED;
            // For example, compactIcon true gives SIZE_24 and false gives SIZE_32; the click
            // handler wraps onIconClick.
            IconSize iconSize = z3 ? IconSize.SIZE_24 : IconSize.SIZE_32;
            BackgroundType primaryIcon = BackgroundType.PRIMARY_ICON;
            ButtonStyle clickStyle = ButtonStyle.DEFAULT.withClickHandler(SheetAction2.create(function03, 116));
            leadingButton = new IconOnlyButton(glyph, iconSize, variant, primaryIcon, clickStyle, false);
        }
        arrayList.add(leadingButton);
        boolean z4 = this.showTertiary;
        boolean z5 = this.tertiaryEnabled;
        boolean z6 = this.showSecondary;
        boolean z7 = this.secondaryEnabled;
        Function0 function05 = this.onConfirmClick;
        Function0 function06 = this.onSecondaryClick;
        Function0 function07 = this.onTertiaryClick;
        Component2 trailingButton;
        // The trailing button is chosen in this order: the filled confirm button, then tertiary,
        // then secondary, then an empty placeholder. For example, if showTertiary and
        // showSecondary are both true, only the tertiary button appears, enabled according to
        // tertiaryEnabled.
        if (z2) {
            IconGlyph glyph = IconGlyph.ALT_GLYPH;
            ButtonSize buttonSize = ButtonSize.LARGE;
            ButtonPriority priority = ButtonPriority.PRIMARY;
            String label = StringResolver.getString(componentContext, 2132037519);
            SheetAction2 confirmAction = SheetAction2.create(function05, 117);
            ActionLabel actionLabel = new ActionLabel(label, confirmAction);
            Integer lazyMode = LazyMode.MODE_DEFAULT;
            trailingButton = new IconButton(glyph, variant, buttonSize, priority, null, actionLabel, lazyMode, false);
        } else if (z4) {
            String label = StringResolver.getString(componentContext, 2132037541);
            ButtonLevel level = ButtonLevel.LEVEL_2;
            Integer lazyMode = LazyMode.MODE_DEFAULT;
            SheetAction2 tertiaryAction = SheetAction2.create(function07, 118);
            // The last argument is the enabled flag, taken from tertiaryEnabled.
            trailingButton = new LabelButton(level, null, lazyMode, label, tertiaryAction, z5);
        } else if (z6) {
            String label = StringResolver.getString(componentContext, 2132037539);
            ButtonLevel level = ButtonLevel.LEVEL_2;
            Integer lazyMode = LazyMode.MODE_DEFAULT;
            SheetAction2 secondaryAction = SheetAction2.create(function06, 119);
            trailingButton = new LabelButton(level, null, lazyMode, label, secondaryAction, z7);
        } else {
            // When no trailing button is wanted, an empty box on the shared base style fills the
            // slot so the layout keeps three children.
            BaseStyle background = AnimationFinisher.createBackground(style2);
            ArrayList children = CollectionHelpers.newArrayList();
            trailingButton = new ComponentResult(background, null, null, null, null, null, null, null, children, false);
        }
        arrayList.add(trailingButton);
        // Children stay in the order header, leading, trailing; they are centered on the cross
        // axis and spaced with SPACE_BETWEEN.
        return new ColumnComponent(style3, null, null, null, null, alignment3, alignment2, null, null, arrayList, false);
    }
}
