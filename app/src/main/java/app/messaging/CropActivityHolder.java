/*
 * Wraps the CropActivity passed to the constructor in a final field.
 */
package app.messaging;

import com.facebook.fxcropapp.CropActivity;

public final class CropActivityHolder {

    public final CropActivity value;

    public CropActivityHolder(CropActivity cropActivity) {
        this.value = cropActivity;
    }
}
