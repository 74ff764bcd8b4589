/*
 * Receives list change notices: a payload over a counted range, and inserted or removed ranges.
 */
package app.messaging;

public interface ListChangeCallback
{
    void onPayloadChanged(Object payload, int count, int startIndex);
    void onRangeInserted(int startPosition, int itemCount);
    void onRangeRemoved(int startPosition, int itemCount);
}
