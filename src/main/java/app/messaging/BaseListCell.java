/*
 * Builds a list cell's component tree from the public fields a caller sets. render first gathers
 * the primary, secondary and tertiary text into a text layout. renderListCell then adds the left
 * and right add-ons, an optional bottom divider and a background, and render wraps the result in a
 * pressable state that carries the click handler and accessibility text. Each stage checks the
 * logger's gate: when isEnabled() is true the stage runs inline, otherwise its result comes from
 * gate.getOrCompute under a string key, with a task object that receives the same inputs. The
 * static helpers keep no state of their own, so all fields must be set before render runs.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.jvm.internal.Ref.ObjectRef;
import X._1Vl;

/**
 * Base class for list cell implementations.
 */
public abstract class BaseListCell extends ProfilePhotoHost {

    /**
     * Background color of the cell; the theme's default background is used when null.
     */
    public DimensionSpec backgroundColor;
    /**
     * When {@link LazyMode#ON_COLOR}, text uses the on-color variants.
     */
    public Integer textColorMode;

    /**
     * When {@link LazyMode#ON_COLOR}, the cell is drawn with a rounded inset background.
     */
    public Integer insetMode;

    /**
     * Copied into the rebuilt style in render, where it then picks the text resources; a null
     * style level falls back to LEVEL_3.
     */
    public TextLevel level;

    /**
     * When false, resolveTextColor always returns a disabled text style; on the inline path it
     * also drives applyLongClickableFlag on the row.
     */
    public boolean enabled;
    /**
     * A non-null alignment value places the left add-on in a row justified by it; a null value
     * makes the add-on use an inset row instead. It is read whenever leftAddOn is non-null, so it
     * must then be set.
     */
    public LeftAddOnSpec leftAddOnAlignment;
    /**
     * A null alignment value gives the right add-on its own action gap and an inset row; a
     * non-null value puts the gap on a wrapping row justified by it.
     */
    public RightAddOnSpec rightAddOnAlignment;
    /**
     * The left add-on counts as present only when both this holder and its addOn are non-null.
     * That presence decides the layout of the content, the right add-on and the divider in
     * renderListCell.
     */
    public LeftAddOnHolder leftAddOn;
    public RightAddOnHolder rightAddOn;
    /**
     * Used only when the main right add-on is present and this holder's listener is non-null.
     */
    public ListenerHolder4 rightAddOnSecondary;
    /**
     * Enables or disables the bottom divider.
     */
    public boolean showDivider;
    /**
     * Width of the cell.
     */
    public int listWidth;
    /**
     * render reads the text of all three models without a null check, so they must be non-null
     * before it runs. The setters ignore null arguments instead of clearing a model.
     */
    public PrimaryTextModel primaryText;
    public SecondaryTextModel secondaryText;
    public TertiaryTextModel tertiaryText;
    /**
     * A non-null handler sets the row's selected flag, is passed to the row and the pressable
     * state, and gives the cell an accessibility role.
     */
    public EventHandler6 clickHandler;
    /**
     * Used as the role only when clickHandler is non-null; when it is null,
     * "android.widget.Button" is used instead.
     */
    public String accessibilityClassName;

    public BaseListCell(_1Vl context) {
        super(context);
    }

    public static ListCellBuilder createBuilder(_1Vl context) {
        return new ListCellBuilder(context);
    }

