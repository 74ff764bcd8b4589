/*
 * Starts a privacy flow and returns its new experience id right away. It generates the id and
 * registers the outcome listener under the PrivacyFlowRegistry lock, then schedules a
 * PrivacyFlowIntentLambda with that id to build and launch the flow's activity. Because an id is
 * always passed on, the intent lambda's id-recovery path is not used from here.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class PrivacyFlowStartLambda extends LambdaBase implements Function0 {
    public final ExperienceOutcomeListener $experienceOutcomeListener;
    public final Context $context;
    public final String $flowName;
    public final String $source;
    public final String $deviceId;
    public final String $appId;
    public final String $extraParamsJson;
    public final FlowEventListener $flowEventListener;
    public final Bundle $extraFlowHostActivityParams;

    public PrivacyFlowStartLambda(Context context, ExperienceOutcomeListener listener, String str, String str2, String str3, String str4, String str5) {
        this.$experienceOutcomeListener = listener;
        this.$context = context;
        this.$flowName = str;
        this.$source = str2;
        this.$deviceId = str3;
        this.$appId = str4;
        this.$extraParamsJson = str5;
        // This constructor never takes an event listener or extra bundle, so flows started here
        // register no FlowEventRegistry listener and merge no extra bundle.
        this.$flowEventListener = null;
        this.$extraFlowHostActivityParams = null;
        super(0);
    }

    @Override
    public Object invoke() {
        String experienceId;
        PrivacyFlowRegistry registry = PrivacyFlowRegistry.INSTANCE;
        ExperienceOutcomeListener outcomeListener = this.$experienceOutcomeListener;
        // The id is created and its outcome listener stored in one locked step, so no other
        // registry user can see the id without its listener.
        synchronized (registry) {
            experienceId = ProviderFactory.randomId();
            PrivacyFlowRegistry.outcomeListeners.put(experienceId, outcomeListener);
        }
        Context ctx = this.$context;
        String str = this.$flowName;
        String str2 = this.$source;
        String str3 = this.$deviceId;
        String str4 = this.$appId;
        String str5 = this.$extraParamsJson;
        FlowEventListener eventListener = this.$flowEventListener;
        Bundle bundle = this.$extraFlowHostActivityParams;
        synchronized (registry) {
            Preconditions2.checkNotNull(ctx);
            Preconditions2.checkArgNotNull(str);
            // The flow is scheduled with the FLOW_START mode and empty options. Context and
            // flowName are checked first, so a missing value throws before anything is scheduled.
            PrivacyFlowScheduler.INSTANCE.schedule(null, LazyMode.FLOW_START, MapFactory2.emptyOptions(), new PrivacyFlowIntentLambda(ctx, bundle, eventListener, experienceId, str, str2, str3, str4, str5));
        }
        // The caller gets the id that outcomeListeners is keyed by.
        return experienceId;
    }
}
