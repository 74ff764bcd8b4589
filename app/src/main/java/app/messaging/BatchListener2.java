/*
 * Receives a batch as a raw List, with a separate argument-free onEmpty signal.
 */
package app.messaging;

import java.util.List;

public interface BatchListener2 {
    void onBatch(List list);

    void onEmpty();
}