    /**
     * Resolves the text color style for a text row, or null when none applies.
     */
    public static final LazyComponent resolveTextColor(
        final BaseListCell baseListCell,
        Integer row,
        boolean enabled) {
        // Disabled cells always get a disabled style, in its on-color variant when textColorMode
        // is ON_COLOR. Enabled cells get null unless the mode is ON_COLOR, and then the row picks
        // the variant. For example, enabled, ON_COLOR, row 1 and an empty tertiary text give
        // SECONDARY_TEXT_ON_COLOR.
        final Integer textColorModeInt = baseListCell.textColorMode;
        final BackgroundType backgroundType;
        if (!enabled) {
            backgroundType = textColorModeInt == LazyMode.ON_COLOR ? BackgroundType.DISABLED_TEXT_ON_COLOR
                : BackgroundType.DISABLED_TEXT;
        } else if (textColorModeInt != LazyMode.ON_COLOR) {
            return null;
        } else {
            switch (row) {
                case 0:
                    backgroundType = BackgroundType.PRIMARY_TEXT_ON_COLOR;
                    break;
                case 1: {
                    // In row 1 a non-empty tertiary text raises the row to the primary color; a
                    // null or empty tertiary text keeps it secondary.
                    CharSequence text2 = baseListCell.tertiaryText.text;
                    backgroundType =
                        text2 == null || text2.length() == 0 ? BackgroundType.SECONDARY_TEXT_ON_COLOR
                            : BackgroundType.PRIMARY_TEXT_ON_COLOR;
                    break;
                }
                default:
                    backgroundType = BackgroundType.SECONDARY_TEXT_ON_COLOR;
                    break;
            }
        }
        // The chosen type is applied to a fresh LazyComponent through setPaddingFrom; callers
        // merge the built result into their own style.
        LazyComponent textStyle = LazyComponent.create();
        textStyle.setPaddingFrom(backgroundType);
        return textStyle;
    }

    /**
     * Wraps a component in a centered row inset on both sides.
     */
    public static final RowBuilder3 buildInsetRow(
        final Component2 child,
        final _1Vl context,
        final int width) {
        // A null child gives a null row, so an add-on that rendered nothing adds no wrapper.
        if (child == null) {
            return null;
        }
        final float inset =
            SpacingResolver.resolve(SpacingKey.INSET, context);
        RowBuilder3 row = ModifierFactory2Helper.createRow(context);
        row.addChild(child);
        row.setAlignItems(Alignment3.FLEX_START);
        row.justification = Alignment2.CENTER;
        row.setTranslationX(0.0f);
        row.setTranslationY(0.0f);
        row.setSpacing(inset);
        // The inset is taken from both sides of the cell width. For example, a width of 360 and an
        // inset of 16 give a row 328 wide.
        row.setWidth(width - inset * 2);
        return row;
    }

    /**
     * Renders content text with components.
     */
    public static final ComponentBuilder4 renderContentText(
        final StyleContext style,
        PerfLoggerHolder4 logger,
        TextLayoutBuilder2 textLayout,
        _1Vl context) {
        // Resolved before the gate check because both the inline path and the
        // TextLayoutBottomAddOns task use the same gap.
        final float itemGap =
            SpacingResolver.resolve(SpacingKey.ITEM_GAP, context);
        ExperimentGate gate = logger.gate;
        // Inline, the layout is centered vertically and gets itemGap above and below, a
        // translationY of 1 on its root style and centered justification. Two null extra
        // components are added before it is built with the style.
        if (gate.isEnabled()) {
            textLayout.setVerticalAlignment(Alignment3.CENTER);
            textLayout.setEdgeSpacing(BorderPosition.TOP, itemGap);
            textLayout.setEdgeSpacing(BorderPosition.BOTTOM, itemGap);
            textLayout.resetSpacing();
            ProfilePhotoHost.getRootStyle(textLayout).setTranslationY(1.0f);
            Alignment2 justify = Alignment2.CENTER;
            textLayout.container.alignment = justify;
            textLayout.addExtraComponent(null);
            textLayout.addExtraComponent(null);
            return textLayout.buildComponent(style);
        }
        return (ComponentBuilder4) gate.getOrCompute("render_content_text_layout",
            new TextLayoutBottomAddOns(style, logger, textLayout, itemGap));
    }

