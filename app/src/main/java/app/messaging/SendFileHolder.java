/*
 * Holds a quicksnap send file, an int count, a flag and a send state in public fields.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;

public final class SendFileHolder {

    public MsgrQuicksnapSendFile sendFile;
    public int count;
    public boolean flag;
    public SendState sendState;
}
