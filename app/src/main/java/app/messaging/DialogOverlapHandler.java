/*
 * Keeps dialogs that would overlap in a queue, so that only the one at its head is shown.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DialogOverlapHandler {
    public final Queue<OverlappingDialog> dialogQueue = new ArrayDeque<>();
}
