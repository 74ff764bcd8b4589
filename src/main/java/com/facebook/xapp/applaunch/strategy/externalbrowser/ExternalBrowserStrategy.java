/*
 * Opens a web link in an external browser as a launch strategy whose source name is
 * "external_browser". loadWithContext checks the request in a fixed order: result callback, then
 * intent URI, then web URL. At the first check that rules the request out, it returns a
 * DeclinedState with a reason. For a web URL it builds a browsable view intent, logs
 * OnExternalBrowserLaunchRequest and launches the intent on a dispatcher, suspending until the
 * launch reports back. The launch result then decides between LaunchDone and LaunchFallback.
 */
package com.facebook.xapp.applaunch.strategy.externalbrowser;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.ContextualLoader;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DeclinedState;
import app.messaging.DispatcherProvider;
import app.messaging.IntentHolder;
import app.messaging.InvocationContext;
import app.messaging.LaunchArgsFactory;
import app.messaging.LaunchConfig;
import app.messaging.LaunchContinuation;
import app.messaging.LaunchDone;
import app.messaging.LaunchFallback;
import app.messaging.LaunchInput;
import app.messaging.LaunchRequestData;
import app.messaging.LinkageEvent;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SentinelMarker;
import app.messaging.SentinelMarkers;
import app.messaging.StrategyKey;
import app.messaging.SuspendCallback;
import app.messaging.TaskDispatcher;
import app.messaging.ThreadViewHelper;
import app.messaging.UrlUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import redex.$StoreFenceHelper;

public final class ExternalBrowserStrategy implements ContextualLoader {
    public static final ExternalBrowserStrategy $redex_init_class = null;
    /**
     * Supplies the settings that go into the launch arguments for the browser intent.
     */
    public LaunchConfig config;

    static {
        // Creates the strategy key for the same name that getSource returns, when the class
        // initializes.
        StrategyKey.create("external_browser");
    }

    @Override
    public String getSource() {
        return "external_browser";
    }

    @Override
    public Object loadWithContext(Context androidContext, LaunchInput launchInput, IntentHolder intentHolder, SuspendCallback continuation) {
        LaunchContinuation bridge;
        int pendingLabel;
        // Reuses the continuation only when it is this method's own and carries the resume bit,
        // which it then clears; otherwise the caller's callback is wrapped.
        if (continuation instanceof LaunchContinuation && (bridge = (LaunchContinuation) continuation).kind == 6 && ((pendingLabel = bridge.label) & 0x80000000) != 0) {
            bridge.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            bridge = new LaunchContinuation(this, continuation, 6);
        }
        Object launched = bridge.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = bridge.label;
        l1: {
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(launched);
                // The launch input must be an InvocationContext; any other type fails here with
                // ClassCastException.
                InvocationContext ctx = (InvocationContext) launchInput;
                String reason;
                // A request that expects an activity result is declined before the intent is
                // inspected at all.
                if (((LaunchRequestData) ctx.params).resultCallback != null) {
                    reason = "activity result is not supported";
                } else {
                    Uri intentData = intentHolder.intent.getData();
                    if (intentData == null) {
                        reason = "target has no URI";
                    } else {
                        // Only web URLs go further; any other URI falls through to the "target is
                        // not a web URL" reason.
                        if (UrlUtils.isWebUrl(intentData)) {
                            Intent pendingIntent = ThreadViewHelper.newViewIntentForUri(LaunchArgsFactory.createArgs(intentData, config.settings, ((LaunchRequestData) ctx.params).extras))
                                    .addCategory("android.intent.category.BROWSABLE");
                            Preconditions2.checkNonNullIntent(pendingIntent);
                            ctx.eventSink.log(new OnExternalBrowserLaunchRequest(0));
                            SentinelMarker marker = SentinelMarkers.marker;
                            TaskDispatcher dispatcher = DispatcherProvider.get();
                            LinkageEvent launchRequest = LinkageEvent.create(androidContext, pendingIntent, null, 84);
                            // Clears the saved fields and keeps the marker before suspending, so
                            // label 1 can resume without the earlier locals.
                            bridge.spill0 = null;
                            bridge.spill1 = null;
                            bridge.spill2 = null;
                            bridge.spill3 = null;
                            bridge.spill4 = null;
                            bridge.spill5 = null;
                            bridge.marker = marker;
                            bridge.label = 1;
                            // Launches on the dispatcher and may suspend; a suspended call comes
                            // back later with label 1 and the launch result.
                            launched = CoroutineLauncher2.launch(bridge, dispatcher, launchRequest);
                            if (launched == suspended) {
                                return suspended;
                            }
                            break l1;
                        }
                        reason = "target is not a web URL";
                    }
                }
                // Declined requests return at once, without logging or launching anything.
                DeclinedState declined = new DeclinedState();
                declined.reason = reason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return declined;
            }
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(launched);
        }
        // A launch result that CollectionFactory.isTrue accepts ends with LaunchDone; any other
        // result returns LaunchFallback so the caller can try something else.
        if (CollectionFactory.isTrue(launched)) {
            return LaunchDone.instance;
        }
        return LaunchFallback.instance;
    }
}
