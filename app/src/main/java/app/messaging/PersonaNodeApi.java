/*
 * What PersonaNode gives (the interface its callers read it through).
 */
package app.messaging;

public interface PersonaNodeApi {
    KindNode7Api getPersonaVersion();

    TypedInfo getOwner();

    LabelNodeHolderApi getAvatarNode();

    PersonaType getPersonaType();

    String getDisplayName();

    String getName();
}
