/*
 * What PersonaRef gives: the same values as PersonaNodeApi, through other wrapper types.
 */
package app.messaging;

public interface PersonaRefApi {
    KindRef3Api getPersonaVersion();

    TypedInfo getOwner();

    LabelHolder19Api getAvatarNode();

    PersonaType getPersonaType();

    String getDisplayName();

    String getName();
}
