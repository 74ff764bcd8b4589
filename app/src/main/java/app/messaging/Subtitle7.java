/*
 * Exposes one subtitle string through the base-class readSubtitleText helper.
 */
package app.messaging;

public final class Subtitle7 extends GraphQLTreeNode implements SubtitleModel {
    public Subtitle7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSubtitleText() {
        return readSubtitleText();
    }
}
