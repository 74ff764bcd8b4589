/*
 * Lays out a bar of report-style buttons in two groups: a left-aligned main group and a
 * right-aligned trailing group, inside one spaced row within a column. Before building anything
 * the render requests external storage write permission in its own scope. Boolean fields pick
 * which optional buttons appear and whether they are enabled. Each button comes from
 * buildReportButton with a per-button click dispatcher built over this section. The fields are
 * public and mutable and set from outside, since no constructor is declared.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackReportSection extends BaseComponent {
    public ComponentBox modifier;
    public Function0 onReport;
    public Function0 onCopy;
    public Function0 onBlock;
    public Function0 onHide;
    public Function0 onShare;
    public Function0 onMore;
    public Function0 onClose;
    public boolean showExtra;
    public boolean showPermission;
    public boolean isAdvanced;
    public boolean showFooter;
    public boolean showButton;
    public boolean showSecondary;
    public boolean showTertiary;

    /**
     * Builds one button spec: internal padding comes from the BUTTON_PADDING token, the caller's
     * modifier is given the requested height, and the icon uses the primary and secondary icon
     * colors; the test tag may be null, and enabled is passed through unchanged.
     */
    public static final RowSpec buildReportButton(ThemeContext context, ComponentBox modifier, IconType2 iconType, String testTag, Function1 onClick, long height, boolean enabled) {
        long size = ColorResolver3.resolveInt(context, SpacingToken.BUTTON_PADDING);
        ComponentBox paddingBox = UiFactory.applyLongBits(ComponentBox.EMPTY, size);
        ColorToken colorToken = ColorToken.ICON_PRIMARY;
        ColorToken colorToken2 = ColorToken.ICON_SECONDARY;
        ComponentBox elementModifier = UiFactory.applyLongBits(modifier, height);
        return new RowSpec(paddingBox, elementModifier, iconType, colorToken, colorToken2, null, testTag, onClick, 1632, enabled);
    }

    @Override
    public Component2 render(ComponentContext3 context2) {
        Preconditions2.checkNotNullAt(context2, 0);
        context2.enterScope(-21838524, 0);
        try {
            // The permission request runs in its own scope, and the finally block closes that
            // scope even if the request throws.
            PermissionHelper.requestPermission(context2, "android.permission.WRITE_EXTERNAL_STORAGE", null);
        } finally {
            context2.popScope();
        }
        ComponentBox rootModifier = this.modifier;
        Alignment2 alignment = Alignment2.FLEX_START;
        ArrayList sections = CollectionFactory.newArrayList();
        Alignment2 columnAlignment = Alignment2.SPACE_BETWEEN;
        BaseStyle box = ComponentBox.EMPTY;
        long span = Clock4.spacingSmall();
        long height = Clock4.spacingLarge();
        // The outer row gets the large spacing as a dimension together with the small spacing
        // value; its SPACE_BETWEEN alignment pushes the two inner groups to opposite ends.
        ComponentBox topSectionModifier = SpacingFactory.withDimension(box, Dimension2.ofLong(height), span);
        ArrayList topRow = CollectionFactory.newArrayList();
        ArrayList mainButtons = CollectionFactory.newArrayList();
        IconType2 iconType = IconType2.PRIMARY_ICON;
        boolean z = this.showPermission;
        ComponentBox reportModifier = SpacingFactory.withPadding(box, height);
        DispatchFunction5 onReportClick = DispatchFunction5.create(this, 12);
        long buttonHeight = Clock4.spacingMedium();
        // The report button is always present in the main group; showPermission decides whether it
        // is enabled.
        mainButtons.add(buildReportButton(context2, reportModifier, iconType, null, onReportClick, buttonHeight, z));
        // The copy button appears only when showSecondary is set, and showExtra decides whether it
        // is enabled.
        if (this.showSecondary) {
            IconType2 icon = IconType2.SECONDARY_ICON;
            boolean z2 = this.showExtra;
            ComponentBox copyModifier = SpacingFactory.withPadding(box, height);
            DispatchFunction5 onCopyClick = DispatchFunction5.create(this, 13);
            mainButtons.add(buildReportButton(context2, copyModifier, icon, null, onCopyClick, buttonHeight, z2));
        }
        // The block button appears only when showTertiary is set and is always enabled.
        if (this.showTertiary) {
            IconType2 icon2 = IconType2.TERTIARY_ICON;
            ComponentBox blockModifier = SpacingFactory.withPadding(box, height);
            DispatchFunction5 onBlockClick = DispatchFunction5.create(this, 14);
            mainButtons.add(buildReportButton(context2, blockModifier, icon2, null, onBlockClick, buttonHeight, true));
        }
        topRow.add(new RowComponent(box, null, null, null, null, null, alignment, null, null, mainButtons, false));
        Alignment2 alignment2 = Alignment2.FLEX_END;
        ArrayList bottomRow = CollectionFactory.newArrayList();
        if (this.showFooter) {
            // The hide button appears only when showFooter is set; isAdvanced swaps its icon
            // between the advanced and basic variants.
            IconType2 icon3 = this.isAdvanced ? IconType2.ADVANCED_ICON : IconType2.BASIC_ICON;
            ComponentBox hideModifier = SpacingFactory.withPadding(box, height);
            DispatchFunction5 onHideClick = DispatchFunction5.create(this, 15);
            bottomRow.add(buildReportButton(context2, hideModifier, icon3, null, onHideClick, buttonHeight, true));
        }
        IconType2 icon4 = IconType2.REPORT_ICON;
        boolean z5 = this.showButton;
        // This trailing button keeps the bare empty box rather than the padded modifier the other
        // buttons use; it always appears, carries a fixed test tag, and showButton decides whether
        // it is enabled.
        ComponentBox moreModifier = box;
        String str = "meta_ai_report_button";
        ButtonGroupModel onMoreClick = ButtonGroupModel.createCallback(context2, this, 99);
        bottomRow.add(buildReportButton(context2, moreModifier, icon4, str, onMoreClick, buttonHeight, z5));
        topRow.add(new RowComponent(box, null, null, null, null, null, alignment2, null, null, bottomRow, false));
        // With every flag false the result is one button on each side: the disabled report button
        // on the left and the trailing button on the right.
        sections.add(new RowComponent(topSectionModifier, null, null, null, null, null, columnAlignment, null, null, topRow, false));
        return new ColumnComponent(rootModifier, null, null, null, null, alignment, null, null, sections, false);
    }
}
