/*
 * Stand-in for the maker's UI component framework (not available): what a component resolves
 * against, the context of the place in the tree where it is resolved.
 */
package app.messaging;

public final class ResolveState {
    public final ComponentContext componentContext;

    public ResolveState(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
