package app.messaging;

/**
 * Node that exposes a RichSectionBase through getSection.
 */
public interface SectionBase extends GraphQlNodeMarker {
    default RichSectionBase getSection() {
        return null;
    }
    default RichSectionBase getItemHolder() { return null; }
}
