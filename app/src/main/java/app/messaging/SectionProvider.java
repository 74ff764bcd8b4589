package app.messaging;

/**
 * A GraphQL node that exposes one SectionHolder with an id source and a section.
 */
public interface SectionProvider extends GraphQlNodeMarker {
    SectionHolder getSectionHolder();
}
