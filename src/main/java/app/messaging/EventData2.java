/*
 * Assembles a label resolver for the source: a property fetch function, a debouncer, a result
 * callback built on the main handler, a fresh state flow with a value derived from it, and a
 * default label config.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class EventData2 {
    public StateSource source;

    public UserSessionMultiHolder sink;

    public final LabelResolver buildModel() {
        StateSource stateSource = source;
        Preconditions2.checkNotNullAt(stateSource, 0);
        // The fetch function reads from the same source object, so it sees later changes to it.
        var val = new PropertyRef(stateSource, 7);
        var legoObj = new MainThreadVideoCaptionTicker();
        var callback = ViewUtils2.newCallbackWrapper(MainHandlerHolder.instance, 5);
        LabelResolver resolver = new LabelResolver();
        resolver.fetchFunction = val;
        resolver.debouncer = legoObj;
        resolver.onLabelResult = callback;

        // Both labelState and clock come from this one flow created from null, so the two stay
        // tied to the same state.
        var flow = ExperimentFactory.createFlow(null);
        var lower = LayoutHelpers.newWithNull(flow);
        resolver.clock = lower;
        resolver.labelState = flow;

        var labelConfig = new LabelConfig(false, null);
        resolver.labelConfig = labelConfig;
        // store fence before the resolver is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resolver;
    }
}
