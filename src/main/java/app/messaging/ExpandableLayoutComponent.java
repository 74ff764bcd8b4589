/*
 * Builds a full-width button row with up to two sections: an optional shape drawn over the image
 * model, and an optional level indicator shown when expandMode is nonzero. A copy of the photo
 * context with levelSetting applied is used for the row's primary button background and is passed
 * to both child builders, so every part resolves its colors at the same level. imageModel is
 * required. Each section wraps a list built from one child component and a fresh event sink,
 * inside a box padded from the theme's OUTER_INSET and INNER_INSET spacing.
 */
package app.messaging;

import java.util.List;

public final class ExpandableLayoutComponent extends ProfilePhotoHost
{
    public TextLevel levelSetting;
    public ShapeBackgroundComponent shapeComponent;
    public ImageModel imageModel;
    /**
     * Zero leaves out the indicator section; any other value is passed on as the indicator's
     * count.
     */
    public int expandMode;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Section progressSection;
        Preconditions2.checkNotNullArg(photoContext, 0);
        // The context is rebuilt with levelSetting even when it is null, so the children see the
        // level set here and not the caller's.
        SpecBuilder specBuilder = photoContext.toBuilder();
        TextLevel level = levelSetting;
        specBuilder.level = level;
        PhotoContext levelContext = specBuilder.build();
        ImageModel image = imageModel;
        Section shapeSection;
        // The image feeds both sections, so it is checked before any builder is made.
        if (image == null)
            throw CollectionFactory.throwNullIllegalState();
        ComponentContext ctx = super.context;
        ButtonRowBuilder builder = ButtonRows.create(ctx);
        SpacingKey key = SpacingKey.E_GAP;
        builder.marginStart(ResolvedTheme.fromView(ctx).getSpacingDip(key));
        builder.widthPercent(100.0F);
        builder.minHeight(ResolvedTheme.fromView(ctx).getSizeDip(SizeKey.ROW_MIN_HEIGHT));
        builder.backgroundColor(levelContext.getPrimaryButtonBackgroundAndHighlightColor(levelContext.primaryButtonToken));
        // A null shape component leaves the first section null; that null is still passed to
        // addChild.
        if (shapeComponent == null)
            shapeSection = null;
        else {
            Float zero = 0.0F;
            // Zero goes into two bounds slots, then OUTER_INSET and INNER_INSET spacing become two
            // padding sides of the section box.
            ComponentBox box = ModifierFactory2.withPadding(BoundsReader.readBounds(ComponentBox.DEFAULT, null, zero, zero, null), null, ThemeHelpers.createYuFromDoubleField(ResolvedTheme.fromView(ctx), SpacingKey.OUTER_INSET), null, null, ThemeHelpers.createYuFromDoubleField(ResolvedTheme.fromView(ctx), SpacingKey.INNER_INSET), null);
            EventSink sink = DrawableFactory.newEventSink();
            ShapeBackgroundComponent shape = shapeComponent;
            Component2 comp;

            if (shape != null)
            {
                // The shape component gets this row's image as its background on every build,
                // replacing any value set on it earlier.
                shape.backgroundModel = image;
                ComponentBuilder4 built = shape.build(levelContext);
                comp = null;
                
                // If build returns null, comp stays null and the list is built from null.
                if (built != null)
                    comp = built.getComponent();
            }
            else
                comp = null;

            List list = DrawableFactory.buildList(comp, sink);
            shapeSection = new Section(box, null, null, null, null, null, null, null, list, false);
        }

        builder.addChild(shapeSection);

        if (expandMode == 0)
        {
            progressSection = null;
        }
        else
        {
            Alignment2 center = Alignment2.CENTER;
            Float expandWeight = ProviderFactory.getDefaultPadding();
            ComponentBox box = ModifierFactory2.withVerticalPadding(BoundsReader.readBounds(ComponentBox.DEFAULT, null, expandWeight, null, null), ThemeHelpers.createYuFromDoubleField(ResolvedTheme.fromView(ctx), SpacingKey.INNER_INSET), ThemeHelpers.createYuFromDoubleField(ResolvedTheme.fromView(ctx), SpacingKey.OUTER_INSET));
            EventSink sink = DrawableFactory.newEventSink();
            int mode = expandMode;
            Component2 comp = null;
    
            if (mode != 0)
            {
                // A new indicator is made on each build. It reuses the image and level and takes
                // expandMode as its count, so an expandMode of 3 gives a count of 3.
                ProgressIndicatorComponent indicator = new ProgressIndicatorComponent(ctx);
                indicator.style = LevelMode.DEFAULT;
                indicator.imageModel = image;

                if (level == null)
                {
                    ((ComponentBase) indicator).flag = true;
                    level = null;
                }

                indicator.levelSetting = level;
                indicator.count = mode;
                // ProgressIndicatorComponent returns null when its level or image is null, so a
                // null levelSetting leaves this section's list built from a null component.
                ComponentBuilder4 built = indicator.build(levelContext);
                
                if (built != null)
                    comp = built.getComponent();
            }

            List list = DrawableFactory.buildList(comp, sink);
            // Only the progress section is given a CENTER alignment.
            progressSection = new Section(box, null, null, null, null, center, null, null, list, false);
        }

        builder.addChild(progressSection);
        return builder;
    }

    public ExpandableLayoutComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
