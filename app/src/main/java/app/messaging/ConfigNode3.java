/*
 * Reads a PostDetails child through a two-key reinterpret call, and shares its outer keys with
 * ConfigEntry2.getEditorState.
 */
package app.messaging;

public final class ConfigNode3 extends GraphQlTree implements ScoreProvider {
    public ConfigNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EditorState getScore() {
        return (EditorState) getCachedNullableConcreteReinterpret(1422976560, 2645995, PostDetails.class, 43344496);
    }
}
