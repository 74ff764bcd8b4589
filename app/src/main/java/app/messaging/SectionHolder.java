package app.messaging;

/**
 * A GraphQL node that pairs an IdSource with one SectionNode.
 */
public interface SectionHolder extends GraphQlNodeMarker {
    IdSource getIdSource();

    SectionNode getSection();
}
