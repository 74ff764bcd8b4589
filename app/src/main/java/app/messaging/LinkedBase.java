package app.messaging;

/**
 * A GraphQL node with one status string, which some models read as getLinkText and others as
 * getStatus (the same field), so each name hands on to the other.
 */
public interface LinkedBase extends GraphQlNodeMarker {
    default String getLinkText() {
        return getStatus();
    }

    default String getStatus() {
        return getLinkText();
    }
}
