package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface SectionNodeApi extends GraphQlNodeMarker {
    ThreadEntry6 getSection();
}
