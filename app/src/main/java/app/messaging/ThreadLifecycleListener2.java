/*
 * Exposes a timestamp, a label and a source, maps a throwable to a boxed error code, and builds a
 * label from a context chain and a routing path.
 */
package app.messaging;

import com.facebook.common.callercontext.ContextChain;

public interface ThreadLifecycleListener2 {
    long getTimestamp();

    String getLabel();

    String getSource();

    Integer getErrorCode(Throwable throwable);

    String buildLabel(
            ContextChain contextChain,
            String routingPath);
}
