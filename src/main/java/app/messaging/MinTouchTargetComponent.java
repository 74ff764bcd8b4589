/*
 * Pads content so it reaches at least minTouchTargetSize in width and height. Because canMeasure
 * returns true, layout runs in createLayoutWithSizeSpec. That method measures content against the
 * incoming specs, takes the shortfall per axis, and adds it as padding split across opposite
 * sides.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class MinTouchTargetComponent extends BaseComponent2 {
    @Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component content;

    @Comparable(type = 3)
    @Prop(resType = ResType.DIMEN_SIZE)
    public int minTouchTargetSize;

    public MinTouchTargetComponent() {
        super("NTMinTouchTargetComponent");
    }

    @Override // X.BaseComponent2
    public boolean canMeasure() {
        return true;
    }

    @Override
    public Component createLayoutWithSizeSpec(ComponentContext10 c, int i, int i2) {
        Component component = this.content;
        int i3 = this.minTouchTargetSize;
        Size2 measureResult = new Size2(0);
        // content must be non-null; it is measured with the same width and height specs this
        // component received.
        component.measure(c, i, i2, measureResult, false);
        int extraWidth = SizeMath.shortfall(i3, measureResult.width, 0);
        int extraHeight = SizeMath.shortfall(i3, measureResult.height, 0);
        ComponentBuilder2 createWrapper = ResultWrapper.createWrapper(component, c);
        // Split the extra space between opposite sides
        BorderPosition borderPosition = BorderPosition.LEFT;
        // Integer halving puts the odd pixel on the right and bottom: a shortfall of 7 gives 3 on
        // the left and 4 on the right.
        int i4 = extraWidth / 2;
        createWrapper.setPadding(borderPosition, i4);
        createWrapper.setPadding(BorderPosition.RIGHT, extraWidth - i4);
        BorderPosition borderPosition2 = BorderPosition.TOP;
        int i5 = extraHeight / 2;
        createWrapper.setPadding(borderPosition2, i5);
        createWrapper.setPadding(BorderPosition.BOTTOM, extraHeight - i5);
        return createWrapper.build();
    }

    @Override // X.BaseComponent2
    public final Object[] getProps() {
        return CollectionFactory.pairOf(this.content, Integer.valueOf(this.minTouchTargetSize));
    }

    @Override // X.BaseComponent2
    public Component makeShallowCopy() {
        MinTouchTargetComponent minTouchTargetComponent = (MinTouchTargetComponent) super.makeShallowCopy();
        minTouchTargetComponent.content = UiHelpers.shallowCopy(minTouchTargetComponent.content);
        return minTouchTargetComponent;
    }
}
