/*
 * Summary text plus a list of PhotoVideoMetadata entries built by getEntryTreeList;
 * Feed2.getSummary exposes it as ThumbnailView.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Summary7 extends GraphQlTree implements ThumbnailView {
    public Summary7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEntries() {
        return getEntryTreeList(-1941911372, PhotoVideoMetadata.class);
    }

    @Override
    public String getText() {
        return getCachedText();
    }
}
