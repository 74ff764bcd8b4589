/*
 * Stand-in for the maker's UI component framework (not available): a container's node info from
 * the first pass of a resolve, with the context and scope its recorded children are resolved in
 * during the deferred pass.
 */
package app.messaging;

public final class DeferredResolution {
    public final ComponentContext context;
    public final Builder4 node;
    public final ComponentScope3 scope;

    public DeferredResolution(ComponentContext context, Builder4 node, ComponentScope3 scope) {
        this.context = context;
        this.node = node;
        this.scope = scope;
    }
}
