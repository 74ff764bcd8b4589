/*
 * Mirrors sheet visibility into the handler's sheetVisible flag; the count callbacks do nothing.
 */
package app.messaging;


public final class ScrollTargetListener implements SheetStateListener {
    public final KeepChattingHandler handler;

    public ScrollTargetListener(KeepChattingHandler keepChattingHandler) {
        this.handler = keepChattingHandler;
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void updateCount(boolean z, int i) {
    }

    @Override
    public void setVisible(boolean z) {
        KeepChattingHandler keepChattingHandler = this.handler;
        // A repeated report of the same value is ignored, and a change calls refresh only while
        // the handler is active; an inactive handler just keeps the new flag.
        if (keepChattingHandler.sheetVisible != z) {
            keepChattingHandler.sheetVisible = z;
            if (keepChattingHandler.active) {
                KeepChattingHandler.refresh(keepChattingHandler);
            }
        }
    }
}
