/*
 * Links a StyleSource to its metadata child, which is built as StatusNode16 and returned through
 * the StyleTypeSource interface.
 */
package app.messaging;

public final class MetadataNode2 extends GraphQlTree implements StyleSource {
    public MetadataNode2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final StyleTypeSource getMetadata() {
        return (StyleTypeSource) getCachedNullableTree(-313280366, StatusNode16.class, 1839870088);
    }
}
