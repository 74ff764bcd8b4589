package app.messaging;

/**
 * A GraphQL node with: length, media range, offset, bold, italic.
 */
public interface MediaRangeListInfo extends GraphQlNodeMarker {
    int getLength();

    MediaRangeInfo getMediaRange();

    int getOffset();

    boolean isBold();

    boolean isItalic();
}
