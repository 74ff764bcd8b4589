/*
 * Keeps the MontageAudiencePickerActivity passed to the constructor in a final field, so that same
 * activity instance can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.audience.picker.MontageAudiencePickerActivity;

public final class MontageAudiencePickerActivityRefHolder {
    public final MontageAudiencePickerActivity activity;

    public MontageAudiencePickerActivityRefHolder(MontageAudiencePickerActivity activity) {
        this.activity = activity;
    }
}
