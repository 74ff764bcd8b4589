/*
 * Lays out NUX buttons during measurement. It measures the first, third and second components and
 * compares each width with an equal share of the available width after gaps. If any width exceeds
 * that share, it returns a stacked layout of the first and third components in equally weighted
 * columns. Otherwise it returns a full-width spaced row of two half-width columns holding the
 * second and then the first component. makeShallowCopy copies all three child props.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigNuxButtonLayout extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 first;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 second;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 third;

    @Override
    public Component2 onMeasure(ComponentContext componentContext, int i, int i2) {
        Component2 component2 = this.first;
        Component2 component23 = this.third;
        Component2 component22 = this.second;
        // All three components must be non-null: first and third are validated together, and
        // second on its own.
        IteratorUtil.validateNotNullWithIndex(0, componentContext, component2, component23);
        Preconditions2.requireNonNull(component22);
        // The small dimension is resolved to pixels once. It serves both as the gap in the share
        // calculation and as the row spacing.
        int iResolve = componentContext.resourceResolver.toPixels(ViewHelpers.getSmallSize());
        ImmutableList immutableListOf = ImmutableList.of(component2, component23, component22);
        int[] measuredWidths = GapHelper.measureSizes(componentContext, immutableListOf);
        int iSize = View.MeasureSpec.getSize(i);
        int size = immutableListOf.size();
        // Example: 1000 px wide with a 16 px gap gives floor((1000 - 2*16) / 3) = floor(322.67) =
        // 322, so any measured width above 322 switches to the stacked layout.
        int iFloor = (int) Math.floor((float) (iSize - (size - 1) * iResolve) / size);
        // Stack the buttons when any of them does not fit in an equal share of the width
        for (int measuredWidth : measuredWidths) {
            // The first oversized width returns at once; later widths are not checked.
            if (measuredWidth > iFloor) {
                StackedLayoutBuilder stackedBuilder = StackedLayout.create(componentContext);
                stackedBuilder.applyDefaults();
                EmptyComponentStyle emptyStyle = ComponentBox.EMPTY;
                Float weight = ProviderFactory.defaultWeight();
                ComponentBox firstStyle = FlexStyles.flex(emptyStyle, null, weight, null, null);
                ArrayList firstChildren = ProviderFactory.listOf(component2);
                stackedBuilder.addChild(new ColumnComponent(firstStyle, null, null, null, null, null, null, null, null, firstChildren, false));
                ComponentBox thirdStyle = FlexStyles.flex(emptyStyle, null, weight, null, null);
                ArrayList thirdChildren = ProviderFactory.listOf(component23);
                stackedBuilder.addChild(new ColumnComponent(thirdStyle, null, null, null, null, null, null, null, null, thirdChildren, false));
                stackedBuilder.finishBuild();
                StackedLayout stackedLayout = stackedBuilder.component;
                Preconditions2.checkResultNotNull(stackedLayout);
                return stackedLayout;
            }
        }
        ColumnComponent[] columns = new ColumnComponent[2];
        EmptyComponentStyle emptyStyle = ComponentBox.EMPTY;
        // Each column takes half the row width, whatever the measured widths were.
        ComponentBox secondStyle = BoxUtils.widthPercent(emptyStyle, 50.0F);
        ArrayList secondChildren = ProviderFactory.listOf(component22);
        columns[0] = new ColumnComponent(secondStyle, null, null, null, null, null, null, null, null, secondChildren, false);
        ComponentBox firstStyle = BoxUtils.widthPercent(emptyStyle, 50.0F);
        ArrayList firstChildren = ProviderFactory.listOf(component2);
        columns[1] = new ColumnComponent(firstStyle, null, null, null, null, null, null, null, null, firstChildren, false);
        List columnList = Arrays.asList(columns);
        ComponentBox rowStyle = BoxUtils.fillWidth(emptyStyle);
        // The row spaces its two columns by the same resolved gap used in the share calculation.
        return new SpacedRow(rowStyle, columnList, iResolve);
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.first, this.second, this.third};
    }

    public MigNuxButtonLayout() {
        super("MigNuxButtonLayout");
    }

    @Override
    public boolean canMeasure() {
        // Signals that this component builds its layout in onMeasure, where the width spec is
        // available.
        return true;
    }

    @Override
    public Component2 makeShallowCopy() {
        MigNuxButtonLayout migNuxButtonLayout = (MigNuxButtonLayout) super.makeShallowCopy();
        Component2 component2 = migNuxButtonLayout.first;
        // Each child prop is replaced by its own shallow copy, and a null child stays null.
        migNuxButtonLayout.first = component2 != null ? component2.makeShallowCopy() : null;
        Component2 component22 = migNuxButtonLayout.second;
        migNuxButtonLayout.second = component22 != null ? component22.makeShallowCopy() : null;
        Component2 component23 = migNuxButtonLayout.third;
        migNuxButtonLayout.third = component23 != null ? component23.makeShallowCopy() : null;
        return migNuxButtonLayout;
    }
}
