/*
 * Fills in the props of one IconComponent5 before it renders, either from direct values or from
 * resource ids resolved through the inherited resourceLookup.
 */
package app.messaging;

import X._1Vl;

public final class IconComponentBuilder extends ComponentBuilder4 {
    public IconComponent5 component;
    public _1Vl componentContext;

    public void setColor(int value) {
        this.component.color = value;
    }

    /**
     * The id is resolved right away, so the component stores the final color value and not the
     * resource id.
     */
    public void setColorRes(int resId) {
        int resolved = this.resourceLookup.resolveColor(resId);
        this.component.color = resolved;
    }

    public void setDrawable(android.graphics.drawable.Drawable value) {
        this.component.drawable = value;
    }

    public void setDrawableRes(int resId) {
        android.graphics.drawable.Drawable resolved = this.resourceLookup.resolveDrawable(resId);
        this.component.drawable = resolved;
    }

    public void setScaleType(android.widget.ImageView.ScaleType value) {
        this.component.scaleType = value;
    }

    /**
     * Only forwards to the base builder; create assigns component and componentContext after this
     * returns.
     */
    public IconComponentBuilder(Component2 component, _1Vl context, int defStyle) {
        super(component, context, defStyle);
    }
}
