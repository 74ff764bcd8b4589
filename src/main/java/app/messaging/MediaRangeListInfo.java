/*
 * A view that MediaRangeList implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaRangeListInfo {
    MediaRangeInfo getMediaRange();

    int getOffset();

    boolean isBold();

    boolean isItalic();

    int getLength();
}
