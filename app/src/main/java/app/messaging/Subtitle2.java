/*
 * Subtitle2 reads nullable text and language strings; its text key matches Caption5's, so both
 * classes read the same key.
 */
package app.messaging;

public final class Subtitle2 extends GraphQlTree implements SubtitleInfo {
    public Subtitle2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1383249261);
    }

    @Override
    public String getLanguage() {
        return getCachedNullableString(-1562235024);
    }
}