    /**
     * Renders the left add on.
     */
    public static final StyledBuilder renderLeftAddOn(
        LeftAddOnHolder holder,
        LeftAddOnSpec alignment,
        final StyleContext style,
        final _1Vl context,
        final int width) {
        // Returns null when holder is null or has no addOn. alignment is read before addOn is
        // checked, so it must be non-null whenever holder is.
        Component2 c = null;
        if (holder != null) {
            Renderer3 addOn = holder.addOn;
            final boolean hasAlignment =
                CollectionFactory.isNotNull(alignment.alignment);
            final float actionGap =
                SpacingResolver.resolve(SpacingKey.ACTION_GAP, context);

            if (addOn != null) {
                // The action gap is applied only once: as the add-on's end width when there is no
                // alignment, or as the wrapping row's start padding when there is one.
                if (!hasAlignment) {
                    addOn.setWidth(BorderPosition.END, actionGap);
                }
                ComponentBuilder4 render = addOn.getPaint(style);
                // A null paint result leaves c null. The inset path then returns null, while the
                // aligned path still returns a row with a null child.
                c = render == null ? null : render.build();

                if (hasAlignment) {
                    RowBuilder3 row = ModifierFactory2Helper.createRow(context);
                    row.setStartPadding(actionGap);
                    row.justification = alignment.alignment;
                    row.setTranslationX(0.0f);
                    row.setTranslationY(0.0f);
                    row.addChild(c);
                    return row;
                }
                return buildInsetRow(c, context, width);
            }
        }
        return null;
    }

    /**
     * Renders the right add on, together with the secondary add on when present.
     */
    public static final StyledBuilder renderRightAddOn(
        ListenerHolder4 secondary,
        final RightAddOnHolder holder,
        RightAddOnSpec alignment,
        final StyleContext style,
        final _1Vl context,
        final int width) {
        Component2 component = null;
        if (holder != null) {
            Renderer3 addOn = holder.addOn;
            if (addOn != null) {
                final float actionGap =
                    SpacingResolver.resolve(SpacingKey.ACTION_GAP, context);
                // The gap lives on the add-on only when there is no alignment; an aligned add-on
                // gets 0 because the wrapping row carries actionGap on its start edge. With an
                // actionGap of 12, an unaligned add-on has a start width of 12 and an aligned one
                // has 0.
                final float itemDistance = alignment.alignment == null ? actionGap : 0.0f;
                Renderer3 secondaryAddOn;
                // The secondary add-on is shown only when both its holder and listener are
                // non-null. Both add-ons then go into one ButtonRowBuilder, and the secondary one
                // is offset by SECONDARY_GAP.
                if (secondary != null && (secondaryAddOn = secondary.listener) != null) {
                    final ButtonRowBuilder rowBuilder = ButtonRowFactory.create(context);
                    rowBuilder.setEdgeSpacing(BorderPosition.START, itemDistance);
                    rowBuilder.addChildBuilder(addOn.getPaint(style));
                    secondaryAddOn.setWidth(BorderPosition.START, SpacingResolver.resolve(SpacingKey.SECONDARY_GAP, context));
                    rowBuilder.addChildBuilder(secondaryAddOn.getPaint(style));
                    component = rowBuilder.build();
                } else {
                    addOn.setWidth(BorderPosition.START, itemDistance);
                    final ComponentBuilder4 rendered = addOn.getPaint(style);
                    component = rendered == null ? null : rendered.build();
                }

                // The same aligned-or-inset choice as renderLeftAddOn, so a null component here
                // also yields no row.
                if (alignment.alignment == null) {
                    return buildInsetRow(component, context, width);
                }

                RowBuilder3 row = ModifierFactory2Helper.createRow(context);
                row.setEdgeSpacing(BorderPosition.START, actionGap);
                row.justification = alignment.alignment;
                row.setTranslationX(0.0f);
                row.setTranslationY(0.0f);
                row.addChild(component);

                return row;
            }
        }
        return null;
    }

