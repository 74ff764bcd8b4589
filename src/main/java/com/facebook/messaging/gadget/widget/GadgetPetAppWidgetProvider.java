/*
 * Receives the pet widget's broadcasts: the standard update and delete events from the widget host
 * plus three custom button actions. Updates enqueue one unique background job per widget id that
 * runs GadgetPetWidgetWorker, and deletes drop the widget's stored thread and pet bindings. FEED
 * and PLAY taps, and OPEN_THREAD taps that carry a widget id, call goAsync() and hand the
 * PendingResult to ApplyActionAsyncContinuation or HandleOpenThreadContinuation on the provider's
 * own scope; that coroutine must finish the result. An OPEN_THREAD without a widget id just opens
 * the app's launch activity.
 */
package com.facebook.messaging.gadget.widget;

import app.messaging.ActivityLauncher;
import shared.BroadcastReceiverGuard;
import shared.CommonUtils;
import app.messaging.CoroutineLauncher;
import shared.CoroutineScopeHandle;
import app.messaging.DispatcherProvider;
import shared.GadgetPetWidgetRegistry;
import shared.KeyValuePair;
import app.messaging.NullChecks;
import app.messaging.PrefKey;
import app.messaging.PrefsEditor2;
import shared.ReceiverTracer;
import shared.ResultFailure;
import app.messaging.ResultUtils;
import shared.ServiceLookup;
import app.messaging.StringConcat;
import app.messaging.SuspendFunction2;
import shared.AppLogger;
import app.messaging.WorkDataBuilder;
import shared.WorkPolicy;
import app.messaging.WorkRequestBuilder;
import shared.WorkScheduler;
import shared.WorkerRequest;
import shared.WorkerRequestBuilder;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.acra.asyncbroadcastreceiver.AsyncBroadcastReceiverObserver;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Home-screen widget provider for GadgetPet.
 *
 * Handles refresh requests ({@code onUpdate}), removed widget instances
 * ({@code onDeleted}) and the FEED / PLAY / OPEN_THREAD button actions.
 * Action work goes through {@code goAsync()} and a coroutine on a
 * provider-owned scope, so the receiver returns right away.
 */
public final class GadgetPetAppWidgetProvider extends AppWidgetProvider {
    /**
     * One scope per provider instance; the launched action coroutines keep running here after
     * onReceive returns.
     */
    public final CoroutineScopeHandle scope = DispatcherProvider.createScope();

