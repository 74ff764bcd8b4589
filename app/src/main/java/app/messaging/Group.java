package app.messaging;

/**
 * A GraphQL node with: display name, group title, bundle, button label, two button action, type
 * name. Each implementer gives the members it reads; the others stay empty.
 */
public interface Group extends GraphQlNodeMarker {
    default String getDisplayName() {
        return null;
    }

    default String getGroupTitle() {
        return null;
    }

    default SpanProvider5 getBundle() {
        return null;
    }

    default String getButtonLabel() {
        return null;
    }

    default SpanProvider5 getTwoButtonAction() {
        return null;
    }

    default String getTypeName() {
        return null;
    }
}
