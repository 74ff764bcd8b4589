/*
 * Reads a carousel: a list of MediaNode13 pages, a page title, card strings, a render mode, a
 * format and a next-page cursor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaList3 extends GraphQlTree implements ItemCarousel {
    public MediaList3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getPages() {
        return getCachedTreeList(3063907, MediaNode13.class, 352872139);
    }

    @Override
    public String getPageTitle() {
        return getCachedNullableString(3226745);
    }

    @Override
    public ImmutableList<String> getCards() {
        return getCachedStringList(-613738432);
    }

    @Override
    public String getRenderMode() {
        return readRenderModeString();
    }

    @Override
    public String getFormat() {
        return readTitleString();
    }

    @Override
    public String getNextCursor() {
        return getCachedNullableString(-1573201947);
    }
}
