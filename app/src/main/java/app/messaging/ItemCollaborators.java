/*
 * Collaborator node giving editor and viewer states, role set and role defaults as typed objects,
 * plus invite text, an open flag, id and name.
 */
package app.messaging;

public interface ItemCollaborators extends GraphQlNodeMarker {
    EditorState getEditorState();

    EnumKind2 getViewerState();

    String getInviteText();

    SourceProvider6 getRoleSet();

    TargetProvider getRoleDefaults();

    boolean isOpen();

    String getId();

    String getName();
}
