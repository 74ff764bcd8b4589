/*
 * Serializes the snapshot carried by a StatusUpdateAction into JSON and posts it as
 * "status_update" through the injected dependencies. The document holds a configs array and a
 * states array, one entry per map entry in the maps' iteration order. Each entry has the shape
 * {"key": mapKey, "value": {...}}, and a top-level enabled flag follows the arrays. All other
 * actions are ignored.
 */
package app.messaging;

import com.facebook.zero.sdk.json.JSONObjectImpl;

import java.io.IOException;
import java.util.Iterator;

public final class StatusUpdateHandler implements ActionHandler {
    public final StatusDependencies dependencies;

    public StatusUpdateHandler(StatusDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        // The cast runs before the type test and outside the try, so an action that is not a
        // StoreAction throws ClassCastException.
        StoreAction storeAction = (StoreAction) action;
        if (storeAction instanceof StatusUpdateAction) {
            try {
                StatusUpdateAction statusUpdateAction = (StatusUpdateAction) storeAction;
                StatusSnapshot snapshot = statusUpdateAction.snapshot;
                JsonBuilder root = new JsonBuilder();
                JsonArrayNode configNodes = ProviderHelpers.newArrayNode();
                Iterator entrySetIter = MapEntrySet.fromMap(snapshot.configs);
                while (entrySetIter.hasNext()) {
                    ObjectPairHolder entry = (ObjectPairHolder) entrySetIter.next();
                    JsonBuilder configBuilder = new JsonBuilder();
                    // Map keys must be Strings, or the cast throws.
                    configBuilder.put("key", (String) entry.first);
                    PromotionConfig promotionConfig = (PromotionConfig) entry.second;
                    JsonBuilder configInnerBuilder = new JsonBuilder();
                    configInnerBuilder.put("key", promotionConfig.key);
                    configInnerBuilder.put("text", promotionConfig.text);
                    configInnerBuilder.put("subtext", promotionConfig.subtext);
                    configInnerBuilder.put("type", promotionConfig.type);
                    // putInt takes the value first and the key second, the reverse of put.
                    configInnerBuilder.putInt(promotionConfig.cooldown, "cooldown_in_sec");
                    String logoUrl = promotionConfig.logoUrl;
                    // logo_url is added only when non-null, while the other config fields are
                    // passed to put unconditionally.
                    if (logoUrl != null) {
                        configInnerBuilder.put("logo_url", logoUrl);
                    }
                    // Nests the inner object under the entry's "value", then appends the entry to
                    // the array; each state entry is built the same way.
                    JsonBuilder.putChild(configInnerBuilder, configBuilder, "value");
                    JsonBuilder.appendTo(configBuilder, configNodes);
                }
                root.putArray(configNodes, "configs");
                JsonArrayNode stateNodes = ProviderHelpers.newArrayNode();
                Iterator stateEntrySetIter = MapEntrySet.fromMap(snapshot.states);
                while (stateEntrySetIter.hasNext()) {
                    ObjectPairHolder entry = (ObjectPairHolder) stateEntrySetIter.next();
                    JsonBuilder stateBuilder = new JsonBuilder();
                    stateBuilder.put("key", (String) entry.first);
                    AckStateEntry ackState = (AckStateEntry) entry.second;
                    JsonBuilder stateInnerBuilder = new JsonBuilder();
                    stateInnerBuilder.putBoolean("was_acked", ackState.wasAcked);
                    // acked and shown are boxed Booleans that may be null. They are passed as they
                    // are, under keys looked up from StatusJsonKeys.
                    Boolean ackedVal = ackState.acked;
                    stateInnerBuilder.putBoolean(StatusJsonKeys.getString(2866), ackedVal);
                    stateInnerBuilder.putInt(ackState.timestamp, StatusJsonKeys.getString(1875));
                    Boolean shownVal = ackState.shown;
                    stateInnerBuilder.putBoolean(StatusJsonKeys.getString(2872), shownVal);
                    JsonBuilder.putChild(stateInnerBuilder, stateBuilder, "value");
                    JsonBuilder.appendTo(stateBuilder, stateNodes);
                }
                root.putArray(stateNodes, "states");
                root.putBoolean("enabled", snapshot.enabled);
                Envelope envelope = root.envelope;
                JSONObjectImpl json = new JSONObjectImpl(0);
                json.nodeInner = envelope;
                StatusDependencies statusDeps = this.dependencies;
                // The string is built from root's envelope, so it includes everything added to
                // root above.
                String jsonStr = CoroutineUtils.toJsonString(envelope);
                statusDeps.post("status_update", jsonStr);
            } catch (IOException e) {
                // If serialization fails, nothing is posted and nothing is reported.
                return;
            }
        }
    }
}
