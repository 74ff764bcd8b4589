/*
 * Immutable holder that pairs a ContentRef with an offset and a length, stored exactly as given.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IndexedRange {
    public final ContentRef source;
    public final int offset;
    public final int length;

    @NeverInline
    public IndexedRange(ContentRef contentRef, int offset, int length) {
        this.source = contentRef;
        this.offset = offset;
        this.length = length;
    }
}
