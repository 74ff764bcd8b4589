package app.messaging;

/**
 * A GraphQL node that exposes one SectionHolder with an id source and a section.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SectionProvider extends GraphQlNodeMarker {
    default SectionHolder getSectionHolder() { return getSection(); }
    default SectionHolder getSection() { return getRefItemDetails(); }
    default SectionHolder getRefItemDetails() { return null; }

    default String getSectionKey() {
        return null;
    }

    default String getSectionName() {
        return null;
    }
    default TitledListProvider getTitledList() { return null; }
    default TitledListVariantProvider getVariantList() { return null; }
}
