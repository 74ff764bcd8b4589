/*
 * A GraphQL model that holds a persona's avatar; PersonaAvatarHolder views its tree as one.
 */
package app.messaging;

public interface PersonaAvatarHolderFields {
    PersonaAvatarFields getAvatar();
}
