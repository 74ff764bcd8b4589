/*
 * What the push (FBNS) broadcast sender keeps between broadcasts: per package, its reliable delivery
 * mode and its count of failed foreground-service starts, both loaded from and saved to the
 * preferences file "rti.mqtt.reliable_delivery" by the load and save tasks.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FbnsBroadcastSender {
	/** Opens the app's private preferences file of a given name. */
	public static final class PreferencesProvider {
		public SharedPreferences get(Context context, String name) {
			return context.getSharedPreferences(name, Context.MODE_PRIVATE);
		}
	}

	public final Context context;
	public final PreferencesProvider preferencesProvider = new PreferencesProvider();
	public final Map reliableDeliveryModes = new HashMap();
	public final Map fgsFailureCounts = new HashMap();
	public final AtomicBoolean fgsFailureCountsLoaded = new AtomicBoolean(false);

	public FbnsBroadcastSender(Context context) {
		this.context = context;
	}
}
