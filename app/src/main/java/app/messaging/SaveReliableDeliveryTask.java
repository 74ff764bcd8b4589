/*
 * Serializes the sender's reliableDeliveryModes map to a JSON object and stores it under
 * reliable_delivery_packages, the key LoadReliableDeliveryTask reads back. The map is copied into
 * JSON while holding its lock, so concurrent writers cannot change it mid-copy. The preferences
 * edit happens after the lock is released. A JSONException is logged, and in that case nothing is
 * written.
 */
package app.messaging;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveReliableDeliveryTask implements Runnable {
    public final FbnsBroadcastSender sender;
    public static final String __redex_internal_original_name = "FbnsBroadcastSender$saveReliableDeliveryToPreferences$1";

    public SaveReliableDeliveryTask(FbnsBroadcastSender sender) {
        this.sender = sender;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FbnsBroadcastSender broadcastSender = this.sender;
        SharedPreferences preferences = broadcastSender.preferencesProvider.get(broadcastSender.context, "rti.mqtt.reliable_delivery");
        JSONObject json = CollectionFactory.newJSONObject();
        try {
            Map map = broadcastSender.reliableDeliveryModes;
            synchronized (map) {
                Iterator iterator = CollectionFactory.entryIterator(map);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    // Each value is stored as an int, matching the int values the load task puts
                    // into the map.
                    json.put(CollectionFactory.keyString(entry), CollectionFactory.intValue(entry.getValue()));
                }
                map.size();
            }
            SharedPreferences.Editor editor = preferences.edit();
            String jSONObject = json.toString();
            Preconditions2.checkNotNullExpressionValue(jSONObject);
            editor.putString("reliable_delivery_packages", jSONObject);
            // apply persists asynchronously, so run can return before the data reaches storage.
            editor.apply();
        } catch (JSONException e) {
            Logger4.logError("FbnsBroadcastSender", "Failed to serialize delivery mode preferences", e);
        }
    }
}
