/*
 * Stand-in for the maker's UI component framework (not available): the second, deferred pass of
 * a resolve, which hands each component the node infos that the first pass made.
 */
package app.messaging;

import java.util.List;

public final class DeferredContext {
    private final List<Builder4> resolvedNodes;

    public DeferredContext(List<Builder4> resolvedNodes) {
        this.resolvedNodes = resolvedNodes;
    }

    public List<Builder4> getResolvedNodes() {
        return resolvedNodes;
    }
}
