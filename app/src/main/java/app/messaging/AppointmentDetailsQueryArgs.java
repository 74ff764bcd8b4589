/*
 * Wraps a Bundle that carries an appointment-details query. forAppointmentId writes a query
 * scenario and an appointment id under two fixed keys, and getAppointmentId reads them back after
 * checking the scenario. Both methods must use the same key strings, or the getter will throw.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.messaging.professionalservices.booking.protocol.AppointmentQueryConfig;

import redex.$StoreFenceHelper;

public final class AppointmentDetailsQueryArgs {
    /**
     * Read by getAppointmentId. It must hold the scenario key, or the getter throws.
     */
    public Bundle args;

    public static final AppointmentDetailsQueryArgs forAppointmentId(String str) {
        // An empty id is rejected with a throw. A null str fails earlier, on length().
        if (str.length() != 0) {
            Bundle bundle = CollectionFactory.createBundle();
            bundle.putParcelable("arg_appointments_query_scenario", AppointmentQueryConfig.QueryScenario.QUERY_AN_APPOINTMENT_DETAILS);
            bundle.putString("arg_an_appointment_details_query_param_appointment_id", str);
            AppointmentDetailsQueryArgs appointmentDetailsQueryArgs = new AppointmentDetailsQueryArgs();
            appointmentDetailsQueryArgs.args = bundle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return appointmentDetailsQueryArgs;
        }
        throw CollectionFactory.emptyArgument();
    }

    public final String getAppointmentId() {
        String string;
        Parcelable parcelable = this.args.getParcelable("arg_appointments_query_scenario");
        // A bundle without a scenario throws a missing-value error, just as a missing id does
        // below.
        if (parcelable != null) {
            AppointmentQueryConfig.QueryScenario queryScenario = (AppointmentQueryConfig.QueryScenario) parcelable;
            if (queryScenario == AppointmentQueryConfig.QueryScenario.QUERY_AN_APPOINTMENT_DETAILS) {
                string = this.args.getString("arg_an_appointment_details_query_param_appointment_id");
                if (string != null) {
                    return string;
                }
                throw CollectionFactory.missingValue();
            }
            // Any scenario other than the appointment-details one throws an IllegalStateException
            // whose message is "Wrong query scenario " followed by the scenario name.
            throw CoroutineErrors.newIllegalStateException(StringUtils.concatStrings("Wrong query scenario ", queryScenario.name()));
        }
        throw CollectionFactory.missingValue();
    }
}
