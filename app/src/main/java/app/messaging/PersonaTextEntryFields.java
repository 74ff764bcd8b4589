package app.messaging;

/**
 * One text entry of a persona as a GraphQL model: its kind, title and subtitle.
 */
public interface PersonaTextEntryFields {
    PersonaTextKind getKind();

    String getTitle();

    String getSubtitle();
}
