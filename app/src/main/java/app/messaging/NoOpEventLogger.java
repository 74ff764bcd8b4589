/*
 * An EventSender whose sendEvent ignores all of its arguments and does nothing.
 */
package app.messaging;

import java.util.Map;

public final class NoOpEventLogger implements EventSender {
    @Override
    public void sendEvent(int i, String str, Map map) {
    }
}
