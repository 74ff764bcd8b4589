package app.messaging;

/**
 * A GraphQL node with: subtitle, language, format, subtitle text. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface SubtitleModel extends GraphQlNodeMarker {
    default String getSubtitle() {
        return null;
    }

    default String getLanguage() {
        return null;
    }

    default String getFormat() {
        return null;
    }

    default String getSubtitleText() {
        return null;
    }
}
