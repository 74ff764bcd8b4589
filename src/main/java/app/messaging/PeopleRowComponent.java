/*
 * Renders a people list row as a tree of layout components, choosing between two layouts by
 * model.isImageBased. The image-based layout loads a drawable cached per foreground color and
 * hands it to buildAvatarRow, and when useFullWidth is set it also wraps that row in a padded
 * column under the title block. The other layout builds a centered row of avatar, title, optional
 * divider, description and optional more-actions button, then appends a footer and either an
 * indicator or an action text. buildTitleBlock and buildActionButton produce the subtitle block
 * and the button that embeds it, and both need subtitle and onPrimaryClick to be set: the first
 * returns null without them and the second throws. Every path dereferences model, so it and the
 * other public fields must be assigned before render runs.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Configured by assigning the public fields directly; render reads them each time it runs and
 * stores nothing back, so changing a field changes only the next render.
 */
public final class PeopleRowComponent extends BaseComponent {
    public int picSize;
    /**
     * Supplies colors, width, padding, gap, bottomInset, avatarSize and the isImageBased, hasBadge
     * and isWrapped flags that pick the layout branch.
     */
    public RecordingState model;
    public MigColorScheme colorScheme;
    public String text;
    public String subtitle;
    /**
     * Used as the action button's label and as the tag placed on the compact row or compact action
     * text.
     */
    public String label;
    /**
     * Paired with picSize to build the avatar's PicSquare in both layouts.
     */
    public String imageUrl;
    public String title;
    /**
     * When set, it becomes the button's click handler ahead of onPrimaryClick and the action
     * target of the compact label and action text.
     */
    public Function0 onSecondaryAction;
    public Function0 onSecondaryClick;
    /**
     * Together with subtitle, decides whether a title block exists, and therefore whether
     * buildActionButton can run without throwing.
     */
    public Function0 onPrimaryClick;
    /**
     * Drives the more-actions button, and its presence in compact mode also adds the role modifier
     * on the root.
     */
    public Function0 onPrimaryAction;
    public boolean isSizeBounded;
    public boolean hasDetailAction;
    public boolean useFullWidth;
    public boolean showDivider;
    public boolean isCompact;
    public boolean hasSecondaryButton;

    /**
     * Wraps the given leading component and a secondary-colored timestamp text in one centered
     * column, inside a row whose width comes from medium spacing and a dimension resource.
     */
    private final ComponentResult buildTextRow(Component2 component, ComponentScope scope, ComponentBox modifier, String text) {
        BoxBuilder empty = ComponentBox.EMPTY;
        long spacing = Clock4.spacingMedium();
        ComponentBox rowModifier = UiFactory.withDimenRes(ModifierFactory2.withWidth(empty, Dimension2.of(spacing)), scope, 2132410416);
        ArrayList rowItems = CollectionFactory.newList();
        Alignment3 alignment = Alignment3.CENTER;
        // The caller's modifier is merged last, so its settings are added onto the wrapped bounds
        // of the column.
        ComponentBox columnModifier = LayoutSize.wrap(ModifierFactory2.boxed(BoundsReader.boundsOf(empty))).merge(modifier);
        // The caller's component goes first, so it sits before the text in the column.
        ArrayList columnItems = ProviderFactory.newListWith(component);
        // The text color comes from model.colors.secondaryText, so the model must be set before
        // any row is built.
        int secondaryTextColor = StringResolver.getColor(scope, model.colors.secondaryText);
        long textSize = StringResolver.getDimension(scope, 2132410415);
        columnItems.add(TimestampText.create(scope,
                LayoutSize.wrapBounds(BoundsReader.withDimensions(UiHelpers.withPadding(empty, spacing), null, null, ProviderFactory.defaultWeight(), null)),
                text, secondaryTextColor, -11550736, textSize));
        rowItems.add(new ColumnComponent(columnModifier, null, null, null, null, alignment, null, null, null, columnItems, false));
        return new ComponentResult(rowModifier, null, null, null, null, null, null, null, rowItems, false);
    }

