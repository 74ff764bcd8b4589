package app.messaging;

/**
 * A GraphQL node with: first text, second text, first label, second label, primary text, secondary
 * text, tertiary text, quaternary text. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface TextStyleSource extends GraphQlNodeMarker {
    default TextSource3 getFirstText() {
        return null;
    }

    default TextSource4 getSecondText() {
        return null;
    }

    default String getFirstLabel() {
        return null;
    }

    default String getSecondLabel() {
        return null;
    }

    default TextSource3 getPrimaryText() {
        return null;
    }

    default TextSource4 getSecondaryText() {
        return null;
    }

    default String getTertiaryText() {
        return null;
    }

    default String getQuaternaryText() {
        return null;
    }
}
