/*
 * Handles an IncomingRequest; getExecutor returns null unless an implementer supplies one.
 */
package app.messaging;

import java.util.concurrent.Executor;
public interface RequestHandler {
    void onRequest(IncomingRequest value);

    default Executor getExecutor() {
        return null;
    }
}
