/*
 * The appointments query of professional-services booking. Its scenario says which query the
 * arguments' Bundle is for (under "arg_appointments_query_scenario"), so the scenario is
 * Parcelable (written and read by its name).
 */
package com.facebook.messaging.professionalservices.booking.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppointmentQueryConfig {

    public enum QueryScenario implements Parcelable {
        QUERY_AN_APPOINTMENT_DETAILS;

        public static final Parcelable.Creator<QueryScenario> CREATOR = new Parcelable.Creator<QueryScenario>() {
            @Override
            public QueryScenario createFromParcel(Parcel in) {
                return QueryScenario.valueOf(in.readString());
            }

            @Override
            public QueryScenario[] newArray(int size) {
                return new QueryScenario[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name());
        }
    }
}