    /**
     * Builds the avatar row used by the image-based layout: an avatar column, then a content block
     * holding at most one action element followed by the text column.
     */
    private final ColumnComponent buildAvatarRow(Drawable drawable, ComponentScope scope) {
        Alignment3 alignment = Alignment3.CENTER;
        BoxBuilder empty = ComponentBox.EMPTY;
        ComponentBox fillModifier = ModifierFactory2.fillMaxWidth(empty);
        RecordingState currentModel = model;
        boolean sizeBounded = isSizeBounded;
        // Available width, tagged as a pixel dimension
        long width = currentModel.width - (sizeBounded ? scope.toPixels(Clock4.spacingMedium()) : 0) | 0x7ff9000000000000L;
        long startInset = Clock4.spacingNone();
        boolean fullWidth = useFullWidth;
        // The end inset depends on useFullWidth, so a full-width row uses the default size instead
        // of the width read from scope.
        long endInset = fullWidth ? SpacingFactory.defaultSize() : StringResolver.getWidthLong(scope);
        // The role modifier is added only for a compact row with a primary action and neither full
        // width nor a secondary button; otherwise the empty modifier is merged.
        ComponentBox rootModifier = ModifierFactory2.withInsets(fillModifier, Dimension2.of(startInset), Dimension2.of(width), Dimension2.of(endInset))
                .merge(!fullWidth && !hasSecondaryButton && isCompact && onPrimaryAction != null
                        ? BackgroundBuilder.withRole(empty, StringTable.stringForId(94)) : empty);
        ArrayList items = CollectionFactory.newList();
        Alignment2 avatarAlignment = Alignment2.FLEX_END;
        Float weight = ProviderFactory.defaultWeight();
        Float zero = 0.0F;
        // The avatar column gets the default weight and a zero value, and its contents are aligned
        // to FLEX_END.
        ComponentBox avatarModifier = BoundsReader.withDimensions(empty, null, weight, zero, null);
        ArrayList avatarItems = CollectionFactory.newList();
        PicSquare picSquare = new PicSquare(new PicSquareUrlWithSize(picSize, imageUrl), null, null);
        String avatarDescription = StringResolver.getString(scope, 2132030606);
        ImageSpec imageSpec = new ImageSpec(picSquare, avatarDescription, AccessibilityHideMode.AUTO.asInt);
        avatarItems.add(new AvatarComponent2(imageSpec, currentModel.avatarSize));
        items.add(new ColumnComponent(avatarModifier, null, null, null, null, null, avatarAlignment, null, null, avatarItems, false));
        // The content padding comes from model.padding, combined with the same tag bits used for
        // the width.
        ComponentBox contentModifier = BoundsReader.withDimensions(UiHelpers.withPadding(empty, currentModel.padding | 0x7ff9000000000000L), null, weight, weight, null);
        ArrayList contentItems = CollectionFactory.newList();
        // Only one branch runs: a detail action wins over a secondary button, which wins over
        // compact mode. If none is set, the content block holds only the text column.
        if (hasDetailAction) {
            contentItems.add(buildActionButton(scope, true));
        } else if (hasSecondaryButton) {
            ComponentBox iconModifier = LayoutSize.wrapBounds(BoundsReader.withDimensions(empty, null, null, zero, null));
            CaptionComponent2 icon = CaptionFactory.create(StringResolver.getDrawable(scope, 2132542544), ModifierUtils.withRatio(iconModifier, 16.0));
            String rowText = StringResolver.getString(scope, 2132030704);
            contentItems.add(buildTextRow(icon, scope, ViewHelpers.applyIndexedModifier(empty, scope, 2132030705), rowText));
        } else if (isCompact) {
            String rowText = StringResolver.getString(scope, 2132035101);
            CaptionComponent2 icon = CaptionFactory.create(StringResolver.getDrawable(scope, 2132542541),
                    LayoutSize.wrapBounds(BoundsReader.withDimensions(UiFactory.applyLongPair(empty, Clock4.spacingXL()), null, null, zero, null)));
            ComponentBox labelModifier = ClickModifiers.withClick(LayoutSize.withLabel(empty, rowText), ListUtils.create(this, 73), 0.0F, 0.0F);
            Function0 secondaryAction = onSecondaryAction;
            ComponentBox actionModifier;
            // Without a secondary action the empty modifier is merged, so the row keeps only the
            // click from labelModifier.
            if (secondaryAction == null) {
                actionModifier = empty;
            } else {
                String actionDescription = StringResolver.getString(scope, 2132035102);
                actionModifier = ListUtils.wrap(ModifierUtils.combineText(
                        BackgroundBuilder.withTextSize(TextComponent.defaultStyle(empty), null, null, Dimension2.ofLong(StringResolver.getWidthLong(scope))),
                        new StringFormatter2(actionDescription, 29)), secondaryAction, 76);
            }
            ComponentResult row = buildTextRow(icon, scope, labelModifier.merge(actionModifier), rowText);
            // The tag is applied after the row is built, so it marks the whole text row rather
            // than only its icon.
            ComponentTags.tag(row, label);
            contentItems.add(row);
        }
        ArrayList textItems = CollectionFactory.newList();
        String titleText = title;
        // The description is a string resource formatted with the text field as its argument.
        String description = StringResolver.getStringArg(scope, text, 2132035112);
        RecordingState latestModel = model;
        ColorPalette colors = latestModel.colors;
        textItems.add(TitleSubtitleComponent.create(scope, BoundsReader.withDimensions(empty, null, null, weight, null), colors, titleText, description));
        // The divider image goes after the title and subtitle, so it sits between them and any
        // more-actions button.
        if (showDivider) {
            ViewHelpers.addImage(StringResolver.getDrawable(scope, 2132476140),
                    ViewHelpers.applyIndexedModifier(BoundsReader.withDimensions(ModifierFactory2.withMarginPair(UiFactory.applyLongPair(empty, Clock4.spacingLarge()),
                            SpacingFactory.largeMargin(), SpacingFactory.standardMargin()), null, null, zero, null), scope, 2132030635),
                    textItems);
        }
        Function0 moreAction = onPrimaryAction;
        // The more-actions button appears only when onPrimaryAction is set, and it is added to the
        // text column rather than the content block.
        if (moreAction != null) {
            long iconSize = StringResolver.getSizeLong(scope);
            long buttonSize = Clock4.buttonSize();
            int buttonPixels = scope.toPixels(buttonSize);
            int startPadding;
            // A bounded row caps the start padding at the remaining width. For example, with
            // buttonPixels 40 and model.width minus medium spacing equal to 30, the start is 30
            // and the end is 2*40-30=50, so the sum stays at 80.
            if (isSizeBounded) {
                startPadding = Math.min(buttonPixels, latestModel.width - scope.toPixels(Clock4.spacingMedium()));
            } else {
                startPadding = buttonPixels;
            }
            Alignment2 buttonAlignment = Alignment2.CENTER;
            // The button is clickable through onPrimaryAction and is announced as an ImageView
            // with the default outline shape; its padding pair always adds up to twice the button
            // size.
            ComponentBox buttonModifier = BackgroundBuilder.withOutline(LayoutSize.withAccessibilityClass(ViewHelpers.applyIndexedModifier(ListUtils.wrap(
                    BackgroundBuilder.withTextSize(BoundsReader.withDimensions(UiHelpers.withPadding(UiFactory.applyLongPair(empty, iconSize), Clock4.spacingMedium()), null,
                            null, zero, null), Dimension2.of(buttonSize), PixelDimensions.of(startPadding), PixelDimensions.of(buttonPixels * 2 - startPadding)),
                    moreAction, 74), scope, 2132035166), "android.widget.ImageView"), OutlineShapes.DEFAULT);
            ArrayList buttonItems = CollectionFactory.newList();
            // The drawable loaded in render is the button's icon.
            ViewHelpers.addImage(drawable, UiFactory.applyLongPair(empty, Clock4.spacingXL()), buttonItems);
            textItems.add(new ComponentResult(buttonModifier, null, null, null, alignment, buttonAlignment, null, null, buttonItems, false));
        }
        // The text column is added last, so any detail button or text row from the branches above
        // comes before it.
        contentItems.add(new ColumnComponent(empty, null, null, null, null, alignment, null, null, null, textItems, false));
        // Only this content container passes true in its final argument; the sibling containers
        // built here pass false.
        items.add(new ComponentResult(contentModifier, null, null, null, null, null, null, null, contentItems, true));
        return new ColumnComponent(rootModifier, null, null, null, null, alignment, null, null, null, items, false);
    }

