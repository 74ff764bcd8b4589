/*
 * Describes an overlay by shape, type, corner radii and a colour mode, and turns that description
 * into a drawable. The constructor picks colorMode from whether the context is in dark mode.
 * createRectangle and createCircular set the shape, and createCircular also hands the descriptor
 * to an OverlayContainer. createOverlayDrawable branches on the shape ordinal and then on the type
 * ordinal, and every drawable it returns starts with alpha 0. The shape must be set first, and
 * cornerRadii are used only in the ordinal-1 shape branch.
 */
package app.messaging;

import android.util.LruCache;

public final class OverlayDescriptor extends BoolHolder {
    public final RenderContext context;

    public OverlayShape shape;
    public OverlayType overlayType;
    public float[] cornerRadii;

    public Integer colorMode;

    public OverlayBorder overlayBorder;

    public OverlayDescriptor(OverlayType overlayType, RenderContext context) {
        this.context = context;
        this.overlayType = overlayType;
        // The default radii are all zero, giving square corners until setCornerRadius is called.
        this.cornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
        // colorMode is SECOND in dark mode and FIRST otherwise; the colour choice below accepts
        // only the values 0 and 1.
        this.colorMode = ColorResolver6.isDarkMode(context.androidContext) ? LazyMode.SECOND : LazyMode.FIRST;
    }

    public static OverlayDescriptor createRectangle(OverlayType overlayType, RenderContext context) {
        OverlayDescriptor descriptor = new OverlayDescriptor(overlayType, context);
        descriptor.shape = OverlayShape.RECTANGLE;

        return descriptor;
    }

    public void setCornerRadius(float cornerRadius) {
        float[] cornerRadii = new float[4];

        // A fresh array filled with the one radius replaces the old array, so all four corners
        // always get the same value.
        ViewHelpers2.fillFirstFourCorners(cornerRadii, cornerRadius);

        this.cornerRadii = cornerRadii;
    }

    public final DrawableHandle createOverlayDrawable() {
        int colorSpec;
        RenderContext context;
        ThemeColor overlayColor;
        DrawableHandle drawableHandle;

        OverlayShape shape = this.shape;

        // An unset shape is rejected before any drawable is created.
        if (shape == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        int ordinal = shape.ordinal();

        // Shape ordinal 1 takes the corner-radii branch and ordinal 0 the gradient branch. Ordinal
        // 2 throws an unsupported-operation error naming the overlay type, and any other ordinal
        // throws an illegal-argument error.
        if (ordinal != 1) {
            if (ordinal != 0) {
                if (ordinal != 2) {
                    throw MessagingUtils2.illegalArgumentWithObject(shape, "Unknown OverlayShape: ");
                }
                throw KotlinHelpers.newUnsupportedOperation(CollectionFactory.appendAndBuild(".overlayType", CollectionFactory.newBuilderWith(this, "Custom Drawable is not yet supported: ")));
            }

            // Oval overlay
            OverlayType overlayType = this.overlayType;

            // Type ordinals 0, 1, 2, 3 and 5 share the colour resolution below. Ordinal 4 colours
            // the drawable from colorMode through ScaleFactorMapper and returns at once, and any
            // other ordinal throws.
            switch (overlayType.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 5: {
                    context = this.context;
                    Number mode = colorMode;
                    LruCache cache = ColorHelpers.drawableCache;
                    Preconditions2.checkNotNullAt(context, 0);
                    Preconditions2.requireNonNull(mode);

                    drawableHandle = UiHelpers.createTopBottomGradient();
                    drawableHandle.setShape(1);
                    drawableHandle.setAlpha(0);

                    overlayColor = overlayType.overlayColor;
                    // Without an overlayColor on the type, the colour is a fixed constant picked
                    // by colorMode: 0 and 1 each have one, and any other value throws. With an
                    // overlayColor, UiFactory resolves it against the context.
                    if (overlayColor == null) {
                        int intValue = mode.intValue();
                        if (intValue != 0) {
                            if (intValue != 1) {
                                throw KotlinHelpers.newNoWhenBranchMatched();
                            }
                            colorSpec = -1;
                            break;
                        }
                        colorSpec = -12171189;
                        break;
                    }
                    colorSpec = UiFactory.resolveLayoutSize(overlayColor, context);
                    break;
                }
                case 4: {
                    Integer mode2 = colorMode;
                    LruCache cache = ColorHelpers.drawableCache;
                    Preconditions2.checkNotNullAt(mode2, 1);

                    DrawableHandle gradientDrawable = UiHelpers.createTopBottomGradient();
                    gradientDrawable.setShape(1);
                    gradientDrawable.setColor(ScaleFactorMapper.scaleForCode(mode2));
                    gradientDrawable.setAlpha(0);
                    return gradientDrawable;
                }
                default:
                    throw KotlinHelpers.newNoWhenBranchMatched();
            }
        } else {
            // Overlay with corner radii
            OverlayType overlayType = this.overlayType;

            switch (overlayType.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 5: {
                    context = this.context;
                    float[] radii = cornerRadii;
                    Number mode = colorMode;
                    LruCache cache = ColorHelpers.drawableCache;
                    ParameterChecks.checkNotNullParameters(0, 1, context, radii, mode);

                    // This drawable comes from the context and the current radii, so it gets no
                    // setShape call.
                    drawableHandle = ColorHelpers.createCornerRadiiDrawable(context, radii);
                    drawableHandle.setAlpha(0);

                    overlayColor = overlayType.overlayColor;
                    if (overlayColor == null) {
                        int intValue = mode.intValue();
                        if (intValue != 0) {
                            if (intValue != 1) {
                                throw KotlinHelpers.newNoWhenBranchMatched();
                            }
                            colorSpec = -1;
                            break;
                        }
                        colorSpec = -12171189;
                        break;
                    }
                    colorSpec = UiFactory.resolveLayoutSize(overlayColor, context);
                    break;
                }
                case 4: {
                    RenderContext context2 = this.context;
                    float[] radii = cornerRadii;
                    Integer mode2 = colorMode;
                    LruCache cache = ColorHelpers.drawableCache;
                    ParameterChecks.checkNotNullParameters(0, 1, context2, radii, mode2);

                    DrawableHandle radiiDrawable = ColorHelpers.createCornerRadiiDrawable(context2, radii);
                    radiiDrawable.setColor(ScaleFactorMapper.scaleForCode(mode2));
                    radiiDrawable.setAlpha(0);
                    return radiiDrawable;
                }
                default:
                    throw KotlinHelpers.newNoWhenBranchMatched();
            }
        }

        // Only the shared cases reach this line with colorSpec set, because the ordinal-4 cases
        // have already returned with their own colour.
        drawableHandle.setColor(colorSpec);

        return drawableHandle;
    }

    /**
     * The descriptor is not returned; the caller reaches it only through the container.
     */
    public static void createCircular(OverlayContainer overlayContainer, OverlayType overlayType, RenderContext context) {
        OverlayDescriptor descriptor = new OverlayDescriptor(overlayType, context);

        descriptor.shape = OverlayShape.CIRCULAR;

        overlayContainer.addOverlay(descriptor);
    }
}
