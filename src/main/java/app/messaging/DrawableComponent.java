/*
 * Renders a drawable sized from its intrinsic dimensions. Width, height and their ratio go into
 * SizeBounds, and drawing is delegated to DrawableSpec with a function bound to this component.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import redex.$StoreFenceHelper;

public final class DrawableComponent extends Component4 {
    public final Drawable drawable;
    public final ImageView.ScaleType scaleType;
    public final ComponentBox key;

    public DrawableComponent(Drawable drawable, ImageView.ScaleType scaleType, ComponentBox key) {
        NullChecks.checkNotNull(drawable);
        NullChecks.checkArgumentNotNull(scaleType);
        this.drawable = drawable;
        this.scaleType = scaleType;
        this.key = key;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkNotNull(scope);
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        SizeBounds bounds = new SizeBounds();
        // This is float division: a 100x50 drawable gives 2.0. A drawable reporting -1 for both
        // sizes gives 1.0, and a zero height gives infinity or NaN instead of throwing.
        bounds.ratio = (float) intrinsicWidth / intrinsicHeight;
        // The int is widened to long with sign extension before the OR, so a negative size such as
        // -1 sets every bit of the result.
        bounds.widthBits = intrinsicWidth | 0x7ff9000000000000L;
        bounds.heightBits = intrinsicHeight | 0x7ff9000000000000L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DrawableSpec spec = DrawableSpec.INSTANCE;
        RenderMode mode = RenderMode.DEFAULT;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, new RenderSpecArgs(mode, spec, null, 15, true),
                SwitchFunction4.build(this, 60));
        return ViewUtils2.build(this.key, bounds, child);
    }
}
