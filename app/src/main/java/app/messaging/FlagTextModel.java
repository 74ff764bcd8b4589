/*
 * Holds a boolean flag and two optional strings, caption and note, each read from its own integer
 * key through inherited getters.
 */
package app.messaging;

public final class FlagTextModel extends GraphQlTree implements isOne {
    public FlagTextModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(92906313);
    }

    @Override
    public String getCaptionText() {
        return getCachedNullableString(-1785530256);
    }

    @Override
    public String getNoteText() {
        return getCachedNullableString(-836763157);
    }

}
