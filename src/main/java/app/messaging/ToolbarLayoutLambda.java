/*
 * Places two measured children within the given height: the stop child at x 0 and the toolbar at
 * toolbarX. When stack is false both are centered vertically; when it is true the stop child is
 * bottom-aligned and the toolbar top-aligned.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarLayoutLambda extends LambdaBase implements Function1 {

    public final MeasuredChild stop;
    public final boolean stack;
    public final int height;
    public final MeasuredChild toolbar;
    public final int toolbarX;

    public ToolbarLayoutLambda(MeasuredChild stop, MeasuredChild toolbar, int height, int toolbarX, boolean stack) {
        super(1);
        this.stop = stop;
        this.stack = stack;
        this.height = height;
        this.toolbar = toolbar;
        this.toolbarX = toolbarX;
    }

    @Override
    public Object invoke(Object arg) {
        AnimationRunner runner = (AnimationRunner) arg;
        Preconditions2.checkNotNullParameter(runner, 0);
        MeasuredChild s = stop;
        boolean z = stack;
        int i = height - s.height;
        int y;
        if (!z) {
            // With height 100 and a 40 px stop child, the centered y is 30 and the stacked y is
            // 60. Integer division drops the half pixel on odd gaps, and a child taller than
            // height gets a negative y.
            y = i / 2;
        } else {
            y = i;
        }
        AnimationRunner.placeAt(runner, s, 0, y);
        MeasuredChild toolbar = this.toolbar;
        int toolbarY;
        if (z) {
            toolbarY = 0;
        } else {
            toolbarY = (height - toolbar.height) / 2;
        }
        AnimationRunner.placeAt(runner, toolbar, toolbarX, toolbarY);
        return Unit.INSTANCE;
    }
}