    /**
     * Returns null unless both subtitle and onPrimaryClick are set. Callers either skip a null
     * result or, in buildActionButton, treat it as an error.
     */
    private final ColumnComponent buildTitleBlock(ComponentScope scope, ComponentBox modifier) {
        String subtitleText = subtitle;
        if (subtitleText != null && onPrimaryClick != null) {
            Alignment3 horizontalAlignment = Alignment3.CENTER;
            Alignment2 verticalAlignment = Alignment2.CENTER;
            // The caller's modifier is extended with a formatted subtitle string and then wrapped
            // together with this component.
            ComponentBox baseModifier = ListUtils.wrap(ComponentFactory2.withButtonTextAfter(modifier, StringResolver.getStringArg(scope, subtitleText, 2132030052)), this, 72);
            long spacingValue = Clock4.spacingXL();
            // The same extra-large spacing value sets both the container spacing and the icon size
            // below.
            ComponentBox containerModifier = BackgroundBuilder.withSpacing(baseModifier, Dimension2.of(spacingValue));
            ArrayList rowItems = CollectionFactory.newList();

            // Icon configuration
            MigColorScheme scheme = colorScheme;
            IconType icon = IconType.FILTERS;
            IconSize iconSize = IconSize.SIZE_32;
            BoxBuilder empty = ComponentBox.EMPTY;
            ModifierUtils.addIcon(icon, iconSize, LayoutSize.wrapBounds(UiFactory.applyLongPair(empty, spacingValue)), scheme, rowItems);

            // Text configuration
            TextStyle2 textStyle = TextStyle2.META_1;
            TextColor textColor = TextColor.PRIMARY;
            ComponentBox textModifier = LayoutSize.wrapBounds(BoundsReader.withDimensions(UiHelpers.withPadding(empty, Clock4.spacingMedium()), null, null, 1.0F, null));

            // The subtitle is limited to one line, truncated at the end, with primary color and
            // the META_1 style.
            rowItems.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                    Typography.BODY, null, textModifier, null,
                    VerticalAlignment.TOP, textColor, null, textStyle, scheme, null, null, subtitleText, null,
                    null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true,
                    false, false, false, false, false, false));

