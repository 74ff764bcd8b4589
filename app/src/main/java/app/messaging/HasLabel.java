package app.messaging;

/**
 * A GraphQL node with: status, summary, label type, label text. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface HasLabel extends GraphQlNodeMarker {
    default ReviewStatus getStatus() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default LabelType getLabelType() {
        return null;
    }

    default String getLabelText() {
        return null;
    }
}
