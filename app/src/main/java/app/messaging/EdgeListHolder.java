package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: nodes, page infos, edges, edge list. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface EdgeListHolder extends GraphQlNodeMarker {
    default ImmutableList<DataHolder> getNodes() {
        return null;
    }

    default ImmutableList<PersonaEmptyFields> getPageInfos() {
        return null;
    }

    default ImmutableList getEdges() {
        return null;
    }

    default EdgeList2 getEdgeList() {
        return null;
    }
}
