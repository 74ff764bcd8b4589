/*
 * A media record made of title and subtitle strings, a name from readName, a ScoreNode10 image and
 * a media child. getMedia differs from the other accessors: it calls
 * getCachedNullableConcreteReinterpret with an extra int before the GraphQlTreeModel26 class and
 * then casts to LabelHolder16.
 */
package app.messaging;

public final class MediaNode36 extends GraphQlTree implements MediaSource {
    public MediaNode36(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    /**
     * The result is built as GraphQlTreeModel26 but returned as LabelHolder16, so the cast throws
     * ClassCastException unless that class implements LabelHolder16.
     */
    @Override
    public LabelHolder16 getMedia() {
        return (LabelHolder16) super.getCachedNullableConcreteReinterpret(-1523556120, 2479791, GraphQlTreeModel26.class, -1238464692);
    }

    @Override
    public String getTitle() {
        return super.getCachedNullableString(-1425085296);
    }

    @Override
    public String getSubtitle() {
        return super.getCachedNullableString(-740565257);
    }

    @Override
    public ScoreSource getImage() {
        return (ScoreSource) super.getCachedNullableTree(1901043637, ScoreNode10.class, -1179244096);
    }

    @Override
    public String getName() {
        return super.readName();
    }
}
