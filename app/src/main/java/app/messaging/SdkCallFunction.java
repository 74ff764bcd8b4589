/*
 * An SDK call made for a list of ids under a trace id (SdkCallForwarder hands it the one id and
 * the one-trace id).
 */
package app.messaging;

import java.util.List;

public interface SdkCallFunction {
    void invoke(List ids, String oneTraceId);
}
