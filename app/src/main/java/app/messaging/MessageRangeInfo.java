/*
 * A view that MessageRange implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MessageRangeInfo {
    ThreadKeyHolder getThreadKeyHolder();

    int getOffset();

    boolean isBold();

    boolean isItalic();

    int getLength();
}
