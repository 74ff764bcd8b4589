/*
 * A view that ReaderModeActionItem implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ReaderModeListener {
    void setReaderEnabled(boolean isEnabled);

    void onReaderEvent(boolean eventType);
}