    /**
     * Renders the list cell row with its add ons, divider and background.
     * When the gate is enabled each part is rendered inline, otherwise it is
     * computed through the gate under a named key.
     */
    public static final ButtonRowBuilder renderListCell(
        final BaseListCell baseListCell,
        final StyleContext style,
        PerfLoggerHolder4 logger,
        TextLayoutBuilder2 textLayout) {
        // Inline, the content comes from renderContentText; otherwise from a ListCellRenderTask
        // under "render_content", built with the numeric code 1.
        ComponentBuilder4 mainContent;
        ExperimentGate gate = logger.gate;
        final boolean renderInline = gate.isEnabled();
        if (renderInline) {
            mainContent = renderContentText(style, logger, textLayout, baseListCell.context);
        } else {
            mainContent = (ComponentBuilder4) gate.getOrCompute("render_content",
                new ListCellRenderTask(baseListCell, style, logger, textLayout, 1));
        }

        DrawableComponent bottomDivider;
        // The divider is a full-width box colored with the DIVIDER color. Its first margin is 0
        // when a left add-on holder exists and CELL_PADDING otherwise; its second margin is the
        // same padding converted with dimensionToLong.
        if (baseListCell.showDivider) {
            _1Vl context = baseListCell.context;
            LeftAddOnHolder leftAddOn = baseListCell.leftAddOn;
            float dividerWidth =
                SpacingResolver.resolve(SpacingKey.CELL_PADDING, context);
            ColorDrawable color =
                UiHelpers2.createColorDrawable(style.getColor(BackgroundType.DIVIDER));
            ComponentBox box =
                BoxModifiers.normalize(BoxModifiers.withBounds(BoxUtils.fillWidth(
                    BoxUtils.height(ComponentBox.EMPTY,
                        9221401712017801217L)),
                    ViewHelpers2Kt.getZeroDimension()));
            long dividerLength = UiHelpers2.dimensionToLong(dividerWidth);
            box = BoxUtils.applyMargins(box,
                Dimension2.ofFloat(leftAddOn != null ? 0.0f : dividerWidth),
                Dimension2.ofLong(dividerLength));
            bottomDivider = UiHelpers4.createFitCenterImage(color, box);
        } else {
            bottomDivider = null;
        }

        ComponentBuilder4 rightAddOn;
        if (renderInline) {
            _1Vl context = baseListCell.context;
            RightAddOnHolder rightAddOnHolder = baseListCell.rightAddOn;
            ListenerHolder4 secondaryAddOn = baseListCell.rightAddOnSecondary;
            int width = baseListCell.listWidth;
            rightAddOn = (ComponentBuilder4) renderRightAddOn(secondaryAddOn, rightAddOnHolder,
                baseListCell.rightAddOnAlignment, style,
                context,
                width);
        } else {
            // Non-inline, the right add-on comes from a callback made by ActionCallbacks under
            // "render_right_add_on".
            rightAddOn = (ComponentBuilder4) gate.getOrCompute("render_right_add_on",
                ActionCallbacks
                    .createRightAddOnAction(style, baseListCell, 25));
        }

        LeftAddOnHolder leftAddOnHolder = baseListCell.leftAddOn;
        Renderer3 leftAddOnContent =
            leftAddOnHolder == null ? null : leftAddOnHolder.addOn;
        // Requires both the holder and its addOn to be non-null; a holder with a null addOn gets
        // no left add-on and the plain row layout.
        final boolean hasLeftAddOn = leftAddOnContent != null;
        ComponentBuilder4 leftAddOn;
        if (!hasLeftAddOn) {
            leftAddOn = null;
        } else if (renderInline) {
            // The add-on kind is logged under list_cell_left_add_on_type. A builder of none of the
            // three listed kinds yields null, which String.valueOf logs as "null".
            String name;
            if (leftAddOnHolder == null || (leftAddOnContent = leftAddOnHolder.addOn) == null) {
                name = "null_addon";
            } else if (leftAddOnContent instanceof RequiredViewBuilder) {
                name = "profile_photo";
            } else if (leftAddOnContent instanceof FlaggedIconBuilder) {
                name = "icon";
            } else {
                name = leftAddOnContent instanceof FilledIconBuilder ? "contained_icon"
                    : null;
            }
            logger.putString("list_cell_left_add_on_type", String.valueOf(name));
            _1Vl context = baseListCell.context;
            LeftAddOnHolder holder = baseListCell.leftAddOn;
            int width = baseListCell.listWidth;
            leftAddOn = (ComponentBuilder4) renderLeftAddOn(holder, baseListCell.leftAddOnAlignment, style, context, width);
        } else {
            leftAddOn =
                (ComponentBuilder4) gate.getOrCompute("render_left_add_on",
                    new ListCellTask(baseListCell, style, logger, 5));
        }
        // The ref holds the row so the background step can replace it. On the non-inline inset
        // path the task receives the ref itself.
        ObjectRef ref = DrawableFactory.newRef();
        Object leftMainRow;
        if (renderInline) {
            _1Vl context = baseListCell.context;
            // Inline, the row gets CELL_PADDING, a minimum width of 100, the list width, a
            // selected flag when clickable, accessibility importance 0 and FLEX_START alignment.
            // The left add-on is its first child.
            ButtonRowBuilder listRow = ButtonRowFactory
                .create(context, "FDSListCell");
            leftMainRow = listRow;
            listRow.setPaddingDip(SpacingResolver.resolve(SpacingKey.CELL_PADDING, context));
            listRow.applyMinWidth(100.0f);
            listRow.setWidth(baseListCell.listWidth);
            listRow.applySelectedFlag(baseListCell.clickHandler != null);
            listRow.applyImportantForAccessibility(0);
            listRow.alignItems = Alignment3.FLEX_START;
            listRow.addChild(leftAddOn == null ? null : leftAddOn.build());
            Component2 sub;
            // With a divider and a left add-on, the content, right add-on and divider are stacked
            // in a full-width column beside the add-on, and the row's third and fourth children
            // are null. Otherwise they are added as three separate row children.
            if (baseListCell.showDivider && hasLeftAddOn) {
                ComponentBox box =
                    BoxUtils.widthPercent(ComponentBox.EMPTY, 100.0f);
                ArrayList children = CollectionFactory
                    .newList();
                if (mainContent != null) {
                    ModifierFactory2Helper.addIfNotNull(mainContent, children);
                }

                if (rightAddOn != null) {
                    ModifierFactory2Helper.addIfNotNull(rightAddOn, children);
                }
                if (bottomDivider != null) {
                    children.add(bottomDivider);
                }

                // Only the box and the child list are passed; every other column argument is null
                // and the flag is false.
                sub = new ColumnComponent(box, null, null, null, null, null, null, null, null, children, false);
            } else {
                sub = mainContent == null ? null : mainContent.build();
            }
            listRow.addChild(sub);
            listRow
                .addChild(baseListCell.showDivider && hasLeftAddOn || rightAddOn == null ? null : rightAddOn.build());
            listRow.addChild(baseListCell.showDivider && hasLeftAddOn ? null : bottomDivider);
            listRow.applyClickHandler(baseListCell.clickHandler);
            listRow.applyStyleName("fds_list_cell");
        } else {
            leftMainRow = gate.getOrCompute("render_left_main_row",
                new LeftMainRowTask(0, baseListCell, leftAddOn, mainContent, rightAddOn,
                    bottomDivider, hasLeftAddOn));
        }
        ref.element = leftMainRow;

        StyledBuilder backbuffer;

        // For ON_COLOR inset mode, inline, a gradient filled with backgroundColor (or the style
        // default) and rounded by LISTCELL_INSET_RADIUS becomes the background. Non-inline, the
        // task gets the ref; its return value is not used, and the method returns whatever
        // ref.element holds afterwards.
        if (baseListCell.insetMode == LazyMode.ON_COLOR) {
            if (!renderInline) {
                gate.getOrCompute("render_inset_drawable",
                    ListCellTask.create(style, ref, baseListCell, 6));
            } else {
                GradientDrawable gradient = DrawableFactory.createGradient();
                DimensionSpec bgColor = baseListCell.backgroundColor;
                if (bgColor == null) {
                    bgColor = style.defaultBackground;
                }
                gradient.setColor(style.resolveColor(bgColor));
                _1Vl context = baseListCell.context;
                ViewHelpers4.applyCornerRadius(gradient, BindingMarker.fromView(context),
                    CornerKey.LISTCELL_INSET_RADIUS, context);
                backbuffer = (StyledBuilder) ref.element;
                backbuffer.applyBackground(gradient);
                ref.element = backbuffer;
            }
            // ref.element must be a ButtonRowBuilder here or the cast throws; both paths return
            // the same ref.
            return (ButtonRowBuilder) ref.element;
        }

        // Without inset mode the row gets a flat background color: backgroundColor, or the style
        // default when it is null.
        backbuffer = (StyledBuilder) ref.element;
        DimensionSpec bgColor = baseListCell.backgroundColor;
        if (bgColor == null) {
            bgColor = style.defaultBackground;
        }
        backbuffer.applyBackgroundColor(style.resolveColor(bgColor));
        ref.element = backbuffer;
        return (ButtonRowBuilder) ref.element;
    }

