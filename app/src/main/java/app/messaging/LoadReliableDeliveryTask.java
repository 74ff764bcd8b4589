/*
 * Background task that reads the JSON object stored under reliable_delivery_packages and copies
 * each key's mode into the sender's reliableDeliveryModes map as an int. It reads back what
 * SaveReliableDeliveryTask writes. Writes hold the map's lock. A string that fails to parse is
 * logged and nothing is added. Unlike LoadFgsFailureCountTask, other exceptions propagate and no
 * loaded flag is set.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadReliableDeliveryTask implements Runnable {
    public final FbnsBroadcastSender sender;
    public static final String __redex_internal_original_name = "FbnsBroadcastSender$loadReliableDeliveryFromPreferences$1";

    public LoadReliableDeliveryTask(FbnsBroadcastSender sender) {
        this.sender = sender;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FbnsBroadcastSender broadcastSender = this.sender;
        String string = broadcastSender.preferencesProvider.get(broadcastSender.context, "rti.mqtt.reliable_delivery").getString("reliable_delivery_packages", "");
        if (string.length() > 0) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                Iterator<String> keys = jSONObject.keys();
                Map map = broadcastSender.reliableDeliveryModes;
                synchronized (map) {
                    while (keys.hasNext()) {
                        String key = CollectionFactory.nextString(keys);
                        Object obj = jSONObject.get(key);
                        int i = 0;
                        // Booleans map to 1 or 0, and numbers map to their int value; anything
                        // else becomes 0. For example, {"p":true,"q":2,"r":"x"} gives p=1, q=2 and
                        // r=0.
                        if (obj instanceof Boolean) {
                            if (CollectionFactory.booleanValue(obj)) {
                                i = 1;
                            }
                        } else if (obj instanceof Integer) {
                            i = CollectionFactory.intValue(obj);
                        } else if (obj instanceof Number) {
                            i = CollectionFactory.intValue(obj);
                        }
                        map.put(key, Integer.valueOf(i));
                    }
                    map.size();
                }
            } catch (JSONException e) {
                Logger4.logError("FbnsBroadcastSender", "Failed to parse delivery mode preferences", e);
            }
        }
    }
}
