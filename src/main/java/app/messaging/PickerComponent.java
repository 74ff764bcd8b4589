/*
 * Litho layout component that builds a picker: a header made of a close button and a title, with
 * grid content below it. The grid content comes from dispatching a PickerGridEvent to
 * gridContentHandler. createLayout first measures the header, then derives the grid's maximum
 * height, column count and item width from the size specs and dimension resources. It hands these
 * to the handler in a PickerGridInfo. The result is a box holding one column with an optional
 * background and padding. makeShallowCopy also shallow-copies the three child-component props.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class PickerComponent extends BaseComponent2 {
    /**
     * Column width in dp; 0 makes createLayout take the width from a dimension resource instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int columnWidthDp;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.DRAWABLE)
    public Drawable pickerBackground;
    /**
     * Paired with the close button in a CenteredPairComponent unless fixedThreeColumns is set.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component optionalHeaderComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component titleComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component closeButtonComponent;
    /**
     * Not a prop and not returned by getProps; createLayout reads it from the scoped component.
     */
    public ComponentEventHandler gridContentHandler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean skipPadding = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean fixedThreeColumns = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int heightRatioResId = 2132410685;

    public PickerComponent() {
        super(StringPool.get(279));
    }

    public static PickerBuilder createBuilder(ComponentContext componentContext) {
        PickerComponent pickerComponent = new PickerComponent();
        PickerBuilder pickerBuilder = new PickerBuilder(pickerComponent, componentContext, 0);
        pickerBuilder.requiredPropNames = new String[]{"closeButtonComponent", "optionalHeaderComponent", "pickerBackground", "titleComponent"};
        // Sized for the four required props; clearing it leaves none marked as set.
        BitSet requiredProps = pickerBuilder.requiredProps = CollectionHelpers.newBitSet(4);
        pickerBuilder.component = pickerComponent;
        pickerBuilder.context = componentContext;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pickerBuilder;
    }

    @Override
    public Component createLayout(ComponentContext componentContext, int widthSpec, int heightSpec) {
        Component secondaryElement = this.optionalHeaderComponent;
        Drawable drawable = this.pickerBackground;
        Component closeButton = this.closeButtonComponent;
        Component title = this.titleComponent;
        boolean threeColumns = this.fixedThreeColumns;
        int column = this.columnWidthDp;
        int ratio = this.heightRatioResId;
        boolean padding = this.skipPadding;
        ParameterChecks.checkParametersNotNull(0, componentContext, secondaryElement, drawable);
        NullChecks.assertNotNull(closeButton);
        NullChecks.requireNotNull(title);
        Resources resources = componentContext.mContext.getResources();
        // The pair replaces closeButton for both the header measured below and the final column.
        if (!threeColumns) {
            CenteredPairComponent centeredPairComponent = new CenteredPairComponent();
            centeredPairComponent.secondaryElement = secondaryElement;
            centeredPairComponent.mainElement = closeButton;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            closeButton = centeredPairComponent;
        }
        LayoutStyle emptyStyle = LayoutStyle.EMPTY;
        ArrayList headerChildren = LayoutHelpers.newListWith(closeButton);
        headerChildren.add(title);
        // Built only to measure the header height; the final layout builds its own column.
        Component header = new ColumnComponent(emptyStyle, null, null, null, null, null, null, null, headerChildren, false);
        // Measure the header unconstrained to know how much height is left for the grid.
        Size2 headerSize = new Size2(0);
        header.measure(componentContext, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), headerSize);
        int measuredHeight = headerSize.height;
        NullChecks.checkNotNull(resources);
        // Width left after twice the horizontal margin dimension, the same margin later applied
        // through contentStyle.
        int availableWidth = View.MeasureSpec.getSize(widthSpec) - resources.getDimensionPixelSize(2132410373) * 2;
        TypedValue typedValue = new TypedValue();
        resources.getValue(ratio, typedValue, true);
        int availableHeight = View.MeasureSpec.getSize(heightSpec);
        // A height spec with size 0 falls back to the screen height in pixels.
        if (availableHeight <= 0) {
            availableHeight = resources.getDisplayMetrics().heightPixels;
        }
        // Example: 2000 px available and a ratio value of 0.6 give 1200 px.
        int scaledHeight = (int) (availableHeight * typedValue.getFloat());
        // When getOrientation returns 1, the smaller of the scaled and available heights is used;
        // for any other value the ratio is ignored.
        int pickerHeight = PickerLayoutUtils.getOrientation(resources) == 1 ? Math.min(scaledHeight, availableHeight) : availableHeight;
        int backgroundPadding = padding ? 0 : resources.getDimensionPixelSize(2132410382) * 2;
        int contentPadding = resources.getDimensionPixelSize(2132410373) * 2;
        int minHeight = resources.getDimensionPixelSize(2132410392);
        // computeMaxHeight combines picker height, both paddings and the header height, and the
        // result is never below minHeight.
        int maxHeight = Math.max(PickerLayoutUtils.computeMaxHeight(pickerHeight, backgroundPadding, contentPadding, measuredHeight), minHeight);
        int columnCount;
        if (threeColumns) {
            columnCount = 3;
        } else {
            // Example: 80 dp at density 2.0 gives 160 px. With availableWidth 1000 and a 16 px
            // margin dimension, (1000 - 32) / 160 = 6 columns. The max with 1 keeps a too-narrow
            // width at one column, and it avoids a column count of 0.
            int columnWidth = column == 0 ? resources.getDimensionPixelSize(2132410392) : (int) (column * DisplayMetricsProvider.getDisplayMetrics().density);
            columnCount = Math.max((availableWidth - resources.getDimensionPixelSize(2132410373) * 2) / columnWidth, 1);
        }
        // Divides availableWidth, not the width used for the count: 1000 / 6 = 166 px with integer
        // division.
        int itemWidth = availableWidth / columnCount;
        PickerGridInfo gridInfo = new PickerGridInfo();
        gridInfo.maxHeight = maxHeight;
        gridInfo.itemWidth = itemWidth;
        gridInfo.columnCount = columnCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LayoutStyle contentStyle = StyleModifiers.fillWidth(StyleModifiers.marginHorizontal(emptyStyle, LayoutHelpers.dimenRes(componentContext, 2132410373)));
        // Background and its padding only when skipPadding is false; otherwise just the margin and
        // fill-width style.
        LayoutStyle containerStyle = !padding ? StyleModifiers.padding(BackgroundStyles.background(drawable, contentStyle), LayoutHelpers.dimenRes(componentContext, 2132410382)) : contentStyle;
        ArrayList rootChildren = CollectionFactory.newArrayList();
        LayoutStyle columnStyle = emptyStyle.plus(containerStyle);
        ArrayList columnChildren = LayoutHelpers.newListWith(closeButton);
        columnChildren.add(title);
        Component scopedComponent = componentContext.scopedComponent;
        // The handler comes from the scoped component, not from this instance's field.
        ComponentEventHandler handler = scopedComponent == null ? null : ((PickerComponent) scopedComponent).gridContentHandler;
        PickerGridEvent event = new PickerGridEvent(0);
        event.gridInfo = gridInfo;
        // The grid content is whatever the handler returns for the event carrying gridInfo, added
        // below the header.
        Object gridContent = handler.dispatchEvent(event);
        NullChecks.checkNotNullResult(gridContent);
        columnChildren.add(gridContent);
        rootChildren.add(new ColumnComponent(columnStyle, null, null, null, null, null, null, null, columnChildren, false));
        // The box wraps the single column as its only child.
        return new BoxComponent(emptyStyle, null, null, null, null, null, null, null, null, rootChildren, false);
    }

    @Override
    public TransitionState getTransition(ComponentContext componentContext, TransitionState transitionState) {
        return ViewHelpers2.copyWithMarkupConfig(transitionState);
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        // Lists the eight props; gridContentHandler is not among them.
        return new Object[]{optionalHeaderComponent, skipPadding, columnWidthDp, fixedThreeColumns, titleComponent, pickerBackground, heightRatioResId, closeButtonComponent};
    }

    /**
     * Each non-null child-component prop in the copy is replaced with its own shallow copy, so the
     * copy does not share those instances with the original.
     */
    @Override
    public Component makeShallowCopy() {
        PickerComponent copy = (PickerComponent) super.makeShallowCopy();
        Component header = copy.optionalHeaderComponent;
        copy.optionalHeaderComponent = header != null ? header.makeShallowCopy() : null;
        Component title = copy.titleComponent;
        copy.titleComponent = title != null ? title.makeShallowCopy() : null;
        Component closeButton = copy.closeButtonComponent;
        copy.closeButtonComponent = closeButton != null ? closeButton.makeShallowCopy() : null;
        return copy;
    }
}
