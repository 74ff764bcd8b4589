/*
 * A view that QuicksnapTooltipHelper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface HintCallback {
    void showHint();
}
