package app.messaging;

import android.os.Bundle;

/**
 * An operation handed to a service handler: its type, the extras that carry its arguments and the
 * session it runs for. A handler that doesn't know the type throws
 * WebServiceUnsupportedException.
 */
public class OperationParams {
    public final String type;
    public final Bundle extras;
    public final String sessionId;

    public OperationParams(String type, Bundle extras, String sessionId) {
        this.type = type;
        this.extras = extras;
        this.sessionId = sessionId;
    }
}
