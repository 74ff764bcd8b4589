package app.messaging;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Gathers the device states that conditional workers may require into a ConditionStates: the
 * network, the battery, charging, whether someone is logged in, and whether the app is in the
 * foreground or the background. settings says which optional checks are on.
 */
public final class ConditionStateCollector {
    public final Context context;
    public final ConnectivityManager connectivity;
    public final WorkerSettings settings;

    public ConditionStateCollector(Context context, WorkerSettings settings) {
        this.context = context;
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.settings = settings;
    }

    /** CONNECTED while the active network is connected. */
    public static void collectNetwork(ConditionStateCollector collector, ConditionStates states) {
        if (collector.connectivity == null) {
            return;
        }
        NetworkInfo info = collector.connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            states.states.add(NetworkState.CONNECTED);
        }
    }

    /** NOT_LOW unless the system says the battery is low. */
    public static void collectBattery(ConditionStateCollector collector, ConditionStates states) {
        Intent battery = collector.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null || !battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false)) {
            states.states.add(BatteryLevel.NOT_LOW);
        }
    }

    /** CHARGING while the device charges. */
    public static void collectCharging(ConditionStateCollector collector, ConditionStates states) {
        BatteryManager batteryManager = (BatteryManager) collector.context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null && batteryManager.isCharging()) {
            states.states.add(ChargingState.CHARGING);
        }
    }

    /** LOGGED_IN while the current session is someone's. */
    public static void collectLogin(ConditionStateCollector collector, ConditionStates states) {
        FbUserSession session = ((UserSessionProvider2) ServiceLocator.get(82373)).getCurrentSession();
        if (new SessionCheck(session).isValid()) {
            states.states.add(LoginState2.LOGGED_IN);
        }
    }

    /** FOREGROUND or BACKGROUND by the app's process, and FOREGROUND_OR_BACKGROUND always. */
    public static void collectAppState(ConditionStateCollector collector, ConditionStates states) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(process);
        boolean foreground = process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        states.states.add(foreground ? AppState4.FOREGROUND : AppState4.BACKGROUND);
        states.states.add(AppState4.FOREGROUND_OR_BACKGROUND);
    }
}
