/*
 * The app's default device id: a random UUID made on first use and kept in the app's shared
 * preferences, so that every later look-up, in this run or a later one, gets the same id.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DefaultDeviceId {
    private static final String PREFS_NAME = "default_device_id";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Context context;
    public String deviceId;

    public DefaultDeviceId(Context context) {
        this.context = context;
    }

    /** The holder with its device id read from the preferences, or made and stored there first. */
    public static DefaultDeviceId resolve(DefaultDeviceId holder) {
        synchronized (holder) {
            if (holder.deviceId == null) {
                SharedPreferences prefs = holder.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                String id = prefs.getString(KEY_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString(KEY_DEVICE_ID, id).apply();
                }
                holder.deviceId = id;
            }
        }
        return holder;
    }

    public String getDeviceId() {
        return resolve(this).deviceId;
    }
}
