/*
 * Carries out one of three actions, chosen by kind, each reading target, dimension and the two
 * ints in its own way. Kind 0 resets a View's elevation, outline provider and shadow colors. Kind
 * 1 builds a list of identical ShimmerSpec cells for a ShimmerGrid. Any other kind builds an oval
 * GradientDrawable badge, adding a border when the badge asks for one.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewOutlineAndShadowSetup extends LambdaBase implements Function0 {
    public final int kind;
    public final float dimension;
    public final Object target;
    public final int primaryValue;
    public final int secondaryValue;

    /**
     * The arguments are stored in the same fields for every kind, so only invoke gives them
     * meaning.
     */
    public ViewOutlineAndShadowSetup(Object obj, float f, int i, int i2, int i3) {
        super(0);
        this.kind = i3;
        this.dimension = f;
        this.target = obj;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Restores the default elevation and black shadow colors where they were changed.
                if (this.dimension != 0.0f) {
                    ((View) this.target).setElevation(0.0f);
                }
                View view = (View) this.target;
                // BACKGROUND makes the outline, and so the shadow, follow the shape of the view's
                // background drawable.
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                // -16777216 is 0xFF000000, opaque black. Each shadow color is written only when
                // the captured value differs from it.
                if (this.primaryValue != -16777216) {
                    Preconditions2.checkNotNull(view);
                    view.setOutlineAmbientShadowColor(-16777216);
                }
                if (this.secondaryValue != -16777216) {
                    Preconditions2.checkNotNull(view);
                    view.setOutlineSpotShadowColor(-16777216);
                }
                return Unit.INSTANCE;
            case 1:
                // The number of cells is the product of the two ints, so 3 and 4 give 12 specs and
                // a zero gives an empty list. Every spec shares the grid's base and highlight
                // colors, the radius in dimension, and the fixed arguments 0L, 1L and false.
                int i = this.secondaryValue * this.primaryValue;
                ShimmerGrid grid = (ShimmerGrid) this.target;
                float f = this.dimension;
                ArrayList list = CollectionFactory.newArrayList(i);
                result = list;
                for (int i2 = 0; i2 < i; i2++) {
                    long j = ShimmerGrid.ANIMATION_DURATION;
                    list.add(new ShimmerSpec(f, grid.baseColor, grid.highlightColor, 0L, 1L, false));
                }
                return result;
            default:
                GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                result = drawable;
                int i3 = this.primaryValue;
                float f2 = this.dimension;
                int i4 = this.secondaryValue;
                // The fill color is primaryValue. The border is drawn only when the badge has
                // hasBorder set, using secondaryValue as its color and twice dimension, cut to an
                // int, as its width. For example, a dimension of 1.5 gives a 3 px stroke.
                UiHelpers.setOvalShapeColor(drawable, i3);
                if (((CircleBadge) this.target).hasBorder) {
                    drawable.setStroke((int) (f2 * 2.0f), i4);
                }
                return result;
        }
    }
}
