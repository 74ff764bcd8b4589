/*
 * Keeps the IdCaptureActivity passed to its constructor in a final field for later access.
 */
package app.messaging;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class IdCaptureActivityHolder {
    public final IdCaptureActivity activity;

    public IdCaptureActivityHolder(IdCaptureActivity idCaptureActivity) {
        this.activity = idCaptureActivity;
    }
}
