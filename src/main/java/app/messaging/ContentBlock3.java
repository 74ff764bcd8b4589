/*
 * ContentView over a node that holds a list of MetricsBlock children and a nullable title.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContentBlock3 extends GraphQlTree implements ContentView {
    public ContentBlock3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ContentView
    public ImmutableList getBlocks() {
        return getCachedTreeList(805757278, MetricsBlock.class, -441839259);
    }

    @Override // X.ContentView
    public String getTitle() {
        return getCachedNullableString(-1938755376);
    }

    /**
     * Validity is not read from a field key here; it is computed by MessagingUtils.readFlag, which
     * receives this whole node, and PayloadEntry does the same.
     */
    @Override // X.ContentView
    public boolean isValid() {
        return MessagingUtils.readFlag(this);
    }
}
