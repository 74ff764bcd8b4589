/*
 * Builds a status flow from a ClickListener9 bound to this component and a remembered LayerStyle,
 * starting from initialIndex and the current render time. The result is keyed by the required key.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class TimedComponent2 extends Component4 {
    public final int initialIndex;
    public final int timeoutMs;
    public final int retryCount;
    public final ComponentBox key;
    public final Function1 mapper;

    /**
     * Only key is checked. initialIndex, timeoutMs and retryCount are fixed at -1, 5 and 10 for
     * every instance, and mapper may be null.
     */
    public TimedComponent2(ComponentBox key, Function1 mapper) {
        NullChecks.checkKeyNotNull(key);
        this.initialIndex = -1;
        this.timeoutMs = 5;
        this.retryCount = 10;
        this.key = key;
        this.mapper = mapper;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        scope.beginSection(-522444782, 0);
        LayerStyle style;
        try {
            Object[] keys = new Object[0];
            style = (LayerStyle) SpacingFactory.remember(scope, new WindowFocusAction(this, 52), keys);
        } finally {
            scope.endSection();
        }
        long time = scope.getTimeMs();
        int index = this.initialIndex;
        RenderPair pair = StatusFlowFactory.createFlow(new ClickListener9(this, style, 15), index, time);
        ComponentBox key = this.key;
        return new RenderResult(key, pair);
    }
}
