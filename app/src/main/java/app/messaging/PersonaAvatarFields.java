package app.messaging;

/**
 * A persona's avatar as a GraphQL model: its text holder and its style.
 */
public interface PersonaAvatarFields {
    PersonaTextHolderFields getTextHolder();

    PersonaAvatarStyle getStyle();
}
