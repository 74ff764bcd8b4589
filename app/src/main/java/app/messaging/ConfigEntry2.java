/*
 * Reads a collaborator entry: a PostDetails editor state, a viewer-state enum, invite text, two
 * URI-bearing children, an open flag, an id and a name. Children are read in three different ways:
 * getCachedReinterpret, readTreeRef and getCachedNullableTree.
 */
package app.messaging;

public final class ConfigEntry2 extends GraphQlTree implements ItemCollaborators {
    public ConfigEntry2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EditorState getEditorState() {
        return (EditorState) getCachedReinterpret(1422976560, PostDetails.class, 43344496);
    }

    @Override
    public EnumKind2 getViewerState() {
        return (EnumKind2) getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getInviteText() {
        return getCachedNullableString(517755719);
    }

    @Override
    public SourceProvider6 getRoleSet() {
        return (SourceProvider6) readTreeRef(SourceNode2.class, 1769152618);
    }

    @Override
    public TargetProvider getRoleDefaults() {
        return (TargetProvider) getCachedNullableTree(1086066135, IconNode6.class, -1378101312);
    }

    @Override
    public boolean isOpen() {
        return getBooleanValue(-764805133);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