    @Override
    public ComponentBuilder4 render(StyleContext style) {
        // Each call creates its own logger and gate. The style is rebuilt with this cell's level
        // and a SURFACE_BACKGROUND background, and that rebuilt style is what every stage below
        // receives.
        Preconditions2.checkNotNull(style, 0);
        final PerfLoggerHolder4 logger = PerfLoggerHolder4.create();
        StyleContextBuilder styleBuilder = style.toBuilder();
        styleBuilder.level = level;
        styleBuilder.background = new DimensionSpec(BackgroundType.SURFACE_BACKGROUND);
        style = styleBuilder.build();
        Triple textComponents;
        ExperimentGate gate = logger.gate;
        final boolean renderInline = gate.isEnabled();
        if (renderInline) {
            // Inline, all three text components are null, so the headline leading, the primary
            // input to buildPairing and the meta trailing below are all null.
            textComponents = new Triple(null, null, null);
        } else {
            textComponents = (Triple) gate.getOrCompute("render_text_layout",
                new ListCellTask(this, style, logger, 7));
        }
        ComponentBuilder4 primaryTextComponent = (ComponentBuilder4) textComponents.getFirst();
        ComponentBuilder4 secondaryTextComponent = (ComponentBuilder4) textComponents.getSecond();
        ComponentBuilder4 tertiaryTextComponent = (ComponentBuilder4) textComponents.getThird();
        // Sets RenderableBase.flag when both the primary and the secondary text are null or empty;
        // tertiary text is not considered.
        if ((this.primaryText.text == null || this.primaryText.text.length() == 0) &&
            (this.secondaryText.text == null || this.secondaryText.text.length() == 0)) {
            ((RenderableBase) this).flag = true;
        }

        TextLayoutBuilder2 listCellTextLayout;
        if (renderInline) {
            _1Vl context = this.context;
            Preconditions2.checkNotNull(context);
            TextLayoutBuilder2 textLayout = new TextLayoutBuilder2(context);
            TextLevel textLevel = style.level;
            // Resources are resolved from the rebuilt style's level, with LEVEL_3 used when it is
            // null.
            Resources resources = TextModel.resolveResources(this, textLevel != null ? textLevel : TextLevel.LEVEL_3,
                textLayout, context);
            PairingSpec headline = new PairingSpec();
            headline.leading = (secondaryTextComponent == null) ? null : secondaryTextComponent.build();
            headline.arrangement = Alignment2.SPACE_BETWEEN;
            textLayout.headlineLayout = headline;
            textLayout.setBodyStyle(SecondaryContent.create(resources, this, textLayout));
            PairingSpec meta = TertiaryTextModelBuilder.buildPairing(resources, this, new PairingSpec(), textLayout,
                primaryTextComponent != null ? primaryTextComponent.build() : null);
            meta.trailing = tertiaryTextComponent != null ? tertiaryTextComponent.build() : null;
            textLayout.metaLayout = meta;
            boolean isEnabled = this.enabled;
            // Uses row LazyMode.THIRD. A null result, as for an enabled cell outside ON_COLOR
            // mode, leaves the meta style unchanged.
            LazyComponent textStyle = BaseListCell.resolveTextColor(this, LazyMode.THIRD, isEnabled);
            if (textStyle != null) {
                textLayout.metaStyle.merge(textStyle.build());
            }
            listCellTextLayout = textLayout;
        } else {
            listCellTextLayout =
                (TextLayoutBuilder2) gate.getOrCompute("render_text_pairing",
                    new TextPairingTask(4, primaryTextComponent, style, this, secondaryTextComponent,
                        tertiaryTextComponent));
        }

        ComponentBuilder4 listCellLayout;
        if (renderInline) {
            ButtonRowBuilder rb =
                BaseListCell.renderListCell(this, style, logger, listCellTextLayout);
            // Only the inline path sets long-clickability from enabled; the task path sets it
            // inside its task.
            rb.applyLongClickableFlag(this.enabled);
            listCellLayout = rb;
        } else {
            listCellLayout = (ComponentBuilder4) gate.getOrCompute("render_layout",
                new ListCellRenderTask(this, style, logger, listCellTextLayout, 2));
        }
        _1Vl context = this.context;
        // When the accessibility check on context.A0B reports true, the inner layout is made
        // non-focusable.
        if (AccessibilityChecks.isAccessibilityEnabled(context.A0B, true)) {
            listCellLayout.setFocusableFlag(false);
        }
        PressableState pressedState;
        if (renderInline) {
            pressedState = EnabledStateFactory.createEnabled(context);
        } else {
            pressedState = (PressableState) gate.getOrCompute("render_pressed_state",
                PressedStateActions.create(this, 53));
        }
        pressedState.content = listCellLayout;
        pressedState.clickHandler = this.clickHandler;
        // Built from all three texts, so every text model must be non-null before render.
        pressedState.accessibilityText =
            ViewResetter.describe(this.primaryText.text, this.secondaryText.text, this.tertiaryText.text);
        // A role is set only for clickable cells; non-clickable cells get null.
        String role = null;
        if (this.clickHandler != null) {
            String defAccessibilityClassName = this.accessibilityClassName;
            if (defAccessibilityClassName != null) {
                role = defAccessibilityClassName;
            } else {
                role = "android.widget.Button";
            }
        }
        pressedState.role = role;
        Preconditions2.checkNotNull(context);
        pressedState.setOverlay(OverlayDescriptor.createRectangle(MediaKind.NON_MEDIA, context));
        // The highlight is cleared after the rectangle overlay is set.
        pressedState.highlight = null;
        return pressedState.build();
    }

