/*
 * Icon style of StyleNode2 holding one nullable cursor-text string, read by a fixed key.
 */
package app.messaging;

public final class IconNode4 extends GraphQLTreeNode implements CursorText {
    public IconNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getCursorText() {
        return getCachedNullableString(745574271);
    }
}
