/*
 * Pairs a raw Map of values with an Exception; both fields start null.
 */
package app.messaging;

import java.util.Map;

public final class ErrorResult4 {
    public Map values;
    public Exception error;
}
