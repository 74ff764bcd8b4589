/*
 * Lays out a nested template's component at a size fixed by the aspect ratio at key 55 and the
 * incoming size specs. canMeasure returns true so that layout is built with the width and height
 * specs that onCreateLayoutWithSizeSpec works from.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class RatioLayoutComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate params;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext bridge;

    public RatioLayoutComponent() {
        super("NTRatioLayoutComponent");
    }

    @Override
    public Component2 onCreateLayoutWithSizeSpec(ComponentContext componentContext, int widthSpec, int heightSpec) {
        GarvoriaTemplate naTemplate = this.params;
        GarvoriaContext b = this.bridge;
        GarvoriaTemplate innerTemplate = GarvoriaTemplate.getNestedRoot(naTemplate);
        if (innerTemplate == null) {
            // With no nested root there is nothing to size, so null is returned.
            return null;
        }
        Component2 component = HandlerHolder5.buildComponent(componentContext, innerTemplate, b);
        // Any specified size is turned into an AT_MOST bound
        if (View.MeasureSpec.getMode(widthSpec) != 0) {
            // Integer.MIN_VALUE is the AT_MOST mode bits; an UNSPECIFIED spec (mode 0) is left
            // unchanged.
            widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec), Integer.MIN_VALUE);
        }
        if (View.MeasureSpec.getMode(heightSpec) != 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightSpec), Integer.MIN_VALUE);
        }
        ComponentBuilder4 componentBuilder = AlphaMath.wrapAsBuilder(component, componentContext);
        // The ratio is inverted before measuring: the default 1.0 gives 1.0, a ratio of 2.0 gives
        // 0.5, and 0 gives positive infinity from float division.
        float f = naTemplate.getFloat(55, 1.0f);
        Size2 measure = new Size2(0);
        AspectRatioMeasurer.measure(measure, 1.0f / f, widthSpec, heightSpec);
        LayoutBuilder res = LayoutBuilderFactory.create(componentContext);
        // The measured size is set as both the exact and the minimum size, and the child then
        // becomes the only child of a new layout.
        componentBuilder.setWidthPx(measure.width);
        componentBuilder.setMinWidthPx(measure.width);
        componentBuilder.setHeightPx(measure.height);
        componentBuilder.setMinHeightPx(measure.height);
        res.addChild(componentBuilder);
        return res.build();
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.bridge, this.userSession, this.params};
    }
}
