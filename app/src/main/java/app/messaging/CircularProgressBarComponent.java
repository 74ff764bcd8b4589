/*
 * Describes a progress ring drawn by a drawable rather than a view. onCreateMountContent makes a
 * fresh CircularProgressBarDrawable for each mount. onMount copies the four props onto it: a
 * separate color for the progress and track paints, one shared stroke width for both, and the
 * progress value. isEquivalentProps compares all four props, so an instance with identical values
 * matches.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class CircularProgressBarComponent extends BaseComponent2 {
    @Comparable(type = 0)
    @Prop(resType = ResType.NONE)
    public float progress;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int trackColor;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int color;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int strokeWidth;

    public CircularProgressBarComponent() {
        super("QuicksilverCircularProgressBar");
    }

    @Override
    public void onMount(ComponentContext componentContext, ComponentLayout mountState, Object content) {
        CircularProgressBarDrawable circularProgressBarContent = (CircularProgressBarDrawable) content;
        float f = this.progress;
        int i = this.color;
        int i2 = this.trackColor;
        int i3 = this.strokeWidth;
        // The drawable is checked only after the props are read into locals, and before any paint
        // is changed.
        Preconditions2.requireNonNullValue(circularProgressBarContent);
        circularProgressBarContent.progressPaint.setColor(i);
        circularProgressBarContent.trackPaint.setColor(i2);
        // The int width is widened to float once and given to both paints, so the arc and the
        // track always have the same thickness.
        float f2 = (float) i3;
        circularProgressBarContent.progressPaint.setStrokeWidth(f2);
        circularProgressBarContent.trackPaint.setStrokeWidth(f2);
        circularProgressBarContent.progress = f;
    }

    @Override
    public MountType getMountType() {
        return MountType.DRAWABLE;
    }

    @Override
    public boolean isEquivalentProps(Component2 component2) {
        if (this == component2) {
            return true;
        }
        // Float.compare is used for progress instead of !=, so two NaN values count as equal while
        // 0.0f and -0.0f count as different.
        if (component2 == null || getClass() != component2.getClass() || this.trackColor != ((CircularProgressBarComponent) component2).trackColor || this.color != ((CircularProgressBarComponent) component2).color || Float.compare(this.progress, ((CircularProgressBarComponent) component2).progress) != 0 || this.strokeWidth != ((CircularProgressBarComponent) component2).strokeWidth) {
            return false;
        }
        return true;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new CircularProgressBarDrawable();
    }
}
