package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: actor list, actor info.
 */
public interface ActorConnection extends GraphQlNodeMarker {
    ImmutableList getActorList();

    ActorList getActorInfo();
}
