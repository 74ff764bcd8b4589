package app.messaging;

/**
 * A persona's id card as a GraphQL model: label, subtitle, style, description and id.
 */
public interface PersonaIdFields {
    String getLabelText();

    String getSubtitle();

    PersonaIdStyle getStyle();

    String getDescription();

    String getId();
}
