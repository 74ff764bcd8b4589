/*
 * Holds send params, a callback, two long values and an int index; the primitives start at zero
 * and the references at null.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;

public final class XmaSendHolder {
    public SendTamXMAMessageParams sendParams;

    public XmaSendCallback sendCallback;

    public long startTime;
    public long endTime;

    public int index;
}
