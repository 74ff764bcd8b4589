package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getSubtitle and others as getMeasure
 * (the same field), so each name hands on to the other.
 */
public interface SubtitleInterface extends GraphQlNodeMarker {
    default TitleInterface getSubtitle() {
        return getMeasure();
    }

    default TitleInterface getMeasure() {
        return getSubtitle();
    }
}
