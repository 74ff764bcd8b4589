package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SectionContainer2 extends GraphQlNodeMarker {
    /**
     * Two calls reach the sections: getSectionList, then getSections.
     */
    default SectionListHolder getSectionList() { return getStoryList(); }
    default SectionListHolder getStoryList() { return null; }
}
