/*
 * A view that OcrVerdictCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface OcrCallback {
    void cancel();

    void onLinesDetected(List list);
}
