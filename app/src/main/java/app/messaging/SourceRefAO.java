package app.messaging;

/**
 * A participant's source reference that gives a theme (Participant2.getSourceAO).
 */
public interface SourceRefAO extends GraphQlNodeMarker {
    GraphFieldHolderD getTheme();
}
