/*
 * Keeps the glasses' connection state and peripheral state and turns them into a SUPToggleState
 * plus status indicators for a messaging toggle. The event methods update connectionState, and
 * updateToggleState then derives supToggleState from it. notifyOnMainThread posts a ToggleAction
 * to the main looper so the view can refresh. Peripheral updates are diffed against the last
 * stored devicePeripheralState, and an indicator is added to toggleViewModel only for fields that
 * are present and, in most cases, changed. Coroutines launched into scope are kept in pendingJob
 * and secondaryJob, and each is cancelled before a new one of its kind is launched.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.wearable.common.comms.hera.shared.uiextension.DeviceStateConversionKt;
import com.facebook.wearable.mediastream.model.SUPToggleState;
import com.meta.hera.engine.device.DevicePeripheralState;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class WarpToggleButton {
    public FbUserSession userSession;
    public ServiceLocator7 glassesScope;
    public ServiceLocator7 userSessionScope;
    public ServiceLocator7 messagingScope;
    public ToggleViewBinder viewBinder;
    /**
     * This is the current toggle state; every shown path writes it through setSupToggleState, so
     * each change is logged.
     */
    public SUPToggleState supToggleState;
    public StatusIndicatorModel toggleViewModel;
    /**
     * This is the last peripheral state received and the baseline for the next diff. It is null
     * until the first state arrives, and onDeviceConnected clears it briefly to force a full
     * replay.
     */
    public DevicePeripheralState devicePeripheralState;
    /**
     * Written only through updateConnectionState; updateToggleState reads it to pick the toggle
     * state.
     */
    public WarpToggleState connectionState;
    public Function0 onToggle;
    public CoroutineScope scope;
    /**
     * Holds the job launched by showStatusIndicator; it is cancelled at the start of the next
     * call.
     */
    public CancelableJob pendingJob;
    public boolean wasConnected;
    /**
     * Holds the job launched by setToggleEnabled when enabled is true; every call cancels it
     * first.
     */
    public CancelableJob secondaryJob;

    /**
     * The previous pendingJob is cancelled even when the update below yields null. In that case
     * the state is left alone, no notification is posted and no new job starts.
     */
    public static final void showStatusIndicator(WarpToggleButton button) {
        CancelableJob job = button.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        SUPToggleState updatedStatusIndicatorAttributes = button.supToggleState.getUpdatedStatusIndicatorAttributes(true, null, null, null, null);
        if (updatedStatusIndicatorAttributes != null) {
            button.setSupToggleState(updatedStatusIndicatorAttributes);
            notifyOnMainThread(button);
            CoroutineScope launchScope = button.scope;
            // ToggleCoroutine gets code 1 here, while setToggleEnabled uses code 2.
            button.pendingJob = CoroutineLauncher2.launch(new ToggleCoroutine(button, null, 1), launchScope);
        }
    }

    @NeverInline
    public static final void notifyOnMainThread(WarpToggleButton button) {
        // The Handler post runs the action later on the main thread, whatever thread the caller is
        // on, so the view sees the state as it is when the action runs, not when it was posted.
        ToggleAction action = new ToggleAction(button, 8);
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new FunctionRunnable(action));
    }

    @NeverInline
    public final void setSupToggleState(SUPToggleState state) {
        WarpLog.Companion.d("Warp.WarpToggleButton", "Updating supToggleState to " + state);
        this.supToggleState = state;
    }

    @NeverInline
    public static final void updateConnectionState(WarpToggleButton button, WarpToggleState state) {
        WarpLog.Companion.d("Warp.WarpToggleButton", "Updating device state to " + state);
        button.connectionState = state;
    }

    /**
     * Both paths pass false as the third attribute argument. When enabled is true, the result is
     * applied and a code-2 ToggleCoroutine is also launched into secondaryJob; when it is false,
     * the result is only applied and notified. If the result is null, the state stays unchanged
     * and no notification is posted.
     */
    public static final void setToggleEnabled(WarpToggleButton button, final boolean enabled) {
        final CancelableJob job = button.secondaryJob;
        if (job != null) {
            job.cancel(null);
        }
        SUPToggleState updatedStatusIndicatorAttributes = button.supToggleState.getUpdatedStatusIndicatorAttributes(null, null, false, null, null);
        if (enabled) {
            if (updatedStatusIndicatorAttributes != null) {
                button.setSupToggleState(updatedStatusIndicatorAttributes);
                notifyOnMainThread(button);
                CoroutineScope launchScope = button.scope;
                button.secondaryJob = CoroutineLauncher2.launch(new ToggleCoroutine(button, null, 2), launchScope);
            }
        } else if (updatedStatusIndicatorAttributes != null) {
            button.setSupToggleState(updatedStatusIndicatorAttributes);
            notifyOnMainThread(button);
            return;
        }
    }

    @NeverInline
    public static final boolean isHingeClosed(WarpToggleButton button) {
        DevicePeripheralState devicePeripheralState = button.devicePeripheralState;
        return (devicePeripheralState != null ? AppointmentEventHelper.getHingeState(devicePeripheralState) : null) == GlassesHingeState.GLASSES_HINGE_STATE_CLOSED;
    }

    /**
     * Maps connectionState to a toggle state and then always posts a notification. An unknown
     * connection state subclass throws before anything is posted.
     */
    public static final void updateToggleState(WarpToggleButton button) {
        WarpToggleState warpToggleState = button.connectionState;
        SUPToggleState toggleState;
        if (warpToggleState instanceof DisconnectedState) {
            toggleState = DisconnectedToggleState.INSTANCE;
            button.setSupToggleState(toggleState);
        } else if (warpToggleState instanceof IdleState) {
            toggleState = new NuxToggleState(false);
            button.setSupToggleState(toggleState);
        } else if (warpToggleState instanceof ConnectingState) {
            boolean isWifi = warpToggleState.isWifi;
            toggleState = new ConnectingToggleState(isWifi);
            button.setSupToggleState(toggleState);
        } else if (warpToggleState instanceof ErrorState) {
            // The error branch clears all indicators so that only the error indicator remains.
            StatusIndicatorModel model = button.toggleViewModel;
            model.indicators.clear();
            Throwable th = ((ErrorState) warpToggleState).cause;
            ConnectionErrorIndicator errorIndicator;
            // A null cause fails the instanceof check, so ErrorState(null), as created by
            // onDeviceDisconnected, maps to GenericErrorIndicator.
            if (th instanceof ConnectionException) {
                int ordinal = ((ConnectionException) th).error.ordinal();
                if (ordinal == 0) {
                    errorIndicator = PrimaryErrorIndicator.INSTANCE;
                } else if (ordinal == 1) {
                    errorIndicator = SecondaryErrorIndicator.INSTANCE;
                } else if (ordinal == 2) {
                    errorIndicator = TertiaryErrorIndicator.INSTANCE;
                } else {
                    // An error enum with an ordinal above 2 has no indicator mapping and throws.
                    throw CoroutineUtils.noWhenBranchMatched();
                }
            } else {
                errorIndicator = GenericErrorIndicator.INSTANCE;
            }
            model.addIndicator(errorIndicator);
            StatusIndicatorAttributes attributes = new StatusIndicatorAttributes(errorIndicator);
            button.setSupToggleState(new IndicatorToggleState(attributes));
            // showStatusIndicator applies the updated attributes and notifies, and the
            // notification at the end of this method posts a second time.
            showStatusIndicator(button);
        } else {
            if (!(warpToggleState instanceof ConnectedState) && !(warpToggleState instanceof ConnectedActiveState)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // On connect, indicators matched by TransientIndicatorFilter are dropped while the
            // rest are kept.
            button.toggleViewModel.indicators.removeIf(TransientIndicatorFilter.INSTANCE);
            LazyInstance preferencesProvider = NuxDependencies.preferences.provider;
            FbSharedPreferences preferences = CoroutineUtils.getPreferences(preferencesProvider);
            LazyInstance keyScopeProvider = NuxDependencies.prefKeys.provider;
            PrefKeyFactory keyFactory = (PrefKeyFactory) ServiceLocator7.get(((PrefKeyScope) keyScopeProvider.get()).handle);
            PrefKeyRoot root = PrefNamespace.SHARED;
            // The tooltip is shown only the first time the glasses connect
            if (!preferences.getBoolean(keyFactory.create(root, "glasses/messaging/prefs/nux_use_glasses_tooltip_key"), false)) {
                PreferenceEditors.edit(preferencesProvider)
                        .putBoolean(((PrefKeyFactory) ServiceLocator7.get(((PrefKeyScope) keyScopeProvider.get()).handle))
                        .create(root, "glasses/messaging/prefs/nux_use_glasses_tooltip_key"), true).commitImmediately();
                toggleState = new NuxToggleState(true);
            } else {
                // The current state is converted to its connected form, active only for
                // ConnectedActiveState, and the Wi-Fi flag goes in as the fifth attribute
                // argument.
                toggleState = button.supToggleState.toConnected(warpToggleState instanceof ConnectedActiveState)
                        .getUpdatedStatusIndicatorAttributes(null, null, null, null, warpToggleState.isWifi);
            }
            button.setSupToggleState(toggleState);
        }
        notifyOnMainThread(button);
    }

    /**
     * The order matters: the connection state is updated, indicators are adjusted, the toggle
     * state is rebuilt and Wi-Fi listeners are told, and only then is the peripheral state
     * replayed onto the new indicator set.
     */
    public final void onDeviceConnected(boolean isWifi) {
        WarpLog.Companion.d("Warp.WarpToggleButton", "Device connected, isWifi = " + isWifi);
        WarpToggleState state = this.connectionState;
        // An existing connected state keeps its kind and only changes its Wi-Fi flag. For example,
        // ConnectedActiveState stays active, while ConnectingState becomes a new
        // ConnectedState(isWifi).
        updateConnectionState(this, !(state instanceof ConnectedState) && !(state instanceof ConnectedActiveState) ? new ConnectedState(isWifi) : state.withWifi(isWifi));
        StatusIndicatorModel model = this.toggleViewModel;
        model.indicators.removeIf(TransientIndicatorFilter.INSTANCE);
        final ActiveIndicator activeIndicator = ActiveIndicator.INSTANCE;
        // IdleIndicator is added only when ActiveIndicator is absent, so an active indicator is
        // not joined by an idle one.
        if (!model.indicators.contains(activeIndicator)) {
            model.addIndicator(IdleIndicator.INSTANCE);
        }
        updateToggleState(this);
        if (isWifi) {
            model.onWifiConnected.invoke();
        }
        DevicePeripheralState devicePeripheralState = this.devicePeripheralState;
        // Clearing the field makes previousState null in the handler, so every present field
        // counts as changed; without it the state would be compared with itself and add nothing.
        // If no state was ever received, the replay does nothing.
        this.devicePeripheralState = null;
        // Replays the last known peripheral state so every indicator is re-evaluated
        onDevicePeripheralStateChanged(devicePeripheralState);
    }

    /**
     * A null state is ignored and the stored state is kept. For each field group whose presence
     * bit is set, the new value is compared with the previous one and any resulting non-null
     * indicator is added.
     */
    public final void onDevicePeripheralStateChanged(DevicePeripheralState newState) {
        if (newState != null) {
            WarpLog.Companion companion = WarpLog.Companion;
            companion.d("Warp.WarpToggleButton", "Received new device peripheral state: " + newState);
            DevicePeripheralState previousState = this.devicePeripheralState;
            int bitField0_ = newState.bitField0_;
            boolean batteryStateChanged;
            if ((bitField0_ & 8) != 0) {
                DeviceBatteryState previousBattery = previousState != null ? PeripheralStateHelper.getBatteryState(previousState) : null;
                DeviceBatteryState battery = PeripheralStateHelper.getBatteryState(newState);
                // Besides any change of battery state, any state other than HIGH or NORMAL counts
                // as changed, so a LOW state followed by LOW adds its indicator again on every
                // update.
                batteryStateChanged = previousBattery != battery
                        || battery != DeviceBatteryState.DEVICE_BATTERY_STATE_HIGH && battery != DeviceBatteryState.DEVICE_BATTERY_STATE_NORMAL;
            } else {
                batteryStateChanged = false;
            }
            boolean hasPercentage = (bitField0_ & 0x200) != 0;
            // A present percentage counts as changed when there is no previous state or the value
            // differs; for example, 40 then 40 gives false and 40 then 39 gives true.
            boolean percentageChanged = hasPercentage
                    && (previousState == null || previousState.deviceBatteryPercentage_ != newState.deviceBatteryPercentage_);
            if (batteryStateChanged || percentageChanged) {
                Long percentage;
                if (hasPercentage) {
                    percentage = Long.valueOf(newState.deviceBatteryPercentage_);
                } else {
                    percentage = null;
                }
                companion.d("Warp.WarpToggleButton",
                        "Device battery updated: state=" + PeripheralStateHelper.getBatteryState(newState) + ", percentage=" + percentage);
                // The conversion can return null, and nothing is added in that case.
                StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(PeripheralStateHelper.getBatteryState(newState), percentage);
                if (indicator != null) {
                    this.toggleViewModel.addIndicator(indicator);
                }
            }
            if ((newState.bitField0_ & 4) != 0) {
                DeviceThermalState previousThermal;
                if (previousState != null) {
                    previousThermal = DeviceThermalState.forNumber(previousState.deviceThermalState_);
                    if (previousThermal == null) {
                        previousThermal = DeviceThermalState.UNRECOGNIZED;
                    }
                } else {
                    previousThermal = null;
                }
                DeviceThermalState thermal = DeviceThermalState.forNumber(newState.deviceThermalState_);
                if (thermal == null) {
                    thermal = DeviceThermalState.UNRECOGNIZED;
                }
                // Thermal states follow the battery rule: LIGHT, NORMAL and MODERATE are re-added
                // only on a change, any other value on every update, and the first state always
                // counts as a change because the previous value is null.
                if (previousThermal != thermal || thermal != DeviceThermalState.DEVICE_THERMAL_STATE_LIGHT
                        && thermal != DeviceThermalState.DEVICE_THERMAL_STATE_NORMAL
                        && thermal != DeviceThermalState.DEVICE_THERMAL_STATE_MODERATE) {
                    DeviceThermalState loggedPreviousThermal;
                    // The previous thermal value is computed again only for the log message.
                    if (previousState != null) {
                        loggedPreviousThermal = DeviceThermalState.forNumber(previousState.deviceThermalState_);
                        if (loggedPreviousThermal == null) {
                            loggedPreviousThermal = DeviceThermalState.UNRECOGNIZED;
                        }
                    } else {
                        loggedPreviousThermal = null;
                    }
                    companion.d("Warp.WarpToggleButton",
                            "Device thermal state changed: " + thermal + ". prevState: " + loggedPreviousThermal);
                    DeviceThermalState currentThermal = DeviceThermalState.forNumber(newState.deviceThermalState_);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(currentThermal == null ? DeviceThermalState.UNRECOGNIZED : currentThermal);
                    if (indicator != null) {
                        this.toggleViewModel.addIndicator(indicator);
                    }
                }
            }
            if ((newState.bitField0_ & 0x80) != 0) {
                DeviceConnectivityQualityState previousQuality;
                if (previousState != null) {
                    previousQuality = DeviceConnectivityQualityState.forNumber(previousState.deviceConnectivityQualityState_);
                    if (previousQuality == null) {
                        previousQuality = DeviceConnectivityQualityState.UNRECOGNIZED;
                    }
                } else {
                    previousQuality = null;
                }
                DeviceConnectivityQualityState quality = DeviceConnectivityQualityState.forNumber(newState.deviceConnectivityQualityState_);
                if (quality == null) {
                    quality = DeviceConnectivityQualityState.UNRECOGNIZED;
                }
                // Connectivity quality adds an indicator only when the value actually changes,
                // unknown numbers included as UNRECOGNIZED.
                if (previousQuality != quality) {
                    companion.d("Warp.WarpToggleButton", "Device connectivity quality state changed: " + quality);
                    DeviceConnectivityQualityState currentQuality = DeviceConnectivityQualityState.forNumber(newState.deviceConnectivityQualityState_);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(currentQuality == null ? DeviceConnectivityQualityState.UNRECOGNIZED : currentQuality);
                    if (indicator != null) {
                        this.toggleViewModel.addIndicator(indicator);
                    }
                }
            }
            if ((newState.bitField0_ & 0x20) != 0) {
                DeviceCameraErrorState previousCameraError;
                if (previousState != null) {
                    previousCameraError = DeviceCameraErrorState.forNumber(previousState.deviceCameraErrorState_);
                    if (previousCameraError == null) {
                        previousCameraError = DeviceCameraErrorState.UNRECOGNIZED;
                    }
                } else {
                    previousCameraError = null;
                }
                DeviceCameraErrorState cameraError = DeviceCameraErrorState.forNumber(newState.deviceCameraErrorState_);
                if (cameraError == null) {
                    cameraError = DeviceCameraErrorState.UNRECOGNIZED;
                }
                // The camera error state also adds its indicator only on a change.
                if (previousCameraError != cameraError) {
                    companion.d("Warp.WarpToggleButton", "Device camera error state changed: " + cameraError);
                    DeviceCameraErrorState currentCameraError = DeviceCameraErrorState.forNumber(newState.deviceCameraErrorState_);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(currentCameraError == null ? DeviceCameraErrorState.UNRECOGNIZED : currentCameraError);
                    this.toggleViewModel.addIndicator(indicator);
                }
            }
            if ((newState.bitField0_ & 1) != 0) {
                GlassesHingeState previousHinge = previousState != null ? AppointmentEventHelper.getHingeState(previousState) : null;
                GlassesHingeState hinge = AppointmentEventHelper.getHingeState(newState);
                // The hinge indicator is added only when the hinge state differs from the previous
                // one.
                if (previousHinge != hinge) {
                    companion.d("Warp.WarpToggleButton", "Device hinge state changed: " + hinge);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(AppointmentEventHelper.getHingeState(newState));
                    if (indicator != null) {
                        this.toggleViewModel.addIndicator(indicator);
                    }
                }
            }
            if ((newState.bitField0_ & 2) != 0) {
                GlassesMountState previousMount;
                if (previousState != null) {
                    previousMount = GlassesMountState.forNumber(previousState.glassesMountState_);
                    if (previousMount == null) {
                        previousMount = GlassesMountState.UNRECOGNIZED;
                    }
                } else {
                    previousMount = null;
                }
                GlassesMountState mount = GlassesMountState.forNumber(newState.glassesMountState_);
                if (mount == null) {
                    mount = GlassesMountState.UNRECOGNIZED;
                }
                if (previousMount != mount) {
                    companion.d("Warp.WarpToggleButton", "Device mount state changed: " + mount);
                    GlassesMountState currentMount = GlassesMountState.forNumber(newState.glassesMountState_);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(currentMount == null ? GlassesMountState.UNRECOGNIZED : currentMount);
                    if (indicator != null) {
                        // If mounting yields IdleIndicator while the toggle is an enabled
                        // IndicatorToggleState, the toggle is disabled first and the idle
                        // indicator is added afterwards.
                        if (indicator.equals(IdleIndicator.INSTANCE)) {
                            SUPToggleState currentToggleState = this.supToggleState;
                            if (currentToggleState instanceof IndicatorToggleState) {
                                IndicatorToggleState indicatorToggleState = (IndicatorToggleState) currentToggleState;
                                if (indicatorToggleState.toggleEnabled) {
                                    setToggleEnabled(this, false);
                                }
                            }
                        }
                        this.toggleViewModel.addIndicator(indicator);
                    }
                }
            }
            if ((newState.bitField0_ & 0x10) != 0) {
                DevicePeakPowerState previousPeakPower = null;
                if (previousState != null) {
                    previousPeakPower = DevicePeakPowerState.forNumber(previousState.devicePeakPowerState_);
                    if (previousPeakPower == null) {
                        previousPeakPower = DevicePeakPowerState.UNRECOGNIZED;
                    }
                }
                DevicePeakPowerState peakPower = DevicePeakPowerState.forNumber(newState.devicePeakPowerState_);
                if (peakPower == null) {
                    peakPower = DevicePeakPowerState.UNRECOGNIZED;
                }
                if (previousPeakPower != peakPower) {
                    // Peak power changes are logged at info level, while the other groups use
                    // debug level.
                    companion.i("Warp.WarpToggleButton", "Device peak power state changed: " + peakPower);
                    DevicePeakPowerState currentPeakPower = DevicePeakPowerState.forNumber(newState.devicePeakPowerState_);
                    StatusIndicatorState indicator = DeviceStateConversionKt.toStatusIndicatorState(currentPeakPower == null ? DevicePeakPowerState.UNRECOGNIZED : currentPeakPower);
                    if (indicator != null) {
                        companion.i("Warp.WarpToggleButton", "Updating status indicator for peak power: " + indicator);
                        this.toggleViewModel.addIndicator(indicator);
                    }
                }
            }
            // This must be stored before the hinge check, because isHingeClosed reads the field
            // and not the local newState.
            this.devicePeripheralState = newState;
            // A closed hinge during ConnectingState goes through onDeviceDisconnected, which ends
            // in a generic error state.
            if (isHingeClosed(this) && this.connectionState instanceof ConnectingState) {
                companion.d("Warp.WarpToggleButton", "Hinge closed while Connecting; treating as disconnected");
                onDeviceDisconnected();
            }
        }
    }

    @NeverInline
    public final void onDeviceDisconnected() {
        WarpLog.Companion.d("Warp.WarpToggleButton", "Device disconnected");
        WarpToggleState state = this.connectionState;
        updateConnectionState(this, state instanceof ErrorState ? state : new ErrorState(null));
        updateToggleState(this);
    }
}
