/*
 * Its static initializer calls ThreadEphemeralityType.values(), so initializing this class loads
 * that enum; initMarker is always null.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.ThreadEphemeralityType;

public abstract class ThreadEphemeralityTypeLoader {
    public static final ThreadEphemeralityTypeLoader initMarker = null;

    // Loads the enum class ahead of its first use.
    static {
        ThreadEphemeralityType.values();
    }
}
