/*
 * Builds a scene screen as one vertical column with two parts. The first part is a header row: a
 * back chevron with a title and a fixed "AI scene" subtitle sits at one end, and an optional grid
 * icon sits at the other. The second part is a body column that stacks a thumbnail, a headline,
 * the body text, an optional footer string and a column of one or two buttons. The icon provider
 * is fetched once inside a group and serves both icons. Every click handler is a CallbackFactory3
 * created from this component with its own number, not a direct reference to a Function0 field.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SceneHeaderComponent extends BaseComponent {

    public Function0 onHeaderClick;

    public Function0 onSecondaryAction;
    public Function0 onSecondaryClick;

    public Function0 onPrimaryAction;
    /**
     * Provides the primary color for the icons, and every text and button receives it as its
     * scheme.
     */
    public MigColorScheme colorScheme;

    public String title;
    public String headline;
    public String body;
    public String label;

    /**
     * The primary button always appears with this text.
     */
    public String primaryButtonText;
    /**
     * A secondary button appears only when this text and onSecondaryAction are both non-null.
     */
    public String secondaryButtonText;

    /**
     * Adds the grid icon to the header's action column.
     */
    public boolean showGrid;
    /**
     * Adds a footer line, read from a string resource, below the body text.
     */
    public boolean showFooter;

    @Override
    public Component render(ComponentContext4 context) {
        // The finally block closes the group even when the lookup throws.
        context.startGroup(-271211391, 0);
        IconProvider2 icons;
        try {
            icons = (IconProvider2) CachedCalls.invoke(context, new Object[0], 18);
        } finally {
            context.endGroup();
        }

        Alignment3 center = Alignment3.CENTER;
        // Every style below starts from this empty companion modifier.
        BaseModifier modifier = Modifier.Companion;
        Modifier rootStyle = ModifierFactory2.create(modifier);
        ArrayList rootChildren = CollectionFactory.newList();

        // Header row: back button and titles on one side, optional grid button on the other
        Modifier headerBase = UiFactory.applyIntBits(
                ModifierFactory2.create(ModifierFactory2.withBackground(modifier, SpacingFactory.newPadding())),
                44
        );
        // The header, the text column and the buttons column all pass this same value to
        // BoxBuilder.build.
        Float zero = 0.0F;
        Modifier headerStyle = BoxBuilder.build(headerBase, null, null, zero, null);
        Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
        ArrayList headerChildren = CollectionFactory.newList();
        MigColorScheme scheme = colorScheme;
        int iconColor = scheme.getPrimaryColor();
        ComponentContext2 componentContext = context.context;
        IconComponentBuilder backButton = IconComponent.create(componentContext);
        backButton.color(iconColor);
        backButton.alignSelf(center);
        // The chevron points right in right-to-left locales and left otherwise, so it always faces
        // the leading edge.
        backButton.icon(icons.getIconResId(
                LocaleUtils.isRtl(componentContext.androidContext)
                        ? IconType.CHEVRON_RIGHT
                        : IconType.CHEVRON_LEFT
        ));
        CallbackFactory3 backCallback = CallbackFactory3.create(this, 37);
        backButton.clickHandler(new ClickEventHandler(null, null, backCallback));
        // Validation runs before the built component is read out of the builder.
        backButton.validate();
        IconComponent backIcon = backButton.component;
        // The list returned here holds the title and subtitle, and it becomes the left header
        // column.
        ArrayList titleChildren = UiFactory.addToNewList(backIcon, headerChildren);

        String titleText = title;
        TextStyle2 titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
        TextColor primaryColor = TextColor.PRIMARY;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        FontSpec font = Typography.DEFAULT;
        VerticalAlignment top = VerticalAlignment.TOP;
        // The title and the subtitle pass 1 where the body and the footer pass Integer.MAX_VALUE,
        // and all of them truncate at the end.
        titleChildren.add(new TextComponent(textAlignment, truncateAt, font, null, null, null, top, primaryColor,
                null, titleStyle, scheme, null, null, titleText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));

        TextStyle2 smallBodyStyle = TextStyle2.BODY_2;
        TextColor secondaryColor = TextColor.SECONDARY;
        // The subtitle is a fixed string in the secondary color with BODY_2, the same pair the
        // footer uses.
        titleChildren.add(new TextComponent(textAlignment, truncateAt, font, null, null, null, top, secondaryColor,
                null, smallBodyStyle, scheme, null, null, "AI scene", null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        headerChildren.add(new ColumnComponent(modifier, null, null, null, center, null, null, null,
                titleChildren, false));

        // The action column has a fixed width from the default spacing, and it is added even when
        // empty, so the header row always has two columns.
        Modifier actionsStyle = ModifierFactory2.withWidth(modifier, SpacingFactory.getDefaultSpacing());
        ArrayList actionChildren = CollectionFactory.newList();
        if (showGrid) {
            IconComponentBuilder gridButton = IconComponent.create(componentContext);
            gridButton.color(scheme.getPrimaryColor());
            gridButton.alignSelf(center);
            gridButton.icon(icons.getIconResId(IconType.GRID_2));
            CallbackFactory3 gridCallback = CallbackFactory3.create(this, 36);
            gridButton.clickHandler(new ClickEventHandler(null, null, gridCallback));
            // Builds the grid button and appends it to actionChildren in a single call.
            BuilderHelpers.buildAndAdd(gridButton, actionChildren);
        }
        headerChildren.add(new ColumnComponent(actionsStyle, null, null, null, null, null, null, null,
                actionChildren, false));
        // With SPACE_BETWEEN, the title column and the action column sit at opposite ends of the
        // header row.
        rootChildren.add(new RowComponent(headerStyle, null, null, null, null, center, spaceBetween, null, null,
                headerChildren, false));

        // Body: preview, texts and action buttons
        long largeSpacing = DimensionUtils.defaultLarge();
        // The large spacing pads the body on all sides.
        Modifier bodyStyle = SpacingFactory.applyBackgroundPadding(modifier, Dimension2.of(largeSpacing),
                largeSpacing);
        ArrayList bodyChildren = CollectionFactory.newList();
        long previewSize = DimensionUtils.rawDoubleBits(9.0F);
        // The thumbnail's click handler is also a callback created from this component. Its size
        // comes from the raw bits of 9.0F, and its second dimension comes from the default size.
        bodyChildren.add(ThumbnailComponent.create(context, modifier, null, CallbackFactory3.create(this, 33), -1,
                Integer.MIN_VALUE, 922746880, 50331648, previewSize, DimensionUtils.defaultSize(),
                false, false, false, false, false));

        // The text column is indented on both sides by the large spacing.
        Modifier textColumnStyle = BoxBuilder.build(UiHelpers.applyHorizontalPadding(modifier, largeSpacing),
                null, null, zero, null);
        ArrayList textChildren = CollectionFactory.newList();
        String headlineText = headline;
        TextStyle2 headlineStyle = TextStyle2.HEADLINE_2;
        MigColorScheme textScheme = colorScheme;
        textChildren.add(new TextComponent(textAlignment, truncateAt, font, null, null, null, top, primaryColor,
                null, headlineStyle, textScheme, null, null, headlineText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        long smallSpacing = DimensionUtils.defaultSmall();
        Modifier bodyTextStyle = SpacingFactory.applyEndLong(modifier, smallSpacing);
        String bodyText = body;
        TextStyle2 bodyTextStyleType = TextStyle2.BODY_1;
        // Unlike the headline, the body text passes Integer.MAX_VALUE where the headline passes 1,
        // and the small spacing is added at its end.
        textChildren.add(new TextComponent(textAlignment, truncateAt, font, null, bodyTextStyle, null, top,
                primaryColor, null, bodyTextStyleType, textScheme, null, null, bodyText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                false));
        if (showFooter) {
            Modifier footerStyle = SpacingFactory.applyEndLong(modifier, smallSpacing);
            // The footer text is read from a string resource on every render, and it reuses the
            // subtitle's secondary color and BODY_2 style.
            String footerText = StringResolver.getString(context, 2132035822);
            textChildren.add(new TextComponent(textAlignment, truncateAt, font, null, footerStyle, null, top,
                    secondaryColor, null, smallBodyStyle, textScheme, null, null, footerText, null, null,
                    1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                    false));
        }
        bodyChildren.add(new ColumnComponent(textColumnStyle, null, null, null, null, null, null, null,
                textChildren, false));

        // The buttons column uses the small horizontal padding, not the large padding of the text
        // column.
        Modifier buttonsStyle = BoxBuilder.build(UiHelpers.applyHorizontalPadding(modifier, smallSpacing),
                null, null, zero, null);
        ArrayList buttonChildren = CollectionFactory.newList();
        Modifier primaryButtonStyle = SpacingFactory.applyBottomPadding(modifier, smallSpacing);
        MigColorScheme buttonScheme = colorScheme;
        String primaryText = primaryButtonText;
        CallbackFactory3 primaryCallback = CallbackFactory3.create(this, 34);
        ClickEventHandler primaryClick = new ClickEventHandler(null, null, primaryCallback);
        ButtonSize buttonSize = ButtonSize.NORMAL;
        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
        // The primary button is always present and carries the small bottom padding that separates
        // it from a secondary button.
        buttonChildren.add(new PrimaryButton(primaryClick, primaryButtonStyle, buttonSize, buttonStyle,
                buttonScheme, primaryText, null, true));
        String secondaryText = secondaryButtonText;
        // Both the text and onSecondaryAction must be non-null. The click itself goes through a
        // callback bound to this component, not through onSecondaryAction directly.
        if (secondaryText != null && onSecondaryAction != null) {
            CallbackFactory3 secondaryCallback = CallbackFactory3.create(this, 35);
            ClickEventHandler secondaryClick = new ClickEventHandler(null, null, secondaryCallback);
            buttonChildren.add(new SecondaryButton(secondaryClick, null, buttonStyle, buttonScheme,
                    secondaryText, null, true));
        }
        bodyChildren.add(new ColumnComponent(buttonsStyle, null, null, null, center, null, null, null,
                buttonChildren, false));
        // The thumbnail, the texts and the buttons are centered together inside the padded body
        // column.
        rootChildren.add(new ColumnComponent(bodyStyle, null, null, null, center, null, null, null,
                bodyChildren, false));

        // The root column holds exactly two children: the header row and the body column.
        return new ColumnComponent(rootStyle, null, null, null, center, null, null, null, rootChildren, false);
    }
}
