package app.messaging;

/**
 * Node that exposes a RichSectionBase through getSection.
 */
public interface SectionBase extends GraphQlNodeMarker {
    RichSectionBase getSection();
}
