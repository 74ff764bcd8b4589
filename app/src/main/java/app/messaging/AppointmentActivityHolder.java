/*
 * Keeps the AppointmentActivity passed to the constructor in a final field, so the same activity
 * can be reached later.
 */
package app.messaging;

import com.facebook.messaging.professionalservices.booking.activities.AppointmentActivity;

public final class AppointmentActivityHolder {
    public final AppointmentActivity activity;

    public AppointmentActivityHolder(AppointmentActivity activity) {
        this.activity = activity;
    }
}
