/*
 * Renders a padded column whose background is a drawable loaded from iconRes. The column holds a
 * clickable title row and, below it, a nested column. That nested column carries a ripple
 * background, start spacing, a vertical offset and a lambda wrapper bound to this component, and
 * it holds a second single-line row. The color scheme may be null; each place that needs one then
 * falls back to the default scheme of the component scope.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionSheetComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final Function0 onClick;
    public final int iconRes;

    public ActionSheetComponent(MigColorScheme colorScheme, Function0 onClick, int iconRes) {
        this.colorScheme = colorScheme;
        this.onClick = onClick;
        this.iconRes = iconRes;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Alignment3 alignment = DrawableFactory.getAlignment(componentContext, 0);
        BaseStyle style = ComponentBox.EMPTY_STYLE;
        // Padding read from the context is combined with the icon background to form the outer
        // column's box.
        ComponentBox padding = BoxUtils.withDefaults(BackgroundBuilder.backgroundOf(DrawableFactory.loadDrawable(this.iconRes), style), SpacingFactory.getPadding(componentContext));
        ArrayList createList = CollectionFactory.createList();
        ComponentContext componentContext2 = componentContext.componentScope;
        ButtonAccessibilityBuilder createRow = ToggleFactory.createRow(componentContext2, 0);
        createRow.setTitle(AnimationFinisher.getString(componentContext2, componentContext, 2132027963));
        createRow.setClickable();
        createRow.setTextStyle(TextStyle2.META_1);
        MigColorScheme scheme = this.colorScheme;
        // Every use of the scheme in render repeats this null check, so the builders and the
        // ripple only ever get a non-null scheme.
        createRow.setColorScheme(scheme == null ? ColorSchemes.defaultScheme(componentContext2) : scheme);
        createRow.setEnabled(true);
        ListUtils.addBuilt(createRow, createList);
        ComponentBox createBox = DrawableFactory.createBox(style);
        // Both ripple color arguments come from the same secondary-button enabled color.
        int secondaryButtonEnabledColor = (scheme == null ? ColorSchemes.defaultScheme(componentContext2) : scheme).getSecondaryButtonEnabledColor();
        int secondaryButtonEnabledColor2 = (scheme == null ? ColorSchemes.defaultScheme(componentContext2) : scheme).getSecondaryButtonEnabledColor();
        ComponentBox onClick2 = BackgroundBuilder.backgroundOf(new ButtonRippleSpec(secondaryButtonEnabledColor, secondaryButtonEnabledColor2, 15, false, componentContext.resolveDimension(StringResolver.getResources(componentContext)), 0), createBox);
        ComponentBox startLong = UiHelpers.applyStartLong(onClick2, StringResolver.getResources(componentContext));
        long dimensionLong = StringResolver.getDimension(componentContext, 2132410380);
        // The clickable box is layered in order: ripple background on an empty box, start spacing,
        // then a vertical offset from a dimension resource, before the lambda wrapper below.
        ComponentBox verticalPadding = AnimationFinisher.applyOffset(startLong, StringResolver.getResources(componentContext), dimensionLong);
        ComponentBox onClick3 = IndexedLambda.wrap(BoxBuilder.boxWith(verticalPadding, null, null, ViewDefaults.zeroFloat(), null), this, 145);
        ArrayList createList2 = CollectionFactory.createList();
        ButtonAccessibilityBuilder createRow2 = ToggleFactory.createRow(componentContext2, 0);
        ViewHelpers.setIndexedBuilder(createRow2, componentContext, 2132027962);
        createRow2.setClickable();
        createRow2.setEnabledState();
        createRow2.setColorScheme(scheme == null ? ColorSchemes.defaultScheme(componentContext2) : scheme);
        createRow2.setLines(1);
        // Centers the second row's single line vertically inside the clickable box.
        createRow2.component.verticalAlignment = VerticalAlignment.CENTER;
        ListUtils.addBuilt(createRow2, createList2);
        // The nested column is added after the title row, so it appears below the title in the
        // outer column.
        createList.add(new ColumnComponent(onClick3, null, null, null, null, null, null, null, null, createList2, false));
        // The outer column uses the icon-backed padded box and the alignment read from the
        // context.
        return new ColumnComponent(padding, null, null, null, null, alignment, null, null, null, createList, false);
    }
}
