package app.messaging;

/**
 * A GraphQL node with: label text, formatted name, alt name, display name. Each implementer gives
 * the members it reads; the others stay empty.
 */
public interface ExternalLabelApi extends GraphQlNodeMarker {
    default String getLabelText() {
        return null;
    }

    default String getFormattedName() {
        return null;
    }

    default String getAltName() {
        return null;
    }

    default String getDisplayName() {
        return null;
    }
}
