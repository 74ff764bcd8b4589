/*
 * Background task that reads a JSON object of per-key failure counts from the reliable-delivery
 * preferences and merges it into the sender's fgsFailureCounts map. All writes to the map happen
 * under the map's own lock. A parse error or any other exception is logged rather than thrown. The
 * finally block sets fgsFailureCountsLoaded to true on every path, whether loading succeeds, fails
 * or finds nothing stored.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadFgsFailureCountTask implements Runnable {
    public final FbnsBroadcastSender sender;
    public static final String __redex_internal_original_name = "FbnsBroadcastSender$loadFgsFailureCountFromPreferences$1";

    public LoadFgsFailureCountTask(FbnsBroadcastSender sender) {
        this.sender = sender;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            FbnsBroadcastSender broadcastSender = this.sender;
            // An empty string is the default when the key is absent, and it skips parsing
            // entirely.
            String string = broadcastSender.preferencesProvider.get(broadcastSender.context, "rti.mqtt.reliable_delivery").getString("fgs_failure_count", "");
            if (string.length() > 0) {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    Iterator<String> keys = jSONObject.keys();
                    Map map = broadcastSender.fgsFailureCounts;
                    synchronized (map) {
                        while (keys.hasNext()) {
                            String key = CollectionFactory.nextString(keys);
                            Object obj = jSONObject.get(key);
                            int i = 0;
                            // Integers and other numbers become ints, and any non-numeric value is
                            // stored as 0. For example, {"a":3,"b":"x"} puts a=3 and b=0. Keys
                            // already in the map but absent from the JSON are kept.
                            if (obj instanceof Integer) {
                                i = CollectionFactory.intValue(obj);
                            } else if (obj instanceof Number) {
                                i = CollectionFactory.intValue(obj);
                            }
                            map.put(key, Integer.valueOf(i));
                        }
                        map.size();
                    }
                } catch (JSONException e) {
                    Logger4.logError("FbnsBroadcastSender", "Failed to parse FGS failure count preferences", e);
                }
            }
        } catch (Exception e2) {
            Logger4.logError("FbnsBroadcastSender", "Unexpected error loading FGS failure counts", e2);
        } finally {
            this.sender.fgsFailureCountsLoaded.set(true);
        }
    }
}
