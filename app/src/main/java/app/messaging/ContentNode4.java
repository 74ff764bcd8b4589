/*
 * Returns its subtree reinterpreted as TextNode18 and exposes it through CaptionFields, which
 * gives access to the caption.
 */
package app.messaging;

public final class ContentNode4 extends GraphQlTree implements TimestampHolderFields {
    public ContentNode4(int i, int[] values) {
        super(i, values);
    }

    @Override
    public CaptionFields getTimestamp() {
        return (CaptionFields) getCachedReinterpret(-404682403, TextNode18.class, 132891577);
    }
}
