/*
 * Keeps the MontageAudiencePickerActivity passed to the constructor in a final field, so that same
 * activity instance can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.audience.picker.MontageAudiencePickerActivity;

public final class MontageAudiencePickerActivityHolder {
    public final MontageAudiencePickerActivity activity;

    public MontageAudiencePickerActivityHolder(MontageAudiencePickerActivity activity) {
        this.activity = activity;
    }
}
