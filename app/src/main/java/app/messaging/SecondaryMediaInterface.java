package app.messaging;

/**
 * A GraphQL node with: secondary media, reactions. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface SecondaryMediaInterface extends GraphQlNodeMarker {
    default PrimaryMediaInterface getSecondaryMedia() {
        return null;
    }

    default FlagList getReactions() {
        return null;
    }
}
