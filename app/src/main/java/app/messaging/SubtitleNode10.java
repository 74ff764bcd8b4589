/*
 * Text-only node behind Subtitle; getTitleText returns readText with no key.
 */
package app.messaging;

public final class SubtitleNode10 extends GraphQlTree implements Subtitle8 {
    public SubtitleNode10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTitleText() {
        return readText();
    }
}
