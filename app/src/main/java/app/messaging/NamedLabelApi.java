package app.messaging;

/**
 * A GraphQL node with: alt name, display name, label text, formatted name. Each implementer gives
 * the members it reads; the others stay empty.
 */
public interface NamedLabelApi extends GraphQlNodeMarker {
    default String getAltName() {
        return null;
    }

    default String getDisplayName() {
        return null;
    }

    default String getLabelText() {
        return null;
    }

    default String getFormattedName() {
        return null;
    }
}
