/*
 * Builds a text summary for each Omnistore subscription and hands the results to the
 * collection-info activity through the activity's executor. It first cancels any pending signal.
 * It then reads the debug JSON under the client's lock and takes out the
 * subscription_info.subscriptions array. Each subscription is formatted into a multi-line string
 * and stored in a map keyed by its name, and DebugInfoApplyRunnable receives that map. JSON and
 * Omnistore IO errors are logged, and nothing is posted when they occur.
 */
package app.messaging;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.internalprefs.omnistore.preference.MessengerInternalOmnistoreCollectionInfoActivity;
import com.facebook.omnistore.Omnistore;
import com.facebook.omnistore.OmnistoreIOException;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OmnistoreDebugInfoUpdater implements Runnable {
    public final MessengerInternalOmnistoreCollectionInfoActivity activity;

    public OmnistoreDebugInfoUpdater(MessengerInternalOmnistoreCollectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            if(this.activity.cancelSignal != null) {
                this.activity.cancelSignal.cancel();
            }
            JSONArray subscriptions = null;
            if(this.activity.omnistoreHolder != null) {
                OmnistoreClient client = this.activity.omnistoreHolder.client;
                String debugInfo;
                // The Omnistore read happens while holding the client's monitor. A null Omnistore
                // gives null debug info.
                synchronized(client) {
                    Omnistore omnistore = OmnistoreClient.getOmnistore(client);
                    debugInfo = omnistore == null ? null : omnistore.getDebugInfo();
                }

                if(debugInfo != null) {
                    subscriptions = CoroutineUtils.parseJsonObject(debugInfo).getJSONObject("subscription_info").getJSONArray("subscriptions");
                }
            }

            // If there is no holder, no Omnistore or no debug info, an empty array is used, so an
            // empty map is still posted.
            if(subscriptions == null) {
                subscriptions = new JSONArray();
            }

            HashMap infoByName = new HashMap(subscriptions.length());
            int count = subscriptions.length();
            for(int i = 0; i < count; ++i) {
                JSONObject subscription = subscriptions.getJSONObject(i);
                String name = subscription.getString(StringTable11.getString(264));
                // Two subscriptions with the same name keep only the later one's text. Each value
                // has five lines, for example "name: x", "gvid: 7", the snapshot and queue states,
                // and the object count.
                infoByName.put(name, StringFormatUtil.formatStrLocaleSafe("name: %s\ngvid: %d\nSnapshot State: %s\nQueue State: %s\nObject Count: %d", new Object[]{name, Long.valueOf(subscription.getLong("globalVersionId")), subscription.getString("snapshotState"), subscription.getString("queueState"), Integer.valueOf(subscription.getInt("objectCount"))}));
            }

            // With a null executor the map is built and then discarded.
            Executor executor = this.activity.executor;
            if(executor != null) {
                executor.execute(new DebugInfoApplyRunnable(this.activity, infoByName));
            }
        }
        catch(OmnistoreIOException | JSONException e) {
            Logger4.logError(MessengerInternalOmnistoreCollectionInfoActivity.class, "Execption updating omnistore debug info", e);
        }
    }
}
