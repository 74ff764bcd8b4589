/*
 * A GraphQL model interface for a node that owns a reaction holder, read as getReactionProvider by
 * some models and getTitlePager by others; each answers null where a model doesn't give it.
 */
package app.messaging;

public interface ReactionOwner extends GraphQlNodeMarker {
    default ReactionHolder3 getReactionProvider() {
        return null;
    }

    default ReactionHolder3 getTitlePager() {
        return null;
    }
}
