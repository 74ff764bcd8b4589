/*
 * Opens a Garvoria screen: each entry point packs its arguments into GarvoriaLaunchParams, starts
 * a data fetch for the screen config and app id, and marks the launch on the registry's launch
 * logger before opening. launchGarvoria builds the MSGBloksActivity intent itself, while
 * startGarvoriaActivity hands off to GarvoriaScreenOpener; both simple wrappers pass the same
 * fixed external tag and null for the query and the second string.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.facebook.bloks.messenger.activity.MSGBloksActivity;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GarvoriaScreenLauncher {
    public static void launchGarvoria(Context context, MSGAppScreenConfig appScreenConfig, GarvoriaScreenQuery garvoriaScreenQuery, String str, String str2, List list, Map map, Map map2, Map map3, int i) {
        // map3 is cast to HashMap, so it must be a HashMap or null; map2 fills two parameter
        // slots, and the remaining slots get -1 and false defaults.
        GarvoriaLaunchParams withParams = new GarvoriaLaunchParams(null, null, null, garvoriaScreenQuery, null, str, str2, null, (HashMap) map3, list, map, map2, map2, -1, i, -1L, -1L, false, false);
        Logger7.beginSection("BKDataFetcher.fetch");
        // The fetch runs between a begin and an end trace section call, which must stay paired if
        // this block is changed.
        GarvoriaDataFetcher.fetch(context, appScreenConfig, str, str2, map3);
        Logger7.endSection();
        Registry2.get().launchLogger.markLaunch();
        Preconditions2.checkParameter(context, 0);
        CrashReporter.instance.register(context);
        IntentDispatcher activityResultFactory = StateUtils.createIntentDispatcher();
        // Screen config and launch params go into one bundle, which becomes the intent's extras
        // alongside target_fragment 0.
        Bundle bundle = CollectionFactory.newBundle();
        ScreenConfigBundler.writeTo(bundle, appScreenConfig);
        GarvoriaLaunchParams.writeTo(bundle, withParams);
        Intent intent = CoroutineUtils.newIntent(context, MSGBloksActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("target_fragment", 0);
        MessagingHelpers2.startActivity(context, intent, activityResultFactory);
        // The config's two transition values are applied only when the context is an Activity and
        // both are set, after the start has been requested.
        Number number = appScreenConfig.A0B;
        Number number2 = appScreenConfig.A0C;
        if ((context instanceof Activity) && number != null && number2 != null) {
            ((Activity) context).overridePendingTransition(number.intValue(), number2.intValue());
        }
    }

    public static void launchGarvoriaSimple(Context context, MSGAppScreenConfig appScreenConfig, String str, List list, Map map, Map map2, Map map3) {
        launchGarvoria(context, appScreenConfig, null, str, null, list, map, map2, map3, 719983200);
    }

    public static void launchGarvoriaWithDefaults(Context context, MSGAppScreenConfig appScreenConfig, String str, List list, Map map, Map map2, Map map3) {
        // Delegates with no SparseArray or event listener and request code 32, so this path opens
        // through GarvoriaScreenOpener instead of building the intent here.
        startGarvoriaActivity(context, null, appScreenConfig, null, null, str, null, list, map, map2, map3, 719983200, 32);
    }

    public static void startGarvoriaActivity(Context context, SparseArray sparseArray, MSGAppScreenConfig config, GarvoriaScreenQuery query, GarvoriaEventListener internalEventListener, String appId, String str2, List screenParams, Map sessonlessScopeData, Map requestParams, Map authParams, int externalTag, int requestCode) {
        GarvoriaLaunchParams withParams = new GarvoriaLaunchParams(sparseArray, null, null, query, null, appId, null, str2, (HashMap) authParams, screenParams, sessonlessScopeData, requestParams, requestParams, -1, externalTag, -1L, -1L, false, false);
        GarvoriaDataFetcher.fetch(context, config, appId, null, authParams);
        Registry2.get().launchLogger.markLaunch();
        // Unlike launchGarvoria, this path opens no trace section and applies no transition override.
        GarvoriaScreenOpener.open(context, withParams, config, query, internalEventListener, appId, requestCode);
    }
}
