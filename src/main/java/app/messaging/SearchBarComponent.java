/*
 * Builds a rounded search bar row inside a column: a magnifying glass icon or tooltip anchor, then
 * either an editable search field or a static label, then an optional trailing component. Which
 * text element appears depends on labels: non-null labels give an editable field with hint and
 * text, and null gives a single-line placeholder label. All configuration comes through the
 * constructor and is read in render. render rethrows any throwable unchanged through sneakyThrow.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SearchBarComponent extends BaseComponent {
    public final SearchBarStyles styles;
    public final Component2 component;
    public final Component2 trailingComponent;
    public final SearchBarLabels labels;
    public final String placeholderText;
    public final int inputType;
    public final boolean autoFocus;
    public final boolean showTooltip;
    public final boolean dismissible;
    public final TextStyleHolder2 textStyleHolder;
    public final boolean dimmed;
    public final Float paddingOverride;
    public final SearchBarColors colors;
    public final SearchBarClickListener clickListener;
    public final SearchBarDismissListener dismissListener;
    public final Modifier modifier;
    public final Function0 onClickAction;
    public final boolean compact;

    /**
     * Parameters arrive in a different order from the fields: f is paddingOverride, str is
     * placeholderText, function0 is onClickAction and i is inputType. z through z5 are autoFocus,
     * showTooltip, dismissible, dimmed and compact.
     */
    public SearchBarComponent(Component2 component2, Component2 component22, Modifier modifier2, TextStyleHolder2 textStyleHolder2, SearchBarColors searchBarColors, SearchBarLabels searchBarLabels, SearchBarClickListener searchBarClickListener, SearchBarDismissListener searchBarDismissListener, SearchBarStyles searchBarStyles, Float f, String str, Function0 function0, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(0);
        this.styles = searchBarStyles;
        this.component = component2;
        this.trailingComponent = component22;
        this.labels = searchBarLabels;
        this.placeholderText = str;
        this.inputType = i;
        this.autoFocus = z;
        this.showTooltip = z2;
        this.dismissible = z3;
        this.textStyleHolder = textStyleHolder2;
        this.dimmed = z4;
        this.paddingOverride = f;
        this.colors = searchBarColors;
        this.clickListener = searchBarClickListener;
        this.dismissListener = searchBarDismissListener;
        this.modifier = modifier2;
        this.onClickAction = function0;
        this.compact = z5;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        try {
            NullChecks.checkParameterNotNull(componentContext3, 0);
            SearchBarLabels searchBarLabels = this.labels;
            MigColorScheme migColorScheme;
            Component2 textComponent;
            Throwable error;
            // Non-null labels select the editable mode. migColorScheme is assigned in both
            // branches because the background, icon and tooltip steps below read colors from it.
            if (searchBarLabels != null) {
                SearchEditTextBuilder builder = SearchEditTextComponent.create(componentContext3.scope);
                builder.widthPercent(100.0f);
                String hint = searchBarLabels.getHint();
                SearchEditTextComponent editText = builder.component;
                editText.hint = hint;
                String text = searchBarLabels.getText();
                editText.text = text;
                // Text size is fixed at 16sp and the field is limited to one line; textStyleHolder
                // does not affect the editable field.
                editText.textSizeSp = 16;
                migColorScheme = this.styles.scheme;
                int textColor = migColorScheme.getColor(TextColor.SECONDARY);
                builder.component.textColor = textColor;
                int hintColor = migColorScheme.getColor(TextColor.PLACEHOLDER);
                SearchEditTextComponent editText2 = builder.component;
                editText2.hintColor = hintColor;
                editText2.maxLines = 1;
                editText2.inputType = this.inputType;
                // The editable mode tags its field with search_bar_tag, while the static mode tags
                // the row instead with search_bar_button_tag further down.
                builder.viewTag("search_bar_tag");
                builder.importantForAccessibility(0);
                boolean z = this.autoFocus;
                builder.component.autoFocus = z;
                SearchBarEditAction editAction = new SearchBarEditAction(componentContext3, this, 4);
                builder.actionSpec(new ButtonActionSpec(null, null, editAction));
                Object badgeIconProvider;
                try {
                    // The badge icon provider is looked up from the default app services on every
                    // render, and a lookup failure propagates to the outer catch.
                    badgeIconProvider = ServiceRegistry.get(ServiceLocatorKeys.currentScope(), 82374);
                } catch (Throwable e1) {
                    error = e1;
                    throw error;
                }
                Drawable drawable = ((BadgeIconProvider) badgeIconProvider).getDrawable(2132476378, migColorScheme.getColor(AlignmentDefaults.SECONDARY));
                builder.component.endIcon = drawable;
                SearchBarEditAction endIconAction = new SearchBarEditAction(componentContext3, this, 5);
                ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, endIconAction);
                SearchEditTextComponent editText3 = builder.component;
                editText3.endIconAction = buttonActionSpec;
                // autoFocus was already set from the same flag above, and non-empty text also
                // copies the flag into autoFocusWithText. Example: autoFocus true with text "cat"
                // sets both fields true, while empty or null text only sets autoFocus again.
                if (text != null && text.length() != 0) {
                    editText3.autoFocusWithText = z;
                } else {
                    editText3.autoFocus = z;
                }
                builder.paddingDip(BorderPosition.START, SizeEnum.SMALL.getValue());
                builder.flexGrow(1.0f);
                SearchEditTextBuilder.validate(builder);
                builder.complete();
                textComponent = builder.component;
                NullChecks.checkNotNullResult(textComponent);
            } else {
                String str = this.placeholderText;
                // An empty or null placeholder falls back to a string resource. The content
                // description below uses the same fallback, so the spoken label matches the
                // visible one.
                String label = str == null || str.length() == 0 ? StringResolver.getString(componentContext3, 2132036555) : str;
                SearchBarStyles searchBarStyles = this.styles;
                TextStyle2 textStyle2 = TextStyle2.LABEL;
                TextColor textColor = TextColor.SECONDARY;
                migColorScheme = searchBarStyles.scheme;
                Modifier defaultModifier = Modifier.Companion;
                // Dimensions are passed as the raw bit pattern of a double inside Dimension2.
                // Here the XSMALL value fills one padding slot, and weight 1 lets the label take
                // the remaining row width.
                long doubleToRawLongBits = Double.doubleToRawLongBits(SizeEnum.XSMALL.getValue());
                Modifier textModifier = BoundsReader.withWeight(BoxUtils.applyPadding(defaultModifier, null, null, null, new Dimension2(doubleToRawLongBits), null, null, null,
                        null, null), null, 1.0f, null, null);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                ClickableSpanProvider spanProvider = Typography.DEFAULT_FONT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                // When the label does not fit, it is truncated with an ellipsis at its end. It
                // uses the LABEL style and the SECONDARY text color from the scheme.
                textComponent = new TextComponent(alignment, truncateAt, spanProvider, null, textModifier, null, verticalAlignment, textColor, null, textStyle2, migColorScheme, null, null, label, null, null,
                        1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
            }
            Modifier modifier2 = this.modifier;
            Modifier baseModifier = Modifier.Companion;
            long doubleToRawLongBits2 = Double.doubleToRawLongBits(SizeEnum.LARGE.getValue());
            Dimension2 largePadding = new Dimension2(doubleToRawLongBits2);
            // A null paddingOverride falls back to SizeEnum.SMALL. For example, an override of 4f
            // is widened to the double 4.0, whose raw bits fill the Dimension2.
            Number number = this.paddingOverride;
            long doubleToRawLongBits3 = Double.doubleToRawLongBits((double) (number != null ? number.floatValue()
                    : SizeEnum.SMALL.getValue()));
            // This outer clickable modifier is attached in both modes and whether or not the bar
            // is dimmed.
            Modifier withClickable = ColumnFactory.withClickable(BoxUtils.applyPadding(baseModifier, null, largePadding, null, null, null, null, new Dimension2(doubleToRawLongBits3), null,
                    null), new SearchBarClickAction(componentContext3, this, 8), 0.0f, 0.0f);
            boolean dimmed = this.dimmed;
            // Dimmed bars are drawn at 0.34 alpha and others at full opacity, and the result is
            // combined with the caller's modifier.
            Modifier applyModifier = modifier2.applyModifier(BackgroundBuilder.withAlpha(withClickable, dimmed ? 0.34f : 1.0f));
            ArrayList columnChildren = new ArrayList<>();
            Alignment3 center = Alignment3.CENTER;
            // A dimmed bar keeps the Button role but gets no click handler on the inner row, so
            // that row handles taps only when the bar is not dimmed.
            Modifier roleModifier = ComponentBuilder4.role(!dimmed ? BackgroundBuilder.withClickHandler(baseModifier, new SearchBarClickAction(componentContext3, this, 9)) : baseModifier, "android.widget.Button");
            String str2 = this.placeholderText;
            Modifier describedModifier = ComponentBuilder4.contentDescription(roleModifier, str2 == null || str2.length() == 0 ? StringResolver.getString(componentContext3, 2132036555) : str2);
            ComponentContext scope = componentContext3.scope;
            // The rounded background uses a 20dp corner radius converted to pixels for the current
            // context, with the PRIMARY_UI and BASE_40 colors.
            Modifier backgroundModifier = BackgroundBuilder.withBackground(RoundedBackground.create(DisplayUnits.dpToPx(scope.appContext, 20.0f), migColorScheme.getColor(ColorRole.PRIMARY_UI), migColorScheme.getColor(ColorRoleOpacity.BASE_40)),
                    describedModifier);
            long doubleToRawLongBits4 = Double.doubleToRawLongBits(SizeEnum.SMALL.getValue());
            Dimension2 smallPadding = new Dimension2(doubleToRawLongBits4);
            boolean compact = this.compact;
            // Start padding is 0 in compact mode; otherwise it is 0 for the editable field and 8
            // for the static label. The int is widened to double before its bits are taken, so 8
            // becomes 8.0.
            long startPadding = compact ? Double.doubleToRawLongBits(0.0) : Double.doubleToRawLongBits(searchBarLabels != null ? 0 : 8);
            Modifier paddedModifier = BoxUtils.applyPadding(backgroundModifier, null, smallPadding, new Dimension2(startPadding), null, null, null, null, null, null);
            long rowHeight = DimensionUtils.nanBoxFloat(40.0f);
            Modifier rowModifier;
            // Compact bars are at least 40dp tall and may grow, while other bars are fixed at
            // exactly 40dp.
            if (compact) {
                rowModifier = BoxUtils.minHeightPx(paddedModifier, rowHeight);
            } else {
                rowModifier = BoxUtils.height(paddedModifier, rowHeight);
            }
            if (searchBarLabels == null) {
                rowModifier = BackgroundBuilder.withTag(rowModifier, "search_bar_button_tag");
            }
            ArrayList rowChildren = new ArrayList<>();
            Component2 iconComponent;
            // Both icon variants show the 32dp magnifying glass in the SECONDARY color and carry
            // the same key, tooltip_anchor_key, whichever variant renders.
            if (this.showTooltip) {
                Object iconProvider;
                try {
                    iconProvider = ServiceRegistry.get(ServiceLocatorKeys.currentScope(), 82375);
                } catch (Throwable e1) {
                    error = e1;
                    throw error;
                }
                int iconRes = ((IconProvider2) iconProvider).getIconRes(IconType.MAGNIFYING_GLASS, IconSize.SIZE_32);
                long iconSize = DimensionUtils.rawIntBits(32);
                TextStyleHolder2 textStyleHolder2 = this.textStyleHolder;
                // A null textStyleHolder falls back to the default holder. The style and the
                // dismissible flag are used only by the tooltip variant.
                TextStyleHolder2 tooltipStyle = textStyleHolder2 == null ? DefaultTextStyleHolder.textStyle.get(null) : textStyleHolder2;
                boolean dismissible = this.dismissible;
                Integer iconColor = migColorScheme.getColor(AlignmentDefaults.SECONDARY);
                MultiCaseFunction0 onDismiss = new MultiCaseFunction0(this, 19);
                iconComponent = new TooltipAnchorComponent(tooltipStyle, iconColor, onDismiss, iconRes, iconSize, dismissible);
                iconComponent.setKey("tooltip_anchor_key");
            } else {
                IconComponentBuilder iconBuilder = IconComponent.create(scope);
                iconBuilder.alignSelf(center);
                Object iconProvider;
                try {
                    iconProvider = ServiceRegistry.get(ServiceLocatorKeys.currentScope(), 82375);
                } catch (Throwable e1) {
                    error = e1;
                    throw error;
                }
                iconBuilder.iconRes(((IconProvider2) iconProvider).getIconRes(IconType.MAGNIFYING_GLASS, IconSize.SIZE_32));
                iconBuilder.iconColor(migColorScheme.getColor(AlignmentDefaults.SECONDARY));
                iconBuilder.heightDp(32.0f);
                iconBuilder.widthDp(32.0f);
                iconBuilder.componentKey("tooltip_anchor_key");
                iconBuilder.complete();
                iconComponent = iconBuilder.component;
                NullChecks.checkNotNullResult(iconComponent);
            }
            // The row holds the icon, then the text element, then the trailing component when
            // present, all centered by the CENTER cross-axis alignment.
            rowChildren.add(iconComponent);
            rowChildren.add(textComponent);
            Component2 trailing = this.trailingComponent;
            if (trailing != null) {
                rowChildren.add(trailing);
            }
            Component2 row = new RowLayout(rowModifier, null, null, null, null, center, null, null, null, rowChildren, false);
            row.setKey("row1_layout_key");
            columnChildren.add(row);
            Component2 column = new ColumnLayout(applyModifier, null, null, null, null, null, null, null, columnChildren, false);
            column.setKey("column_layout_key");
            return column;
        } catch (Throwable thrown) {
            // Checked throwables from the service lookups leave render through this path even
            // though render declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
