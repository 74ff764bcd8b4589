package app.messaging;

/**
 * The section child of a section provider (SectionProvider3.getSection); declares no members and
 * only marks a type as a GraphQlNodeMarker.
 */
public interface SectionSource extends GraphQlNodeMarker {
}
