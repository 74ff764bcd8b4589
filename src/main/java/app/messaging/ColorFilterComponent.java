/*
 * Renders a node with a fixed pixel size taken from spacing metrics of the Android context, and
 * draws it through ColorFilterSpec with a lambda bound to this component. colorFilter and key are
 * plain mutable fields set by the caller.
 */
package app.messaging;

import android.content.Context;
import android.graphics.ColorFilter;

import redex.$StoreFenceHelper;

public final class ColorFilterComponent extends Component4 {
    public ColorFilter colorFilter;
    public ComponentBox key;

    public ColorFilterComponent() {
        this.colorFilter = null;
        this.key = ComponentBox.DEFAULT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        ServiceRegistry.get(213204);
        Context context = scope.componentContext.androidContext;
        SpacingMetrics metrics = new SpacingMetrics(context);
        int width = metrics.totalWidth;
        // Height is the metric gap plus twice 6dp in pixels: if 6dp converts to 12px and the gap
        // is 8px, height is 8 + 2 * 12 = 32.
        int height = metrics.gap + DimenUtils.dpToPx(context, 6.0F) * 2;
        FixedSizeMeasure measure = new FixedSizeMeasure();
        measure.width = width;
        measure.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, SpecFactory.of(ColorFilterSpec.INSTANCE, false),
                RenderLambda.create(this, 8));
        return ViewUtils2.build(this.key, measure, child);
    }

    /**
     * Leaves both fields at their Java defaults, so key is null rather than ComponentBox.DEFAULT.
     */
    public ColorFilterComponent(int i) {}
}
