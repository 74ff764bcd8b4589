package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: persona edges.
 */
public interface PersonaEdgeListApi extends GraphQlNodeMarker {
    ImmutableList getPersonaEdges();
}
