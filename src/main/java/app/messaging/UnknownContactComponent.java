/*
 * Turns an UnknownContactViewState into a component tree for a message card. render picks one of
 * two layouts. When the state carries a header component, it returns only a badge scroll above
 * that header. Otherwise it builds a padded column: a row with an optional icon, primary and
 * secondary text and an optional button, then up to three actions, all placed under a divider and
 * a badge scroll. buildText, buildActionButton and buildBadgeScroll return an EmptyComponent for
 * absent input, so render adds their results without null checks; buildActionPill needs a non-null
 * model.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.widget.HorizontalScroll;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UnknownContactComponent extends BaseComponent {
    /**
     * Used only by the session-aware button in the two-action stacked row.
     */
    public final FbUserSession userSession;
    /**
     * Supplies the color scheme and default style; render queries it again at each use rather than
     * holding one scheme.
     */
    public final ActionSource colorSchemeSource;
    public final UnknownContactViewState viewState;

    public UnknownContactComponent(FbUserSession fbUserSession, ActionSource actionSource, UnknownContactViewState state) {
        this.userSession = fbUserSession;
        this.colorSchemeSource = actionSource;
        this.viewState = state;
    }

    /**
     * Returns an EmptyComponent when the text is null or the builder yields no component;
     * otherwise it returns an end-ellipsized, auto-sized, focusable text. z picks start alignment
     * over centered, z2 is passed to setMultiline, f is the bottom padding and f2 the horizontal
     * padding.
     */
    public static final Component2 buildText(BubbleWrapper bubbleWrapper, TextColor textColor, TextStyle2 textStyle2,
                                            MigColorScheme migColorScheme, CharSequence charSequence, float f,
                                            float f2, boolean z, boolean z2) {
        if (charSequence != null) {
            ButtonAccessibilityBuilder buttonAccessibilityBuilder = ToggleFactory.create(bubbleWrapper.getContext(), 0);
            buttonAccessibilityBuilder.setSingleLine(true);
            buttonAccessibilityBuilder.setTextStyle(textStyle2);
            buttonAccessibilityBuilder.setTextColor(textColor);
            buttonAccessibilityBuilder.setEllipsize(TextUtils.TruncateAt.END);
            buttonAccessibilityBuilder.setTextAlignment(z ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
            buttonAccessibilityBuilder.setPadding(BorderPosition.HORIZONTAL, f2);
            buttonAccessibilityBuilder.setPadding(BorderPosition.BOTTOM, f);
            buttonAccessibilityBuilder.setText(charSequence);
            buttonAccessibilityBuilder.setColorScheme(migColorScheme);
            buttonAccessibilityBuilder.setMultiline(z2);
            buttonAccessibilityBuilder.setAutoSize(true);
            buttonAccessibilityBuilder.setVisible(true);
            buttonAccessibilityBuilder.setFocusable(true);
            if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                buttonAccessibilityBuilder.logZeroAlpha();
            }
            // The builder's component may be null, in which case control falls through to the
            // EmptyComponent fallback.
            ToggleFactory component = buttonAccessibilityBuilder.component;
            if (component != null) {
                return component;
            }
        }
        return new EmptyComponent();
    }

    /**
     * Maps a model to one of three button types. A special model gets a full-width
     * SpecialActionButton, kind 1 a PrimaryActionButton, and every other kind a full-width
     * StandardActionButton. A null model yields an EmptyComponent, so render can pass all three
     * action slots without checking them.
     */
    private final Component2 buildActionButton(BadgeModel badgeModel, MigColorScheme migColorScheme) {
        if (badgeModel == null) {
            return new EmptyComponent();
        }
        if (badgeModel.isSpecial) {
            String str = badgeModel.label;
            boolean z = badgeModel.enabled;
            ToggleStyle toggleStyle = badgeModel.style;
            // Each button builder in this class passes the model to the dispatcher with its own
            // distinct code, and the click handler wraps that dispatcher.
            LambdaDispatcher create = LambdaDispatcher.create(badgeModel, 94);
            ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, create);
            ComponentBox box = ButtonHelper.withChildPadding(BoxUtils.paddingAll(BoxUtils.fillWidth(ComponentBox.Companion), Dimension2.ofSize(SizeEnum.SMALL)), true);
            ButtonVariant buttonVariant = ButtonVariant.NORMAL;
            return new SpecialActionButton(clickHandler2, box, buttonVariant, toggleStyle, migColorScheme, str, null, z);
        }
        int kind = badgeModel.kind;
        String str = badgeModel.label;
        boolean z = badgeModel.enabled;
        // Kind 1 is rendered as a primary action.
        if (kind == 1) {
            ToggleStyle toggleStyle = badgeModel.style;
            LambdaDispatcher create = LambdaDispatcher.create(badgeModel, 95);
            ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, create);
            // Unlike the other two branches, the primary button wraps its content width instead of
            // filling the row.
            ComponentBox box = ButtonHelper.withChildPadding(BoxUtils.paddingAll(BoxBuilder.wrapContent(ComponentBox.Companion), Dimension2.ofSize(SizeEnum.SMALL)), true);
            return new PrimaryActionButton(clickHandler2, box, toggleStyle, migColorScheme, str, null, z);
        }
        ToggleStyle toggleStyle = badgeModel.style;
        // Only kind 2 gives the destructive variant; for example kind 0 or 3 stays NORMAL.
        ButtonVariant buttonVariant = kind == 2 ? ButtonVariant.DESTRUCTIVE : ButtonVariant.NORMAL;
        LambdaDispatcher create = LambdaDispatcher.create(badgeModel, 96);
        ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, create);
        ComponentBox box = ButtonHelper.withChildPadding(BoxUtils.paddingAll(BoxUtils.fillWidth(ComponentBox.Companion), Dimension2.ofSize(SizeEnum.SMALL)), true);
        return new StandardActionButton(clickHandler2, box, buttonVariant, toggleStyle, migColorScheme, str, null, z);
    }

    /**
     * Returns an EmptyComponent for a null or empty list. Otherwise it makes one BadgeItem per
     * model, in list order, and lays them in a row centered on the cross axis inside a horizontal
     * scroll.
     */
    private final Component2 buildBadgeScroll(MigColorScheme migColorScheme, List list) {
        if (list != null && !list.isEmpty()) {
            Alignment3 alignment = Alignment3.CENTER;
            ComponentBox.Companion companion = ComponentBox.Companion;
            SizeEnum size = SizeEnum.SMALL;
            // Dimension2 is built from the raw bit pattern of the small size's double value; the
            // same construction sizes the row, each item's width and the scroll container.
            ComponentBox rowBox = BoxUtils.create(companion, null, new Dimension2(Double.doubleToRawLongBits(size.getValue())), null, null, null, null, null, null, null);
            ArrayList arrayList = new ArrayList();
            for (BadgeModel badgeModel : (List<BadgeModel>) list) {
                String str = badgeModel.label;
                // String.valueOf turns a null iconName into the text "null", which matches no case
                // and so lands on PLUS instead of throwing in the string switch.
                String str2 = String.valueOf(badgeModel.iconName);
                IconType iconType;
                switch (str2) {
                    case "rising-fan":
                        iconType = IconType.RISING_FAN;
                        break;
                    case "top-contributor":
                        iconType = IconType.TOP_CONTRIBUTOR;
                        break;
                    case "double-heart":
                        iconType = IconType.DOUBLE_HEART;
                        break;
                    case "news":
                        iconType = IconType.NEWS;
                        break;
                    case "topic":
                        iconType = IconType.TOPIC;
                        break;
                    case "trending":
                        iconType = IconType.TRENDING;
                        break;
                    case "badge-heart":
                        iconType = IconType.BADGE_HEART;
                        break;
                    // Any name not listed above, including a misspelling, shows the PLUS icon.
                    default:
                        iconType = IconType.PLUS;
                        break;
                }
                LambdaDispatcher create3 = new LambdaDispatcher(badgeModel, 98);
                ButtonActionSpec clickHandler3 = new ButtonActionSpec(null, null, create3);
                ComponentBox withSize4 = BoxUtils.withWidth(companion, new Dimension2(Double.doubleToRawLongBits(size.getValue())));
                ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
                ButtonVariant buttonVariant = ButtonVariant.NORMAL;
                PillStyle pillStyle = PillStyle.DEFAULT;
                arrayList.add(new BadgeItem(null, iconType, clickHandler3, withSize4, buttonVariant, toggleStyle, pillStyle, migColorScheme, str, str, Integer.MIN_VALUE, true));
            }
            RowComponent build = new RowComponent(rowBox, null, null, null, null, alignment, null, null, null, arrayList, false);
            ComponentBox scrollBox = BoxUtils.createBox(companion, null, null, new Dimension2(Double.doubleToRawLongBits(size.getValue())), null, null, null, null, null, null);
            return new HorizontalScroll(build, scrollBox, null, 4092, 0L, false);
        }
        return new EmptyComponent();
    }

    /**
     * Builds a pill-style BadgeItem with no icon, used only for the three-action stacked row.
     * Unlike buildActionButton it ignores isSpecial and kind 1 and only distinguishes kind 2 as
     * destructive. It reads fields directly, so the model must be non-null.
     */
    private final BadgeItem buildActionPill(BadgeModel badgeModel, MigColorScheme migColorScheme) {
        String str = badgeModel.label;
        boolean z = badgeModel.enabled;
        ToggleStyle toggleStyle = badgeModel.style;
        ButtonVariant buttonVariant = badgeModel.kind == 2 ? ButtonVariant.DESTRUCTIVE : ButtonVariant.NORMAL;
        LambdaDispatcher create = LambdaDispatcher.create(badgeModel, 97);
        ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, create);
        ComponentBox box = ButtonHelper.withChildPadding(BoxBuilder.create(ComponentBox.Companion, null, ProviderFactory.defaultFloat(), null, null), true);
        PillStyle pillStyle = PillStyle.DEFAULT;
        return new BadgeItem(null, null, clickHandler2, box, buttonVariant, toggleStyle, pillStyle, migColorScheme, str, null, Integer.MIN_VALUE, z);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        UnknownContactViewState unknownContactViewState = this.viewState;
        Component2 component2 = unknownContactViewState.headerComponent;
        // A header component short-circuits the whole card: the text, icon, button and actions in
        // the view state are ignored and only the badge scroll and header are returned.
        if (component2 != null) {
            ComponentBox headerBox = ColumnFactory.padded(ComponentBox.Companion, LambdaDispatcher.create(this, 99));
            ArrayList headerChildren = CollectionFactory.newArrayList();
            headerChildren.add(buildBadgeScroll(this.colorSchemeSource.getColorScheme(), unknownContactViewState.badges));
            headerChildren.add(component2);
            return new ColumnComponent(headerBox, null, null, null, null, null, null, null, headerChildren, false);
        }
        CharSequence charSequence = unknownContactViewState.secondaryText;
        // True when secondary text is non-empty; "true ^ x" negates x, so both null and "" give
        // false.
        boolean z2 = true ^ (charSequence == null || charSequence.length() == 0);
        // Multiline is forced on for the primary text whenever there is a button, any of the three
        // actions, or non-empty secondary text; only primary text standing alone keeps the value
        // of z2.
        boolean z3 = (unknownContactViewState.hasButton || unknownContactViewState.firstAction != null || unknownContactViewState.secondAction != null || unknownContactViewState.thirdAction != null) ? true : z2;
        Drawable drawable = unknownContactViewState.icon;
        CenterCropDrawable centerCropDrawable = null;
        // The icon is optional; without it the row starts with the text column.
        if (drawable != null) {
            centerCropDrawable = new CenterCropDrawable(drawable, ImageView.ScaleType.FIT_CENTER, BoxUtils.withSize(ComponentBox.Companion, null, Dimension2.ofSize(SizeEnum.SMALL), Dimension2.ofSize(SizeEnum.MEDIUM), null, null, null), true);
        }
        SecondaryButtonComponent secondaryButtonComponent = null;
        // The button's click handler combines the state's listener with this component and the
        // render context, and the button is tagged with the Android Button class name.
        if (unknownContactViewState.hasButton) {
            View.OnClickListener onClickListener = unknownContactViewState.buttonListener;
            MigColorScheme migColorScheme = this.colorSchemeSource.getColorScheme();
            CardSize cardSize = CardSize.SMALL;
            ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, new TaskCombiner(14, onClickListener, this, componentContext3));
            ComponentBox border = BoundsWrapper.withClassName(ComponentBox.Companion, "android.widget.Button");
            secondaryButtonComponent = new SecondaryButtonComponent(clickHandler2, BoxBuilder.create(border, null, null, ThreadViewHelper.zeroFloat(), null), cardSize, migColorScheme, null, true, false);
        }
        RenderContext context = componentContext3.renderContext;
        // The outer column is built through a mutable builder because children and paddings are
        // added to it across the rest of the method; build() is only called at the end.
        ColumnBuilder create = ColumnBuilderFactory.create(context, 0);
        create.setWidthPercent(100.0f);
        ComponentBox withPercent = BoxUtils.widthPercent(ComponentBox.Companion, 100.0f);
        ArrayList arrayList = new ArrayList();
        if (centerCropDrawable != null) {
            arrayList.add(centerCropDrawable);
        }
        ComponentBox withPercent2 = BoxUtils.widthPercent(ComponentBox.Companion, 100.0f);
        ArrayList arrayList2 = new ArrayList();
        // The state's multiline field goes into the alignment parameter (start versus centered),
        // while z3 drives setMultiline. The primary line gets the state's bottom padding; the
        // secondary line gets none and is never multiline.
        arrayList2.add(buildText(componentContext3, unknownContactViewState.primaryTextColor, unknownContactViewState.primaryTextStyle, this.colorSchemeSource.getColorScheme(), unknownContactViewState.primaryText, unknownContactViewState.bottomPadding, unknownContactViewState.horizontalPadding, unknownContactViewState.multiline, z3));
        arrayList2.add(buildText(componentContext3, unknownContactViewState.secondaryTextColor, unknownContactViewState.secondaryTextStyle, this.colorSchemeSource.getColorScheme(), charSequence, 0.0f, unknownContactViewState.horizontalPadding, unknownContactViewState.multiline, false));
        // Row order is icon, then the two-line text column, then the optional button.
        arrayList.add(new ColumnComponent(withPercent2, null, null, null, null, null, null, null, arrayList2, false));
        if (secondaryButtonComponent != null) {
            arrayList.add(secondaryButtonComponent);
        }
        create.addChild(new RowComponent(withPercent, null, null, null, null, Alignment3.FLEX_START, null, null, null, arrayList, false));
        SizeEnum sizeEnum = SizeEnum.SMALL;
        // Horizontal and vertical padding use the small size here; top and bottom are set again
        // just before build().
        create.setPadding(BorderPosition.HORIZONTAL, sizeEnum.getValue());
        create.setPadding(BorderPosition.VERTICAL, sizeEnum.getValue());
        create.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        BadgeModel badgeModel = unknownContactViewState.firstAction;
        // The actions section is added only when at least one of the three action slots is set.
        if (!(badgeModel == null && unknownContactViewState.secondAction == null && unknownContactViewState.thirdAction == null)) {
            MigColorScheme migColorScheme3 = this.colorSchemeSource.getColorScheme();
            BadgeModel badgeModel2 = unknownContactViewState.secondAction;
            BadgeModel badgeModel3 = unknownContactViewState.thirdAction;
            boolean z4 = unknownContactViewState.stackActions;
            // True when any non-null, non-special action has kind 1. For example, actions of kinds
            // 0 and 1 give true, so the stacked layout is skipped and each slot goes through
            // buildActionButton.
            boolean hasPrimaryAction = !((badgeModel == null || badgeModel.isSpecial || badgeModel.kind != 1) && (badgeModel2 == null || badgeModel2.isSpecial || badgeModel2.kind != 1) && (badgeModel3 == null || badgeModel3.isSpecial || badgeModel3.kind != 1));
            Component2 actions;
            // The stacked row needs stacking requested, no primary action, and both the first and
            // second slots filled. For example, with only the first slot set, control goes to the
            // fallback even when stackActions is true.
            if (z4 && !hasPrimaryAction && badgeModel != null && badgeModel2 != null) {
                List actionList;
                // With three actions each becomes a pill in slot order. With exactly two, the
                // second model becomes a link button placed first and the first model a session
                // button placed second, and both grow equally to share the row.
                if (badgeModel3 != null) {
                    actionList = Arrays.asList(new Component2[]{buildActionPill(badgeModel, migColorScheme3), buildActionPill(badgeModel2, migColorScheme3), buildActionPill(badgeModel3, migColorScheme3)});
                } else {
                    LegacyComponent[] components = new LegacyComponent[2];
                    LinkActionButtonBuilder linkBuilder = LinkActionButton.create(context);
                    linkBuilder.setText(badgeModel2.label);
                    linkBuilder.setColorScheme(migColorScheme3);
                    linkBuilder.setFlexGrow(1.0f);
                    linkBuilder.setClickListener(badgeModel2.clickListener);
                    linkBuilder.setEnabled(badgeModel2.enabled);
                    ToggleStyle toggleStyle = badgeModel2.style;
                    linkBuilder.component.style = toggleStyle;
                    components[0] = linkBuilder.build();
                    SessionActionButtonBuilder sessionBuilder = SessionActionButton.create(context);
                    sessionBuilder.setUserSession(this.userSession);
                    sessionBuilder.setText(badgeModel.label);
                    sessionBuilder.setColorScheme(migColorScheme3);
                    sessionBuilder.setFlexGrow(1.0f);
                    View.OnClickListener onClickListener = badgeModel.clickListener;
                    SessionActionButton sessionButton = sessionBuilder.component;
                    // The listener and style are written straight onto the session button's
                    // component while text and enabled go through setters; all of them must be set
                    // before build() copies the component.
                    sessionButton.clickListener = onClickListener;
                    sessionBuilder.setEnabled(badgeModel.enabled);
                    sessionButton.style = badgeModel.style;
                    components[1] = sessionBuilder.build();
                    actionList = Arrays.asList(components);
                }
                // The gap between row items is the small size converted to pixels by the context's
                // resource resolver, while the row's own padding stays in size units.
                int spacing = context.resourceResolver.toPixels(SpacingConverter.fromSize(sizeEnum));
                ComponentBox rowBox = BoxUtils.widthPercent(BoxUtils.paddingAll(ComponentBox.Companion, Dimension2.ofSize(sizeEnum)), 100.0f);
                actions = new ActionRow(rowBox, actionList, spacing);
            } else {
                // Fallback: the first two buttons are added here and the third becomes actions,
                // added below, so all three appear in slot order, with EmptyComponents for null
                // slots.
                create.addChild(buildActionButton(badgeModel, migColorScheme3));
                create.addChild(buildActionButton(badgeModel2, migColorScheme3));
                actions = buildActionButton(badgeModel3, migColorScheme3);
            }
            create.addChild(actions);
        }
        float value;
        // The bottom padding is either a dimension resource (for example 48 px at density 3.0
        // gives 16) or the small size value.
        if (unknownContactViewState.useLargeSpacing) {
            Resources resources = context.getResources();
            // Pixel dimension converted to dp.
            value = resources.getDimension(2132410429) / resources.getDisplayMetrics().density;
        } else {
            value = sizeEnum.getValue();
        }
        // The outer column takes its text color from the source's default style and a handler
        // built from a dispatcher on this component.
        ComponentBox textBox = ColumnFactory.withHandler(ButtonHelper.textColorFor(ComponentBox.Companion, this.colorSchemeSource.getDefaultStyle()), new LambdaDispatcher(this, 100), 0.0f, 0.0f);
        ArrayList arrayList3 = new ArrayList();
        // Final order from top to bottom: a divider, the badge scroll (empty when there are no
        // badges), then the built card column.
        arrayList3.add(new DividerComponent(null, this.colorSchemeSource.getColorScheme(), 0));
        arrayList3.add(buildBadgeScroll(this.colorSchemeSource.getColorScheme(), unknownContactViewState.badges));
        // These paddings must be set before build() so the built column carries them; bottom uses
        // the spacing chosen above.
        create.setPadding(BorderPosition.TOP, sizeEnum.getValue());
        create.setPadding(BorderPosition.BOTTOM, value);
        arrayList3.add(create.build());
        return new ColumnComponent(textBox, null, null, null, Alignment3.CENTER, null, null, null, arrayList3, false);
    }
}
