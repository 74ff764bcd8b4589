/*
 * Returns the fontWeightAdjustment of the configuration AppointmentEventHelper.getConfiguration
 * returns.
 */
package app.messaging;

import android.content.Context;

public abstract class FontWeightHelper {
    public static final int getFontWeightAdjustment(Context context) {
        return AppointmentEventHelper.getConfiguration(context).fontWeightAdjustment;
    }
}
