/*
 * Builds a sheet-style column that stacks an optional centered subtitle with a required CTA
 * component, then styles the column with a themed background, horizontal insets, a top border and
 * a shadow. buildComponent first reads titleModel to decide whether the text goes below or above
 * the CTA. It then builds the subtitle with a gap on the edge that faces the CTA and drops it into
 * one of two child slots around the CTA. ctaModel and styleType must be set before building.
 */
package app.messaging;

public final class TitledSheetComponent extends ProfilePhotoHost
{
    /**
     * Supplies the subtitle text and its placement; when it is null, or its text is null, no
     * subtitle is built.
     */
    public TitleModel titleModel;
    /**
     * Must be 0 for the surface background or 1 for the deemphasized sheet background; any other
     * value throws, and null fails on unboxing.
     */
    public Integer styleType;
    public Component2 ctaModel;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Preconditions2.checkNotNullArg(photoContext, 0);
        // The CTA is the one required child, so a missing CTA throws before any layout work
        // starts.
        if (ctaModel == null)
            throw CollectionFactory.throwNullIllegalState();
        // Without a title model the text goes below the CTA
        boolean textBottom;
        TitleModel title = titleModel;
        if (title != null)
        {
            // Only BOTTOM puts the text below the CTA; every other placement puts it above.
            if (title.placement == SheetPlacement.BOTTOM)
                textBottom = true;
            else
                textBottom = false;
        }
        else
        {
            textBottom = true;
        }

        ComponentContext ctx = super.context;
        ComponentBuilder4 subtitle = null;
        if (title != null)
        {
            CharSequence text = title.text;
            if (text != null)
            {
                ComponentBuilder7 builder = ProfilePhotoHost.newTextBuilder(ctx);
                builder.text = text;
                TextLayoutBuilder3 style = TextLayoutBuilder3.createFor(builder, ComponentInfo.META3);
                style.setPaddingFrom(BackgroundType.SECONDARY_TEXT);
                TextLayoutBuilder3.applyAlignment(builder, style, TextStyleSource2.CENTER);
                float smallGap = SpacingUtils.getSpacing(SpacingKey.META_GAP, ctx);
                // The small gap goes on the side facing the CTA: top padding when the text sits
                // below it, bottom padding when it sits above.
                builder.setEdgePadding(textBottom ? BorderPosition.TOP : BorderPosition.BOTTOM, smallGap);
                subtitle = builder.build(photoContext);
                if (subtitle != null)
                    subtitle.setFocusable(ColorUtils.getThemeColor(ctx.theme));
            }
        }

        float horizontalStartMargin = SpacingUtils.getSpacing(SpacingKey.START_INSET, ctx);
        float horizontalEndMargin = SpacingUtils.getSpacing(SpacingKey.END_INSET, ctx);
        ColumnBuilder column = RowBuilder.newBuilder(ctx, 0);
        column.horizontalAlignment = Alignment2.CENTER;
        column.verticalAlignment = Alignment3.CENTER;
        // Unboxing here throws if styleType was never set.
        int style = styleType.intValue();
        BackgroundType backgroundType;
        if (style != 0)
        {
            if (style != 1)
                throw CoroutineUtils.noWhenBranchMatched();
            backgroundType = BackgroundType.BOTTOM_SHEET_BACKGROUND_DEEMPHASIZED;
        }
        else
        {
            backgroundType = BackgroundType.SURFACE_BACKGROUND;
        }
        column.backgroundColor(photoContext.getColor(backgroundType));
        column.marginStart(horizontalStartMargin);
        column.marginEnd(horizontalEndMargin);
        // The text sits either above or below the CTA
        column.addChildBuilder(textBottom ? null : subtitle);
        column.addChild(ctaModel);
        column.addChildBuilder(textBottom ? subtitle : null);

        ResolvedTheme theme = photoContext.theme;
        BorderSpec border = theme.getBorder(BorderKey.PERSISTENT_UI);
        BorderDrawableBuilder borderBuilder = BorderDrawable.builder(ctx);
        BorderPosition top = BorderPosition.TOP;
        // Only the top edge gets a border, with its width and color taken from the theme's
        // persistent-UI border.
        borderBuilder.edgeWidth(top, border.width);
        borderBuilder.edgeColor(top, photoContext.getColor((BackgroundType) border.color));
        column.border(borderBuilder.build());
        float cornerRadius = theme.cornerRadiusOf(CornerKey.PERSISTENT_CTA_CORNER_RADIUS);
        // The shadow uses the persistent-UI shadow key and is given the persistent CTA corner
        // radius from the same theme.
        ShadowUtils.applyShadow(ShadowKey.PERSISTENT_UI, column, ctx, cornerRadius);
        return column;
    }

    public TitledSheetComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
