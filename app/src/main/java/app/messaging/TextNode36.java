/*
 * Pairs two text children with two label strings. The children are built as CaptionOne and
 * CaptionTwo, which differ only in the interface they implement.
 */
package app.messaging;

public final class TextNode36 extends GraphQlTree implements TextStyleSource {
    public TextNode36(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TextSource3 getFirstText() {
        return (TextSource3) getCachedNullableTree(-758757370, CaptionOne.class, 1294078171);
    }

    @Override
    public final TextSource4 getSecondText() {
        return (TextSource4) getCachedNullableTree(-1796610185, CaptionTwo.class, 772003277);
    }

    @Override
    public final String getFirstLabel() {
        // The labels are plain strings read by their own keys, independent of the two text
        // children.
        return getCachedNullableString(-1361557015);
    }

    @Override
    public final String getSecondLabel() {
        return getCachedNullableString(-649244029);
    }
}
