/*
 * Renders a tinted icon image. The builder fills in the props, render tints the drawable with
 * color and wraps it in an ImageComponent2 with the default style, and getProps exposes the prop
 * values for comparison.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;

import X._1Vl;
import com.facebook.litho.annotations.ResType;

public final class IconComponent5 extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String label;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int color;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.DRAWABLE)
    public android.graphics.drawable.Drawable drawable;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public android.widget.ImageView.ScaleType scaleType;

    public IconComponent5() {
        super("Icon");
    }

    /**
     * The builder gets the new component and context both through its constructor and by direct
     * field assignment, so its setters write into this instance.
     */
    public static IconComponentBuilder create(_1Vl c) {
        IconComponent5 component = new IconComponent5();
        IconComponentBuilder builder = new IconComponentBuilder(component, c, 0);
        builder.component = component;
        builder.componentContext = c;
        return builder;
    }

    @Override
    public Component2 render(ComponentContext context) {
        int color = this.color;
        android.graphics.drawable.Drawable drawable = this.drawable;
        android.widget.ImageView.ScaleType scaleType = this.scaleType;

        Preconditions2.checkNotNullAt(context, 0);
        android.content.res.Resources res = context.A0B.getResources();
        Preconditions2.checkNotNullResult(res);
        // The tint is applied on every render from the current color and drawable. FIT_CENTER is
        // used when no scale type was set.
        android.graphics.drawable.Drawable tinted = BadgeIconProvider.tint(res, drawable, color);

        if (scaleType == null) {
            scaleType = android.widget.ImageView.ScaleType.FIT_CENTER;
        }

        BaseStyle style = ComponentBox.DEFAULT_STYLE;
        return new ImageComponent2(tinted, scaleType, style, true);
    }

    @Override
    public final Object[] getProps() {
        // Returns the four props in their declaration order, and comparing two components compares
        // these values.
        return new Object[] { this.label, this.color, this.drawable, this.scaleType };
    }
}
