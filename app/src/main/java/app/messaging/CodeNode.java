/*
 * Policy child of SettingsNode holding one nullable code string read by a fixed key.
 */
package app.messaging;

public final class CodeNode extends GraphQLTreeNode implements SubtitleText {
    public CodeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getCode() {
        return getCachedNullableString(1930607596);
    }
}
