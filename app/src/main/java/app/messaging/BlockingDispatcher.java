/*
 * Takes an engine Any value and dispatches it, with no return value.
 */
package app.messaging;

import com.meta.wearable.comms.calling.hera.engine.base.Any;

public interface BlockingDispatcher {
    void dispatchBlocking(Any any);
}
