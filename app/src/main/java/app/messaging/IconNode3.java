/*
 * Reads one nullable title text from the tree through TitleTextHolder.
 */
package app.messaging;

public final class IconNode3 extends GraphQlTree implements TitleTextHolder {

    public IconNode3(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getTitleText() {
        return getCachedNullableString(21980740);
    }
}
