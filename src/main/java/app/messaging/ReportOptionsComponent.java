/*
 * Renders a rounded card with a headline and two option rows, report and review. Each option row
 * pairs an icon from buildOption with a label and an action lambda bound to this component. The
 * card's background is a GradientDrawable with a 12-pixel corner radius, the card background color
 * and a 1dip stroke of color 0. A remembered outline provider clips the card to its outline.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ReportOptionsComponent extends BaseComponent {
    public Function0 primaryAction;
    public Function0 secondaryAction;

    /**
     * The icon color is resolved from the ICON token against the wrapper on every call. The label,
     * style and color go into a ReportOption with the fixed values 12 and 1.
     */
    public static final ReportOption buildOption(BubbleWrapper wrapper, ColorRequest icon, String label) {
        int color = ColorResolver3.resolve(wrapper, ColorToken.ICON, null);
        ComponentBox style = AnimationFinisher.iconStyle(ComponentBox.InLine);
        Integer boxedColor = color;
        return new ReportOption(style, icon, null, boxedColor, label, null, 12, 1, true);
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        // The background color is resolved before any group is entered.
        int backgroundColor = ColorResolver3.resolve(scope, ColorToken.CARD_BACKGROUND, null);
        scope.enterGroup(-805335133, 0);
        RoundRectOutlineProvider outlineProvider;
        try {
            // The provider is remembered with an empty key array and cast to
            // RoundRectOutlineProvider; the group is exited if this throws.
            outlineProvider = (RoundRectOutlineProvider) DeferredTask.remember(scope, new Object[0], 115);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        ComponentBox base = DrawableFactory.styleOf(scope);
        // Each option row has a fixed height of 250, then padding from the horizontal and vertical
        // spacing, then the default flex.
        ComponentBox heightStyle = ModifierFactory2.withHeight(base, 250);
        long vertical = DimensionUtils.verticalSpacing();
        long horizontal = DimensionUtils.horizontalSpacing();
        ComponentBox rowStyle = BoxBuilder.flex(AnimationFinisher.withPaddingPair(heightStyle, horizontal, vertical), null, null, GraphQlUtil.defaultFlex(), null);
        // The card clips its content to the outline from the remembered provider.
        ComponentBox outlinedStyle = ButtonComponent.clipToOutline(ButtonComponent.withOutline(outlineProvider, base), true);
        GradientDrawable background = UiFactory.createGradientShape(0);
        // GradientDrawable.setCornerRadius takes pixels, so this is 12 px. The style gets its own
        // large corner radius below as well.
        background.setCornerRadius(12.0f);
        background.setColor(backgroundColor);
        // The stroke is 1dip converted to pixels, and color 0 is fully transparent ARGB.
        background.setStroke(UiFactory.dipToPixels(scope, 1), 0);
        ComponentBox containerStyle = BoundsReader.stretch(BoxUtils.withCornerRadius(ButtonComponent.withBackground(background, outlinedStyle), UiHelpers.largeDimen()));
        ArrayList children = CollectionFactory.newArrayList();
        String header = StringResources2.getString(scope, 2132029429);
        TypographyToken typography = TypographyToken.HEADLINE;
        ColorToken color = ColorToken.SECONDARY_TEXT;
        // The header uses the same horizontal and vertical spacing pair as the option rows.
        ComponentBox headerStyle = AnimationFinisher.withPaddingPair(base, horizontal, vertical);
        HorizontalTextAlign horizontalAlign = HorizontalTextAlign.TEXT_START;
        VerticalTextAlign verticalAlign = VerticalTextAlign.TOP;
        DefaultConfig config = DefaultConfig.INSTANCE;
        children.add(new TextComponent2Item(null, headerStyle, horizontalAlign, null, verticalAlign, color, typography, config, header, null, null, null, null, 0, 0, 0, false, false, false, false));
        String reportLabel = StringResources2.getString(scope, 2132029430);
        // The icon's string is separate from the row label read just above it.
        ReportOption reportIcon = buildOption(scope, ColorRequest.REPORT, StringResources2.getString(scope, 2132029432));
        DeferredTask reportAction = DeferredTask.create(this, 113);
        children.add(new ReportOptionRow(reportIcon, null, rowStyle, reportLabel, reportAction));
        String reviewLabel = StringResources2.getString(scope, 2132029431);
        ReportOption reviewIcon = buildOption(scope, ColorRequest.REVIEW, StringResources2.getString(scope, 2132028921));
        DeferredTask reviewAction = DeferredTask.create(this, 114);
        // Both option rows share rowStyle. Children appear in the order header, report row, review
        // row.
        children.add(new ReportOptionRow(reviewIcon, null, rowStyle, reviewLabel, reviewAction));
        return new RowComponent(containerStyle, null, null, null, null, null, null, null, children, false);
    }
}
