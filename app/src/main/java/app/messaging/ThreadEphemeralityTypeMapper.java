/*
 * Maps an integer code to a ThreadEphemeralityType: 0 gives NONE, 8 gives SEEN_BASED and 16 gives
 * IMMEDIATE_AFTER_SEEN. A null input and any other value, such as 4, give null rather than an
 * error.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.ThreadEphemeralityType;

public abstract class ThreadEphemeralityTypeMapper {
    public static final ThreadEphemeralityType fromValue(Integer value) {
        if (value == null) return null;

        int intVal = value.intValue();
        if (intVal == 0) {
            return ThreadEphemeralityType.NONE;
        } else if (intVal == 8) {
            return ThreadEphemeralityType.SEEN_BASED;
        } else if (intVal == 16) {
            return ThreadEphemeralityType.IMMEDIATE_AFTER_SEEN;
        } else {
            return null;
        }
    }
}
