package app.messaging;

import com.meta.communicate.OutgoingCallRequest;

/**
 * Holds an OutgoingCallRequest reference alongside a long that starts at zero.
 */
public final class OutgoingCallHolder {
    public long longValue;
    public OutgoingCallRequest outgoingCallRequest;
}