    /**
     * Sets the primary text of the cell from a string resource.
     *
     * @param textResId A text resource id.
     */
    public final void setPrimaryTextRes(final int textResId) {
        // A null string leaves the current primary text in place. Unlike setPrimaryText, this
        // marks the model as visible.
        String str = ProfilePhotoHost.getStringForResource(this, textResId);
        if (str != null) {
            TextModel model = new TextModel();
            model.text = str;
            model.visible = true;
            primaryText = new PrimaryTextModel(model);
        }
    }

    /**
     * A null model is ignored and the current secondary text is kept.
     */
    public final void setSecondaryContent(
        final SecondaryContent model) {
        if (model != null) {
            secondaryText = new SecondaryTextModel(model);
        }
    }

    /**
     * Sets the secondary text of the cell.
     *
     * @param secondaryText A text to display.
     */
    public final void setSecondaryText(
        final CharSequence secondaryText) {
        // The text is wrapped as USER_GENERATED with the flag false; a null argument keeps the
        // current secondary text.
        if (secondaryText != null) {
            this.secondaryText =
                new SecondaryTextModel(UserGeneratedKind.USER_GENERATED, secondaryText, false);
        }
    }

    /**
     * Sets the primary text of the cell.
     *
     * @param text A text to display.
     */
    public final void setPrimaryText(final CharSequence text) {
        // A null argument keeps the current primary text; visible is not set here.
        if (text != null) {
            TextModel model = new TextModel();
            model.text = text;
            primaryText = new PrimaryTextModel(model);
        }
    }

    /**
     * Sets the tertiary text of the cell.
     *
     * @param text A text to display.
     */
    public final void setTertiaryText(final CharSequence text) {
        // A null argument keeps the current tertiary text, which resolveTextColor and the
        // accessibility text both read.
        if (text != null) {
            TertiaryTextModelBuilder builder = new TertiaryTextModelBuilder();
            builder.text = text;
            tertiaryText = new TertiaryTextModel(builder);
        }
    }

}
