/*
 * Handles battery broadcasts in two modes chosen by kind. Each mode runs inside a trace that is
 * started on entry and ended with an id recording whether BatteryMonitor let the broadcast
 * through. Any nonzero kind hands BATTERY_CHANGED intents to a BatteryListener. Kind 0 parses the
 * level, scale, plugged and status extras itself. Then, holding the lock of the shared
 * BatteryMonitorState, it emits LEVEL, CHARGE_STATE and PLUGGED_STATE events only when a value
 * differs from the last one recorded (level also passes a threshold check), and stores each
 * emitted value.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meta.foa.signalprocessing.FOADeviceBatteryChargeState;
import com.meta.foa.signalprocessing.FOADeviceBatteryPluggedState;

import dalvik.annotation.optimization.NeverInline;

public final class BatteryStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    @NeverInline
    public BatteryStateReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onReceive(Context context, Intent intent) {
        int traceId;
        int endId;
        FOADeviceBatteryPluggedState fOADeviceBatteryPluggedState;
        if (this.kind != 0) {
            traceId = TraceLogger2.startTrace(2134473434);
            if (!BatteryMonitor.getInstance().shouldProcess(context, intent, this)) {
                endId = -660270773;
            } else {
                // A null intent gives a null action, and equals on the literal returns false for
                // null, so nothing is dispatched.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent != null ? intent.getAction() : null)) {
                    BatteryListener.handleBatteryIntent(intent, (BatteryListener) this.target);
                }
                endId = 326947598;
            }
        } else {
            traceId = TraceLogger2.startTrace(-1715525327);
            if (!BatteryMonitor.getInstance().shouldProcess(context, intent, this)) {
                endId = -223072289;
            } else {
                if (intent != null) {
                    String action = intent.getAction();
                    // A null action is accepted as well as BATTERY_CHANGED.
                    if (action == null || "android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        int intExtra = intent.getIntExtra("level", -1);
                        int intExtra2 = intent.getIntExtra("scale", -1);
                        // Level is a fraction of scale: level 45 with scale 100 gives 0.45. A
                        // missing level (-1) or a scale of zero or less gives null, which avoids
                        // dividing by zero.
                        Double valueOf = (intExtra < 0 || intExtra2 <= 0) ? null : MathUtils.boxDouble((double) intExtra / ((double) intExtra2));
                        int intExtra3 = intent.getIntExtra("plugged", -1);
                        // plugged is a bit set, checked in the order USB (2), AC (1), wireless
                        // (4), so a value with both the USB and AC bits maps to PLUGGED_USB. 0
                        // means unplugged, and a missing (-1) value or one with no known bit maps
                        // to UNKNOWN.
                        if (intExtra3 >= 0) {
                            if (intExtra3 == 0) {
                                fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.NOT_PLUGGED;
                            } else if ((intExtra3 & 2) != 0) {
                                fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.PLUGGED_USB;
                            } else if ((intExtra3 & 1) != 0) {
                                fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.PLUGGED_AC;
                            } else if ((intExtra3 & 4) != 0) {
                                fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.PLUGGED_WIRELESS;
                            } else {
                                fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.UNKNOWN;
                            }
                        } else {
                            fOADeviceBatteryPluggedState = FOADeviceBatteryPluggedState.UNKNOWN;
                        }
                        // A missing status extra defaults to 1, the platform's unknown status.
                        FOADeviceBatteryChargeState chargeState = BatteryStateMapper.toChargeState(fOADeviceBatteryPluggedState, intent.getIntExtra("status", 1));
                        BatteryMonitorState batteryMonitorState = (BatteryMonitorState) ((BatteryHolder) this.target).state;
                        // Comparing and updating the last-seen values happens under this monitor,
                        // so receivers that share the state do these steps one at a time. Nothing
                        // is emitted or recorded while eventSink is null.
                        synchronized (batteryMonitorState) {
                            EventSink eventSink = batteryMonitorState.eventSink;
                            if (eventSink != null) {
                                // A missing level clears lastLevel, so the next valid reading is
                                // compared against null.
                                if (valueOf == null) {
                                    batteryMonitorState.lastLevel = null;
                                } else {
                                    Double d2 = batteryMonitorState.lastLevel;
                                    if (!Preconditions2.areEqual(valueOf, d2) && !BatteryStateMapper.isSignificantChange(d2, valueOf.doubleValue(), batteryMonitorState.threshold)) {
                                        eventSink.emit(BatteryEvent.LEVEL, valueOf);
                                        batteryMonitorState.lastLevel = valueOf;
                                    }
                                }
                                if (chargeState != batteryMonitorState.lastChargeState) {
                                    eventSink.emit(BatteryEvent.CHARGE_STATE, chargeState);
                                    batteryMonitorState.lastChargeState = chargeState;
                                }
                                if (fOADeviceBatteryPluggedState != batteryMonitorState.lastPluggedState) {
                                    eventSink.emit(BatteryEvent.PLUGGED_STATE, fOADeviceBatteryPluggedState);
                                    batteryMonitorState.lastPluggedState = fOADeviceBatteryPluggedState;
                                }
                            }
                        }
                    }
                }
                endId = -1106897182;
            }
        }
        TraceLogger2.endTrace(endId, traceId, intent);
    }
}
