/*
 * Builds a facepile, a row of profile photos that can be followed by text, with an overflow icon
 * on one face when maxVisible is larger than the number of faces shown. buildComponent reads the
 * public fields, which must be set before it runs. It returns null when there are no faces, when
 * maxVisible is not positive, or when faceCount is null or not positive. Otherwise it adds one
 * child per visible face, walking from the last face back to the first. Media mode wraps each face
 * in a ringed container and adds a pressed foreground; plain mode separates faces with an end
 * offset. When the text source yields text, the row is nested with that text in a column (STACK)
 * or a row, and applyAccessibilityInfo configures whichever container is returned.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class FacepileComponent extends ProfilePhotoHost {
    /**
     * State set for the pressed foreground: its drawable shows only while the view is both pressed
     * and enabled.
     */
    public static final int[] PRESSED_ENABLED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /**
     * Must be positive for anything to be built. It is also compared with the visible count to
     * decide whether the face at lastIndex gets the overflow icon.
     */
    public int maxVisible;
    public DimensionSpec backgroundStyle;
    public TextLevel textLevel;
    public FaceSizeSpec faceSize;
    public FacepileLayout layout;
    public FacepileUsage usage;
    public FacepileTextSource textSource;
    public EventHandler6 icon;
    /**
     * Elements are cast to FacepileFace. buildComponent writes size, ring, click and overflow
     * settings straight into each face's style builder.
     */
    public ImmutableList faces;
    public CharSequence contentDescription;
    /**
     * Caps how many faces are shown. Null or a value of zero or less makes buildComponent return
     * null.
     */
    public Integer faceCount;
    /**
     * Chooses between media styling and plain styling. Media styling adds ring containers and
     * pressed foregrounds, and puts accessibility settings on the container. Plain styling uses
     * edge offsets and puts accessibility settings on the overflow face.
     */
    public boolean mediaEnabled;

    /**
     * Does nothing unless media mode is on and a builder was painted. It then sets a foreground
     * that shows an oval in the MEDIA_PRESSED color only while the view is pressed and enabled.
     * The oval appears with no fade and fades out over 100 ms when released.
     */
    private final void applyPressedBackground(PhotoContext ctx, ComponentBuilder4 widgetBuilder) {
        if (widgetBuilder != null && this.mediaEnabled) {
            GradientDrawable gradientDrawable = DrawableHandle.create();
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(ctx.getColor(BackgroundType.MEDIA_PRESSED));
            StateListDrawable background = new StateListDrawable();
            background.addState(PRESSED_ENABLED_STATE, gradientDrawable);
            background.setEnterFadeDuration(0);
            background.setExitFadeDuration(100);
            widgetBuilder.setForegroundDrawable(background);
        }
    }

    /**
     * Acts only in media mode. It puts the shared click handler on the container and reports it as
     * a Button when a handler exists, otherwise as an ImageView. It then pads the container so its
     * touch area reaches 34 per side, and labels it with contentDescription, falling back to the
     * text.
     */
    private final void applyAccessibilityInfo(TextSource textSource, ComponentBuilder4 containerBuilder) {
        CharSequence str = textSource.text;
        if (this.mediaEnabled) {
            containerBuilder.setOnClickHandler(this.icon);
            containerBuilder.setTestName(this.icon == null ? "android.widget.ImageView" : "android.widget.Button");
            BorderPosition borderPosition = BorderPosition.ALL;
            FaceSizeSpec faceSizeSpec = this.faceSize;
            // Half of the shortfall below 34 goes on each edge. For example, sizeDip 24 gives 10,
            // so 5 per edge. A null faceSize counts as 0, giving 17 per edge. A size of 34 or more
            // gives no padding.
            int padding = 34 - (faceSizeSpec != null ? faceSizeSpec.sizeDip : 0);
            containerBuilder.setEdgePadding(borderPosition, padding > 0 ? padding / 2 : 0);
            CharSequence charSequence = this.contentDescription;
            if (charSequence == null && str != null) {
                charSequence = str;
            }
            containerBuilder.setLabel(charSequence);
        }
    }

    /**
     * Assembles the whole tree in one pass. Every early null return happens before any builder is
     * created.
     */
    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContextParam) {
        ImmutableList facesParam = this.faces;
        if (facesParam != null && this.maxVisible > 0 && !facesParam.isEmpty()) {
            Integer num = this.faceCount;
            if (num != null && num.intValue() > 0) {
                FaceSizeSpec faceSizeSpec = this.faceSize;
                if (faceSizeSpec == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                // A context derived with the optional backgroundStyle dimensions supplies the
                // colors and the painting for everything below. The passed context is used only to
                // derive it.
                PhotoContextBuilder contextBuilder = photoContextParam.newBuilder();
                DimensionSpec backgroundStyle = this.backgroundStyle;
                if (backgroundStyle != null) {
                    contextBuilder.dimensions = backgroundStyle;
                }
                PhotoContext context = contextBuilder.build();
                ComponentContext componentContext = super.context;
                ButtonRowBuilder facepileBuilder = ButtonRowFactory.create(componentContext, "FDSFacepile");
                facepileBuilder.focusable = true;
                facepileBuilder.crossAlignment = Alignment2.FLEX_END;
                facepileBuilder.applyTranslationY(0.0f);
                facepileBuilder.applyStyleName("FDSFacepile");
                int faceTotal = facesParam.size();
                Integer visibleLimit = this.faceCount;
                if (visibleLimit == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                // Faces shown are the smaller of the list size and faceCount. For example, 5 faces
                // with faceCount 3 show indices 2, 1, 0 in that order.
                int visibleCount = Math.min(faceTotal, visibleLimit.intValue());
                long sizeValue = DrawableFactory.toLongValue(faceSizeSpec.size.sizeDip);
                DisplayMetrics2 displayMetrics2 = super.metrics;
                // Face size in pixels, taken from faceSize.size.sizeDip and the display metrics.
                // It is shared by the overlay parameters and the overflow overlay drawable.
                int sizePx = ViewHelpers.resolveIndexedLong(displayMetrics2, 1, sizeValue);
                // Face spacing comes from a separate token in media mode. It feeds the border
                // below, the container right offset and the plain end offset.
                float spacingDip = SpacingResolver.resolveSpacing(this.mediaEnabled ? SpacingKey.MEDIA_FACE_OVERLAP : SpacingKey.FACE_OVERLAP, componentContext);
                // Border width is 3 minus the spacing, rounded and then converted like the size.
                // For example, a spacing of -4 gives 7.
                int borderPx = ViewHelpers.resolveIndexedLong(displayMetrics2, 1, DrawableFactory.roundToLong((spacingDip - 3.0f) * -1.0f));
                int lastIndex = visibleCount - 1;
                // Faces are added from the last visible one back to the first.
                for (int index = lastIndex; -1 < index; index--) {
                    // Marks the face at lastIndex, the first one processed. It gets no trailing
                    // overlap and is the only candidate for the overflow icon.
                    boolean sameIndex = CollectionFactory.isSameIndex(index, lastIndex);
                    boolean isRtl = FocusHelper.isRtl(componentContext.androidContext);
                    int withOverlay;
                    PhotoOverlayParams overlayParams;
                    // Overlay parameters are made only in media mode, for MEDIA usage, and for
                    // every face except index 0. They reach the face through its clickable field,
                    // and withOverlay also picks the overflow background below.
                    if (this.mediaEnabled && index != 0 && this.usage == FacepileUsage.MEDIA) {
                        withOverlay = 1;
                        overlayParams = new PhotoOverlayParams();
                        overlayParams.sizePx = sizePx;
                        overlayParams.borderPx = borderPx;
                        overlayParams.isRtl = isRtl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        withOverlay = 0;
                        overlayParams = null;
                    }
                    ComponentBuilder componentBuilder = ((FacepileFace) facesParam.get(index)).style;
                    componentBuilder.ringStyle = ProfileRingStyle.ACTOR;
                    ProfileSizeEnum profileSizeEnum = faceSizeSpec.size;
                    if (profileSizeEnum == null) {
                        ((ComponentBuilderBase) componentBuilder).flag = true;
                    } else {
                        componentBuilder.sizeValue = profileSizeEnum.sizeDip;
                    }
                    componentBuilder.styleEnabled = true;
                    componentBuilder.clickable = overlayParams;
                    // The overflow icon goes on the lastIndex face only when maxVisible exceeds
                    // the visible count. For example, maxVisible 4 with 3 visible faces adds it,
                    // while maxVisible 3 does not.
                    if (sameIndex && this.maxVisible > visibleCount) {
                        IconComponentBuilder overflowIcon = IconBuilder2.createStandard(componentContext);
                        overflowIcon.setIconFromSource(IconGlyph.OVERFLOW);
                        overflowIcon.setVariantFilled();
                        overflowIcon.setIconSize(faceSizeSpec.overflowIconSize);
                        overflowIcon.fallbackColor = context.getColor(BackgroundType.PRIMARY_ICON_ON_MEDIA);
                        // The icon is positioned absolutely and then moved by one face size on
                        // both axes, so it sits relative to the face rather than taking space in
                        // the layout.
                        overflowIcon.setPositionType(PositionType.ABSOLUTE);
                        FaceSizeSpec faceSizeSpecParam = this.faceSize;
                        if (faceSizeSpecParam == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        overflowIcon.setTranslationY(faceSizeSpecParam.sizeDip);
                        FaceSizeSpec faceSizeSpecParam2 = this.faceSize;
                        if (faceSizeSpecParam2 == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        overflowIcon.setTranslationX(faceSizeSpecParam2.sizeDip);
                        ProfilePhotoHost.styledOf(overflowIcon).applyDefaults();
                        ComponentBuilder4 paint = overflowIcon.getPaint(context);
                        Component overflowComponent;
                        if (paint != null) {
                            Drawable drawable;
                            // The overflow background reuses the face overlay geometry (size,
                            // border, RTL) when this face has an overlay. Otherwise it is a plain
                            // oval in the same OVERLAY_ON_MEDIA color.
                            if (withOverlay != 0) {
                                int overlayColor = context.getColor(BackgroundType.OVERLAY_ON_MEDIA);
                                MediaOverlayDrawable overlayDrawable = new MediaOverlayDrawable();
                                drawable = overlayDrawable;
                                overlayDrawable.sizePx = sizePx;
                                overlayDrawable.borderPx = borderPx;
                                overlayDrawable.color = overlayColor;
                                overlayDrawable.isRtl = isRtl;
                                overlayDrawable.paint = PaintFactory.createPaint(overlayColor);
                                overlayDrawable.shape = ShapeFactory.create();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                DrawableHandle circleDrawable = DrawableHandle.create();
                                drawable = circleDrawable;
                                circleDrawable.setColor(context.getColor(BackgroundType.OVERLAY_ON_MEDIA));
                                circleDrawable.setShape(1);
                            }
                            paint.setBackground(drawable);
                            paint.build();
                            overflowComponent = paint.build();
                        } else {
                            overflowComponent = null;
                        }
                        componentBuilder.overflowComponent = overflowComponent;
                        ProfilePhotoHost.applyTestName(componentBuilder, "FDSFacepileOverflow");
                        componentBuilder.overflowHandler = null;
                        // In plain mode the overflow face itself carries the shared click handler
                        // and label. In media mode applyAccessibilityInfo sets them on the
                        // container instead.
                        if (!this.mediaEnabled) {
                            EventHandler6 eventHandler6 = this.icon;
                            CharSequence charSequence = this.contentDescription;
                            componentBuilder.clickHandler = eventHandler6;
                            if (eventHandler6 != null) {
                                // A click handler without a description sets the builder flag and
                                // leaves the label null.
                                if (charSequence == null) {
                                    ((ComponentBuilderBase) componentBuilder).flag = true;
                                    charSequence = null;
                                }
                                componentBuilder.contentLabel = charSequence;
                            }
                        }
                    }
                    // In media mode each face sits in a container 4 larger than the face, with the
                    // face inset 2 on every edge, which leaves a 2-wide ring in the scheme color.
                    // For example, sizeDip 24 gives a 28 by 28 container.
                    if (this.mediaEnabled) {
                        GradientDrawable gradientDrawable = DrawableHandle.create();
                        gradientDrawable.setShape(1);
                        gradientDrawable.setColor(context.getColorByScheme(context.colorScheme));
                        ButtonRowBuilder orBuilder2 = new ButtonRowBuilder(componentContext, "FDSFacepilePhoto");
                        orBuilder2.setLeftOffset(-2.0f);
                        orBuilder2.setTopOffset(-2.0f);
                        // Every face except the one at lastIndex gets spacing minus 2 on the
                        // right, which is what makes neighbouring containers overlap.
                        orBuilder2.setRightOffset(sameIndex ? -2.0f : spacingDip - 2.0f);
                        ProfilePhotoHost.styledOf(componentBuilder).applyDefaults();
                        componentBuilder.setEdgeOffset(BorderPosition.ALL, 2.0f);
                        ComponentBuilder4 paint2 = componentBuilder.getPaint(context);
                        applyPressedBackground(context, paint2);
                        orBuilder2.addChildBuilder(paint2);
                        orBuilder2.applyTranslationX(0.0f);
                        orBuilder2.applyTranslationY(0.0f);
                        orBuilder2.applyClearedStyle();
                        FaceSizeSpec faceSizeSpecParam3 = this.faceSize;
                        if (faceSizeSpecParam3 == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        orBuilder2.setWidthPx(faceSizeSpecParam3.sizeDip + 4);
                        FaceSizeSpec faceSizeSpecParam4 = this.faceSize;
                        if (faceSizeSpecParam4 == null) {
                            throw CollectionFactory.createIllegalState("Required value was null.");
                        }
                        orBuilder2.setHeightPx(faceSizeSpecParam4.sizeDip + 4);
                        // MEDIA usage drops the ring fill, so the container is drawn with no
                        // background.
                        if (this.usage == FacepileUsage.MEDIA) {
                            gradientDrawable = null;
                        }
                        orBuilder2.applyBackground(gradientDrawable);
                        facepileBuilder.addChild(orBuilder2.build());
                    } else {
                        // Plain mode needs no wrapper: the end offset does the spacing, and the
                        // lastIndex face gets none.
                        componentBuilder.setEdgeOffset(BorderPosition.END, sameIndex ? 0.0f : spacingDip);
                        ComponentBuilder4 paint3 = componentBuilder.getPaint(context);
                        applyPressedBackground(context, paint3);
                        facepileBuilder.addChildBuilder(paint3);
                    }
                }
                // Text is limited to 2 lines in media mode; otherwise 0 is passed to setLines.
                int mediaLineCount = 2;
                FacepileTextSource sourceOf = this.textSource;
                TextSource textSource = new TextSource(sourceOf);
                CharSequence textSlot = textSource.text;
                // Without text, the bare face row is returned; with text, a combined container is
                // built around it.
                if (textSlot != null) {
                    TextLayoutBuilder3 uninitializedReceiver = TextLayoutBuilder3.create();
                    uninitializedReceiver.setPaddingFrom(this.usage.usageColor);
                    textSource.applyTo(uninitializedReceiver);
                    ComponentBuilder7 componentBuilder2 = ProfilePhotoHost.newComponentBuilder(componentContext);
                    componentBuilder2.text = textSlot;
                    componentBuilder2.fontStyle = FontStyleResolver.fontStyleFor(this.textLevel);
                    componentBuilder2.textState = uninitializedReceiver.build();
                    ProfilePhotoHost.setLines(componentBuilder2, !this.mediaEnabled ? 0 : mediaLineCount);
                    ProfilePhotoHost.styledOf(componentBuilder2).applyDefaults();
                    FacepileLayout facepileLayout = this.layout;
                    FlexContainerBuilder faceTextBuilder;
                    ComponentBuilder4 styledBuilder = null;
                    // STACK places the text below the faces with a top inset. Any other layout
                    // places the text beside them in a centered row with a start inset. Both take
                    // the inset from the layout's spacing token.
                    if (facepileLayout == FacepileLayout.STACK) {
                        componentBuilder2.setEdgeInset(BorderPosition.TOP, SpacingResolver.resolveSpacing(facepileLayout.spacingToken, componentContext));
                        ComponentBuilder4 paint4 = componentBuilder2.getPaint(context);
                        RowBuilder3 columnBuilder = ColumnBuilder.create(componentContext, "FDSFacepileWithText");
                        faceTextBuilder = columnBuilder;
                        columnBuilder.addChildBuilder(facepileBuilder);
                        BorderPosition borderPosition = BorderPosition.ALL;
                        // Same formula as the media touch padding. For example, sizeDip 28 gives 3
                        // per edge.
                        int stackPadding = 34 - faceSizeSpec.sizeDip;
                        faceTextBuilder.setEdgePadding(borderPosition, stackPadding > 0 ? stackPadding / 2 : 0);
                        if (paint4 != null) {
                            // Tapping the text fires the same handler as the faces.
                            paint4.setOnClickHandler(this.icon);
                            styledBuilder = paint4;
                        }
                        columnBuilder.addChildBuilder(styledBuilder);
                    } else {
                        componentBuilder2.setEdgeInset(BorderPosition.START, SpacingResolver.resolveSpacing(facepileLayout.spacingToken, componentContext));
                        ComponentBuilder4 paint5 = componentBuilder2.getPaint(context);
                        ButtonRowBuilder rowBuilder = ButtonRowFactory.create(componentContext, "FDSFacepileWithText");
                        faceTextBuilder = rowBuilder;
                        faceTextBuilder.mainAlignment = Alignment3.CENTER;
                        rowBuilder.addChildBuilder(facepileBuilder);
                        BorderPosition borderPosition2 = BorderPosition.ALL;
                        int rowPadding = 34 - faceSizeSpec.sizeDip;
                        faceTextBuilder.setEdgePadding(borderPosition2, rowPadding > 0 ? rowPadding / 2 : 0);
                        if (paint5 != null) {
                            paint5.setOnClickHandler(this.icon);
                            styledBuilder = paint5;
                        }
                        rowBuilder.addChildBuilder(styledBuilder);
                    }
                    // Accessibility goes on the outer container, so the faces and text are
                    // announced and clicked as one.
                    applyAccessibilityInfo(textSource, faceTextBuilder);
                    return faceTextBuilder;
                }
                applyAccessibilityInfo(textSource, facepileBuilder);
                return facepileBuilder;
            }
        }
        // No faces, no positive maxVisible, or no positive faceCount.
        return null;
    }

    @Override
    public void setContentDescription(CharSequence charSequence) {
        this.contentDescription = charSequence;
    }

    public FacepileComponent(ComponentContext componentContext) {
        super(componentContext);
    }
}
