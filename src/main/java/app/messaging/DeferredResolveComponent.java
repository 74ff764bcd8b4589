/*
 * A component whose immediate resolve yields an empty result. The real work happens in
 * resolveDeferred, which finds this component's node among the deferred context's nodes by mId. It
 * wraps that node with the second context and the first context's tree state.
 */
package app.messaging;

public final class DeferredResolveComponent extends Component2 {
    public DeferredResolveComponent() {}

    @Override
    public Resolution3 resolve(ResolveContext resolveContext, ResolveState resolveState, int i, int i2) {
        ResolutionHolder resolutionHolder = new ResolutionHolder(0);
        return new Resolution3(null, resolutionHolder);
    }

    @Override
    public Resolution3 resolveDeferred(DeferredContext deferredContext, ComponentContext componentContext, ComponentContext componentContext2) {
        RuntimeHelpers.checkNonNull(deferredContext, componentContext, componentContext2);
        int flags = ResolveFlags.DEFAULT_FLAGS;
        TreeState treeState = componentContext.treeState;
        ResolvedNode node = Nodes.nodeFor(deferredContext.getNodes(), mId);
        DeferredResolution resolution = new DeferredResolution(componentContext2, node, treeState);
        return new Resolution3(null, resolution);
    }

    public DeferredResolveComponent(int i) {}
}
