/*
 * Holds a quicksnap capture admission and media type with a long timestamp and two flags. The
 * references start null, the timestamp at zero and the flags false.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapCaptureAdmission;

public final class MediaAdmissionHolder {

    public MsgrQuicksnapCaptureAdmission admission;
    public QuicksnapMediaType mediaType;
    public long timestamp;
    public boolean flagA;
    public boolean flagB;
}
