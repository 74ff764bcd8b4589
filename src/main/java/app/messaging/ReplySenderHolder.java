/*
 * Pairs a reply sender with an IdGenerator2; both public fields stay null until assigned.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;

public final class ReplySenderHolder {
    public MsysQuicksnapReplySender replySender;
    public IdGenerator2 idGenerator;
}
