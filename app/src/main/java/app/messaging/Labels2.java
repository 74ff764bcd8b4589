/*
 * Holds three label strings for a video, each read with its own constant through the nullable
 * string reader; Video3 reaches it through getLabels.
 */
package app.messaging;

public final class Labels2 extends GraphQlTree implements VideoUrlsSpec {
    public Labels2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getPrimaryLabel() {
        return getCachedNullableString(-977548352);
    }

    @Override
    public String getSecondaryLabel() {
        return getCachedNullableString(-1937323901);
    }

    @Override
    public String getTertiaryLabel() {
        return getCachedNullableString(-1698851154);
    }
}
