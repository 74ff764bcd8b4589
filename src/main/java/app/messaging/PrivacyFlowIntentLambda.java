/*
 * Builds and launches the intent for a privacy flow. It first settles on an experience id: the
 * given one, else the last '$'-separated piece of the newest flowQueue entry, else a freshly
 * generated id. Any alias registered for that id then replaces it. Each launch appends
 * "<id>$<flowName>" to PrivacyFlowRegistry.flowQueue, and an optional event listener is stored
 * under that same string in FlowEventRegistry. These shared registries link the launched activity
 * back to whoever started it. The result of the scoped activity launcher is returned.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.privacy.consent.bloks.messenger.MessengerPrivacyFlowBloksActivity;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class PrivacyFlowIntentLambda extends LambdaBase implements Function0 {
    public final String $experienceId;
    public final Context $context;
    public final String $flowName;
    public final String $source;
    public final String $deviceId;
    public final String $appId;
    public final String $extraParamsJson;
    public final Bundle $extraFlowHostActivityParams;
    public final FlowEventListener $eventListener;

    public PrivacyFlowIntentLambda(Context context, Bundle bundle, FlowEventListener listener, String str, String str2, String str3, String str4, String str5, String str6) {
        this.$experienceId = str;
        this.$context = context;
        this.$flowName = str2;
        this.$source = str3;
        this.$deviceId = str4;
        this.$appId = str5;
        this.$extraParamsJson = str6;
        this.$extraFlowHostActivityParams = bundle;
        this.$eventListener = listener;
        super(0);
    }

    @Override
    public Object invoke() {
        PrivacyFlowRegistry registry = PrivacyFlowRegistry.INSTANCE;
        String experienceId = this.$experienceId;
        if (experienceId == null) {
            // Reuse the experience id of the most recently queued flow entry ("<id>$<flowName>").
            String lastEntry = (String) PrivacyFlowRegistry.flowQueue.peekLastOrNull();
            if (lastEntry != null) {
                // This takes the last piece after splitting the most recent entry on '$'. An empty
                // queue leaves the id null.
                experienceId = (String) ListUtils.lastOrNull(StringUtils.split(lastEntry, new char[1], '$'));
            } else {
                experienceId = null;
            }
            if (experienceId == null) {
                // A generated id is registered with a null outcome listener under the registry
                // lock, so the id exists in the registry before anything is queued under it.
                synchronized (registry) {
                    experienceId = ProviderFactory.randomId();
                    PrivacyFlowRegistry.outcomeListeners.put(experienceId, null);
                }
            }
        }
        // An alias, if one exists, replaces the id everywhere after this point, including the
        // queue entry and the experience_id extra.
        String alias = CollectionFactory.getString(experienceId, PrivacyFlowRegistry.experienceIdAliases);
        if (alias != null) {
            experienceId = alias;
        }
        ServiceLocator6.get(131253);
        Context ctx = this.$context;
        Preconditions2.checkNotNull(ctx);
        Class<?> cls = MessengerPrivacyFlowBloksActivity.class;
        Intent intent = CoroutineUtils.newIntent(ctx, cls);
        intent.putExtra("flow_name", this.$flowName);
        intent.putExtra("experience_id", experienceId);
        String str5 = this.$source;
        // source, device_id and extra_params_json are added only when non-null, so the activity
        // sees them as absent rather than null.
        if (str5 != null) {
            intent.putExtra("source", str5);
        }
        String str6 = this.$deviceId;
        if (str6 != null) {
            intent.putExtra("device_id", str6);
        }
        String str7 = this.$appId;
        // app_id is always set: a fixed prefix followed by appId, or by the default "flow.action"
        // when appId is null.
        intent.putExtra("app_id", Strings2.concat("com.garvoria.www.consent.", str7 == null ? "flow.action" : str7));
        String str8 = this.$extraParamsJson;
        if (str8 != null) {
            intent.putExtra("extra_params_json", str8);
        }
        Bundle bundle = this.$extraFlowHostActivityParams;
        if (bundle != null) {
            // The extra bundle is merged last, so any of its keys overwrite the extras set above.
            intent.putExtras(bundle);
        }
        String str9 = this.$flowName;
        // flowName must be non-null here, because it forms part of the queue key.
        Preconditions2.checkArgNotNull(str9);
        String queueEntry = Strings2.concatThreeStrings(experienceId, "$", str9);
        PrivacyFlowRegistry.flowQueue.addLast(queueEntry);
        FlowEventListener listener = this.$eventListener;
        if (listener != null) {
            // The listener map is written under the registry's write lock, so readers holding the
            // read lock never see a partial update.
            ReentrantReadWriteLock.WriteLock writeLock = FlowEventRegistry.lock.writeLock();
            Preconditions2.checkValueNotNull(writeLock);
            writeLock.lock();
            try {
                FlowEventRegistry.listeners.put(queueEntry, listener);
            } finally {
                writeLock.unlock();
            }
        }
        ServiceLocator6.get(131253);
        Context ctx2 = this.$context;
        Preconditions2.checkArgNotNull(ctx2);
        // The activity is started with the intent as built, after the queue entry and listener are
        // already registered.
        return BooleanUtils3.activityLauncher().scoped().launch(ctx2, intent);
    }
}