            return new ColumnComponent(containerModifier, null, null, null, null,
                    horizontalAlignment, verticalAlignment, null, null, rowItems, false);
        }
        return null;
    }

    /**
     * Builds the detail action button around the title block. includePadding is true from the
     * avatar row and false from the plain layout, which changes both the text color and the end
     * padding.
     */
    private final ButtonComponent5 buildActionButton(ComponentScope scope, boolean includePadding) {
        BoxBuilder empty = ComponentBox.EMPTY;
        // The title block exists only when subtitle and onPrimaryClick are both set, so calling
        // this without them throws instead of returning a button.
        ColumnComponent titleBlock = buildTitleBlock(scope, empty);
        if (titleBlock == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        Function0 primaryClick = onPrimaryClick;
        if (primaryClick == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        ActionButtonDefaults defaults = ButtonComponent5.DEFAULTS;
        String buttonLabel = label;
        MigColorScheme scheme = colorScheme;
        // With padding the action text uses the secondary color; without it, the on-media
        // secondary color.
        TextColor textColor = includePadding ? TextColor.SECONDARY : TextColor.SECONDARY_ON_MEDIA;
        Function0 secondaryAction = onSecondaryAction;
        // The action text's click uses a new handler, not onSecondaryClick; onSecondaryClick is
        // passed only to the button itself.
        LambdaHandler dismissHandler = LambdaHandler.create(139);
        TextWithActionComponent actionText = new TextWithActionComponent();
        actionText.colorScheme = scheme;
        actionText.onClick = dismissHandler;
        actionText.onAction = secondaryAction;
        actionText.modifier = empty;
        actionText.textColor = textColor;
        // Writing a volatile field after the assignments means that, under the Java memory model,
        // a thread reading that field afterwards also sees the fields set above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String actionLabel = StringResolver.getString(scope, 2132035101);
        String subtitleText = subtitle;
        if (subtitleText == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        // The content description is formatted from a fixed action string and the subtitle.
        String contentDescription = UiFactory.formatString(scope, actionLabel, subtitleText, 2132030054);
        // Prefers onSecondaryAction over onPrimaryClick as the main click, while the button still
        // gets both onPrimaryClick and onSecondaryClick separately.
        Function0 clickHandler = secondaryAction == null ? primaryClick : secondaryAction;
        Function0 secondaryClick = onSecondaryClick;
        // The avatar row uses medium spacing for the end padding; the plain layout uses model.gap
        // rounded to pixels.
        ComponentBox buttonModifier = SpacingFactory.withPaddingEnd(empty, includePadding ? Clock4.spacingMedium() : PixelUtils.roundToPx(model.gap));
        ButtonComponent5 button = new ButtonComponent5();
        button.label = buttonLabel;
        button.actionText = actionText;
        button.content = titleBlock;
        button.contentDescription = contentDescription;
        button.clickHandler = clickHandler;
        button.primaryClick = primaryClick;
        button.secondaryClick = secondaryClick;
        button.modifier = buttonModifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return button;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        RecordingState currentModel = model;
        // The image-based layout returns early, so none of the badge, footer or indicator steps
        // below apply to it.
        if (currentModel.isImageBased) {
            int foregroundColor = StringResolver.getColor(context, currentModel.colors.foreground);
            context.beginCache(-446858490, 0);
            Drawable drawable;
            try {
                // The foreground color is the cache key, so the drawable is loaded again only when
                // that color changes.
                Object[] cacheKeys = {foregroundColor};
                drawable = SpacingFactory.loadCachedDrawable(context, ThunkTask.create(context, foregroundColor, 27), cacheKeys);
            } catch (Throwable e) {
                // The cache group is closed here only when loading fails
                context.endCache();
                throw e;
            }
            // Without full width, the avatar row alone is the result, and no title block is built.
            if (!useFullWidth) {
                return buildAvatarRow(drawable, context);
            }
            Alignment3 columnAlignment = Alignment3.CENTER;
            BoxBuilder empty = ComponentBox.EMPTY;
            // Same role condition as in buildAvatarRow, minus the full-width test, which always
            // holds on this path.
            ComponentBox rootModifier = ModifierFactory2.withPaddingAll(empty, Dimension2.ofLong(StringResolver.getWidthLong(context)))
                    .merge(!hasSecondaryButton && isCompact && onPrimaryAction != null
                            ? BackgroundBuilder.withRole(empty, StringTable.stringForId(94)) : empty);
            ArrayList columnItems = CollectionFactory.newList();
            // A missing subtitle or onPrimaryClick yields null here, and the column then holds
            // only the avatar row.
            ColumnComponent titleBlock = buildTitleBlock(context, ModifierFactory2.withWidth(empty, ModifierUtils.dimensionOf(model.bottomInset)));
            if (titleBlock != null) {
                columnItems.add(titleBlock);
            }
            columnItems.add(buildAvatarRow(drawable, context));
            return new ComponentResult(rootModifier, null, null, null, columnAlignment, null, null, null, columnItems, true);
        }
        boolean hasBadge = currentModel.hasBadge;
        boolean isWrapped = currentModel.isWrapped;
        // The model's avatar size and padding apply only to a badge that is not wrapped
        boolean useModelSize = hasBadge && !isWrapped;
        ComponentBox base = ComponentBox.EMPTY;
        ComponentBox wrapModifier;
        int avatarSize;
        if (useModelSize) {
            wrapModifier = base;
            avatarSize = currentModel.avatarSize;
        } else if (isWrapped) {
            wrapModifier = SpacingFactory.withFlexGrow(BoundsReader.flexible(base), Clock4.spacingNone());
            avatarSize = UiFactory.encodeDimensionBits(context, 26);
        } else {
            wrapModifier = base;
            avatarSize = UiFactory.encodeDimensionBits(context, 26);
        }
        Alignment3 columnAlignment = Alignment3.CENTER;
        Alignment2 rowAlignment = Alignment2.CENTER;
        ArrayList rootColumnItems = CollectionFactory.newList();
        // A badged row gets a fixed width of model.width; an unbadged row fills its dimension and
        // gets a z-index offset.
        ComponentBox rowModifier = hasBadge
                ? ModifierFactory2.withFixed(base, ModifierUtils.dimensionOf(currentModel.width)).merge(wrapModifier)
                : ModifierFactory2.withZIndex(ModifierFactory2.withFixed(base, SpacingFactory.fillDimension()), StringResolver.getOffset(context));
        ArrayList topRowItems = CollectionFactory.newList();
        Float zero = 0.0F;
        ComponentBox avatarModifier = BoundsReader.withDimensions(base, null, null, zero, null);
        ComponentBuilder builder = ComponentBuilderFactory.create(context.context);
        PicSquare picSquare = new PicSquare(new PicSquareUrlWithSize(picSize, imageUrl), null, null);
        String avatarDescription = StringResolver.getString(context, 2132030606);
        ImageSpec spec = new ImageSpec(picSquare, avatarDescription, AccessibilityHideMode.AUTO.asInt);
        ModifierUtils.addAvatar(new AvatarComponent2(spec, avatarSize), avatarModifier, builder, topRowItems);
        String titleText = title;
        TextStyle2 largeTextStyle = TextStyle2.BODY_1_EMPHASIZED;
        MigColorScheme scheme = colorScheme;
        TextColor textColor = TextColor.PRIMARY;
        // A wrapped row keeps its title to one line; otherwise the title may use any number of
        // lines.
        int titleMaxLines = isWrapped ? 1 : Integer.MAX_VALUE;
        ComponentBox titleModifier = ModifierFactory2.withMargins(base, null, null, null,
                Dimension2.of(useModelSize ? PixelUtils.roundToPx(currentModel.padding) : Clock4.spacingSmall()), null, null, null, null, null);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        topRowItems.add(new TextComponent5(textAlignment, truncateAt, font, null, titleModifier, null, verticalAlignment, textColor, null, largeTextStyle, scheme, null, null,
                titleText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, titleMaxLines, 0, -1, true, false, true, false, false, false, false));
        if (showDivider) {
            ViewHelpers.addImage(StringResolver.getDrawable(context, 2132476140),
                    ViewHelpers.applyIndexedModifier(BoundsReader.withDimensions(ModifierFactory2.withMargins(UiFactory.applyLongPair(base, Clock4.spacingLarge()), null, null, null,
                            SpacingFactory.standardMargin(), SpacingFactory.smallMargin(), null, null, null, null), null, null, zero, null), context, 2132030635),
                    topRowItems);
        }
        // The description uses the same formatted resource as the avatar row, but here it is a
        // separate text with no line limit.
        String description = StringResolver.getStringArg(context, text, 2132035112);
        TextStyle2 descriptionStyle = TextStyle2.BODY_1;
        ComponentBox descriptionModifier = BoundsReader.withDimensions(ModifierFactory2.withMargins(base, null, null, null, SpacingFactory.standardMargin(), null, null, null,
                null, null), null, null, zero, null);
        topRowItems.add(new TextComponent5(textAlignment, truncateAt, font, null, descriptionModifier, null, verticalAlignment, textColor, null, descriptionStyle, scheme, null,
                null, description, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        Function0 moreAction = onPrimaryAction;
        // The more-actions menu button is added only when onPrimaryAction is set, and it calls
        // that action through its click lambda.
        if (moreAction != null) {
            IconType glyph = IconType.DOTS_3_HORIZONTAL;
            ButtonIconSize buttonSize = ButtonIconSize.SIZE_32;
            String moreDescription = StringResolver.getString(context, 2132035166);
            ListUtils clickLambda = ListUtils.create(moreAction, 75);
            ClickHandler clickHandler = new ClickHandler(null, null, clickLambda);
            ActionSheetFlag flag = ActionSheetFlag.TRANSPARENT_ENABLED;
            AlignmentDefaults style = AlignmentDefaults.PRIMARY;
            ComponentBox buttonModifier = BoundsReader.withDimensions(ModifierFactory2.withMargins(base, null, null, null, SpacingFactory.largeMargin(), null, null, null,
                    null, null), null, null, zero, null);
            topRowItems.add(new MenuItemFactory2(glyph, buttonSize, clickHandler, null, buttonModifier, style, null, null, style, flag, null, scheme, moreDescription, true));
        }
        rootColumnItems.add(new ColumnComponent(rowModifier, null, null, null, null, columnAlignment, rowAlignment, null, null, topRowItems, false));
        boolean detailAction = hasDetailAction;
        Component2 footer;
        // The footer is either the detail action button, which throws if subtitle or
        // onPrimaryClick is missing, or the title block, which may be null and is then skipped.
        if (detailAction) {
            footer = buildActionButton(context, false);
        } else {
            footer = buildTitleBlock(context, ModifierFactory2.withMargins(base, null, null, null, null, ModifierUtils.dimensionOf(model.bottomInset), null, null, null, null));
        }
        if (footer != null) {
            rootColumnItems.add(footer);
        }
        // A secondary button adds the white indicator and suppresses the compact action text, even
        // in compact mode.
        if (hasSecondaryButton) {
            TextColor indicatorColor = TextColor.WHITE;
            ComponentBox indicatorModifier = ModifierFactory2.withMargins(base, null, null, null, null, ModifierUtils.dimensionOf(currentModel.gap), null, null, null, null);
            IndicatorComponent indicator = new IndicatorComponent();
            indicator.colorScheme = scheme;
            indicator.textColor = indicatorColor;
            indicator.modifier = indicatorModifier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rootColumnItems.add(indicator);
        } else if (isCompact && !detailAction) {
            Function0 secondaryClick = onSecondaryClick;
            Function0 secondaryAction = onSecondaryAction;
            ComponentBox actionModifier = ModifierFactory2.withMargins(base, null, null, null, null, ModifierUtils.dimensionOf(currentModel.gap), null, null, null, null);
            TextColor actionColor = TextColor.SECONDARY_ON_MEDIA;
            TextWithActionComponent actionText = new TextWithActionComponent();
            actionText.colorScheme = scheme;
            // Unlike in buildActionButton, this action text's click is onSecondaryClick itself.
            actionText.onClick = secondaryClick;
            actionText.onAction = secondaryAction;
            actionText.modifier = actionModifier;
            actionText.textColor = actionColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComponentTags.tag(actionText, label);
            rootColumnItems.add(actionText);
        }
        // The root holds the top row first, then the optional footer, then at most one indicator
        // or action text.
        return new ComponentResult(base, null, null, null, columnAlignment, rowAlignment, null, null, rootColumnItems, false);
    }
}
