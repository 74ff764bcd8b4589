package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface SectionWrapperApi extends GraphQlNodeMarker {
    SectionNodeApi getSection();
}