    /**
     * Opens the app's launch intent as a new task; onReceive uses it when an OPEN_THREAD intent
     * carries no widget id.
     */
    public static final void launchInbox(Context context) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Does nothing if the package has no launch activity.
        if (launchIntentForPackage != null) {
            // FLAG_ACTIVITY_NEW_TASK
            launchIntentForPackage.addFlags(268435456);
            Object launchResult;
            // A failure from the launcher, whether thrown or returned as a result, ends up in the
            // same log line and is never rethrown.
            try {
                launchResult = ActivityLauncher.launch(context, launchIntentForPackage);
            } catch (Throwable e) {
                launchResult = new ResultFailure(e);
            }
            Throwable failure = ResultUtils.exceptionOrNull(launchResult);
            if (failure != null) {
                String message = failure.getMessage();
                AppLogger.logFormatted("GadgetPetAppWidgetProvider", "Inbox launch failed: %s", message == null ? "<none>" : message);
            }
        }
    }

    /**
     * Schedules a refresh for one widget instead of drawing it directly. The job name includes the
     * id, e.g. widget 7 becomes gadget_pet_widget_refresh_7, so repeated requests for one widget
     * share a single unique work entry while different widgets stay independent. The id also
     * reaches the worker as input under widget_id.
     */
    public static final void refreshWidget(Context context, int widgetId) {
        NullChecks.checkNotNullAt(context, 0);
        WorkScheduler workScheduler = WorkScheduler.getInstance(context);
        String uniqueWorkName = StringConcat.concatInt("gadget_pet_widget_refresh_", widgetId);
        Integer policy = WorkPolicy.UNIQUE_WORK_POLICY;
        WorkRequestBuilder requestBuilder = new WorkerRequestBuilder(GadgetPetWidgetWorker.class);
        KeyValuePair[] pairs = KeyValuePair.arrayOf("widget_id", widgetId);
        WorkDataBuilder workDataBuilder = new WorkDataBuilder();
        // Only one pair is built, so only index 0 is copied into the work data.
        KeyValuePair pair = pairs[0];
        String key = (String) pair.first;
        workDataBuilder.put(pair.second, key);
        requestBuilder.setInputData(workDataBuilder.build());
        workScheduler.enqueueUniqueWork((WorkerRequest) requestBuilder.build(), policy, uniqueWorkName);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] appWidgetIds) {
        NullChecks.checkNotNullValue(appWidgetIds);
        // For each removed widget, both its thread key and pet key entries are deleted, with the
        // widget id as the key suffix, and committed once per widget; an empty array removes
        // nothing.
        for (int widgetId : appWidgetIds) {
            PrefsEditor2 editor = ((FbSharedPreferences) ServiceLookup.get(98331)).edit();
            PrefKey threadKeyPrefix = GadgetPetWidgetRegistry.THREAD_KEY;
            String suffix = String.valueOf(widgetId);
            editor.remove(new PrefKey(threadKeyPrefix, suffix));
            PrefKey petKeyPrefix = GadgetPetWidgetRegistry.PET_KEY;
            editor.remove(new PrefKey(petKeyPrefix, suffix));
            editor.commit();
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Each path below sets traceResult to a code marking which branch ran, and the trace is
        // closed once at the end with that code.
        int traceToken = ReceiverTracer.begin(821085431);
        int traceResult;
        if (context != null && intent != null) {
            // The shared guard can veto the broadcast, in which case none of the widget handling
            // runs.
            if (!BroadcastReceiverGuard.getInstance().shouldProcess(context, intent, this)) {
                traceResult = 1516619315;
            } else {
                // Lets AppWidgetProvider dispatch the standard widget events to onUpdate and
                // onDeleted before the custom actions are checked.
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "com.facebook.messaging.gadget.widget.action.FEED":
                        case "com.facebook.messaging.gadget.widget.action.PLAY": {
                            String threadKey = intent.getStringExtra("thread_key");
                            // A tap without a thread key is ignored; nothing is launched, so there
                            // is no pending result to finish.
                            if (threadKey == null) {
                                traceResult = 1532328522;
                                break;
                            }
                            // FEED and PLAY share this branch, and the action name picks which
                            // PetAction is applied.
                            PetAction petAction = CommonUtils.actionEquals(intent, "com.facebook.messaging.gadget.widget.action.FEED")
                                    ? PetAction.FEED : PetAction.PLAY;
                            // goAsync() keeps the broadcast open past onReceive; the coroutine's
                            // finally calls finish() on this result.
                            BroadcastReceiver.PendingResult pendingResult = goAsync();
                            AsyncBroadcastReceiverObserver.goAsync(this, pendingResult);
                            CoroutineScopeHandle coroutineScope = scope;
                            SuspendFunction2 block = new ApplyActionAsyncContinuation(pendingResult, context, petAction,
                                    threadKey, null);
                            CoroutineLauncher.launch(block, coroutineScope);
                            traceResult = 1494755163;
                            break;
                        }
                        case "com.facebook.messaging.gadget.widget.action.OPEN_THREAD": {
                            // -1 is the default when the extra is absent, so a missing or negative
                            // id falls back to opening the app.
                            int widgetId = intent.getIntExtra("widget_id", -1);
                            if (widgetId < 0) {
                                launchInbox(context);
                                traceResult = 1494755163;
                                break;
                            }
                            // Same hand-off as FEED and PLAY: HandleOpenThreadContinuation
                            // finishes this result.
                            BroadcastReceiver.PendingResult pendingResult = goAsync();
                            AsyncBroadcastReceiverObserver.goAsync(this, pendingResult);
                            CoroutineScopeHandle coroutineScope = scope;
                            SuspendFunction2 block = new HandleOpenThreadContinuation(pendingResult, context, this, null,
                                    widgetId);
                            CoroutineLauncher.launch(block, coroutineScope);
                            traceResult = 1494755163;
                            break;
                        }
                        // Any other action, including the standard widget events already handled
                        // by super, only records its trace code.
                        default:
                            traceResult = -1985717256;
                            break;
                    }
                } else {
                    traceResult = -1985717256;
                }
            }
        } else {
            traceResult = -60684668;
        }
        ReceiverTracer.end(traceResult, traceToken, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNullArray(appWidgetIds);
        // Each widget id gets its own refresh request, and nothing is drawn synchronously.
        for (int widgetId : appWidgetIds) {
            refreshWidget(context, widgetId);
        }
    }
}
