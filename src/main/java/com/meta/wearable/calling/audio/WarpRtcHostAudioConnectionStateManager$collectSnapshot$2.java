/*
 * Reads the current audio communication device on demand and turns it into a small JSON status
 * object, returned as a success result from a suspend body that runs in one step. A missing
 * AudioManager, a failed device lookup or the absence of a device each yield an object holding
 * only an "error" key instead of throwing. When a device exists, its type is also recorded on the
 * owning manager under that manager's audioLock, where other code taking the same monitor reads
 * it.
 */
package com.meta.wearable.calling.audio;

import kotlin.jvm.functions.Function2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable10;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.WarpRtcHostAudioConnectionStateManager;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import kotlin.Unit;

import org.json.JSONObject;

public final class WarpRtcHostAudioConnectionStateManager$collectSnapshot$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is valid, because the body never suspends; any other value means the coroutine was
     * resumed a second time.
     */
    public int label;
    public final Context $context;
    public final WarpRtcHostAudioConnectionStateManager this$0;

    public WarpRtcHostAudioConnectionStateManager$collectSnapshot$2(Context context, WarpRtcHostAudioConnectionStateManager warpRtcHostAudioConnectionStateManager, Continuation completion) {
        this.$context = context;
        this.this$0 = warpRtcHostAudioConnectionStateManager;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WarpRtcHostAudioConnectionStateManager$collectSnapshot$2(this.$context, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((WarpRtcHostAudioConnectionStateManager$collectSnapshot$2) CoroutineUtils.castFunction(continuation, coroutineScope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject jSONObjectPut;
            Object systemService;
            if (this.label != 0) {
                throw CoroutineUtils.illegalState();
            }
            // Rethrows a failure the coroutine was resumed with, before any audio work starts.
            ResultUnwrapper2.throwOnFailure(obj);
            systemService = this.$context.getSystemService("audio");
            // A null service, or one that is not an AudioManager, falls into the unavailable
            // branch instead of raising a ClassCastException.
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            if (audioManager == null) {
                Logger4.logWarning("WarpRtcHostAudioConnectionStateManager", "AudioManager is unavailable");
                jSONObjectPut = new JSONObject().put("error", "audio_manager_unavailable");
            } else {
                AudioDeviceInfo communicationDevice;
                // AudioManager.getCommunicationDevice exists only from API level 31. A thrown
                // exception is logged and returned early as communication_device_error, so the
                // shared device type is left unchanged.
                try {
                    communicationDevice = audioManager.getCommunicationDevice();
                } catch (Exception e) {
                    Logger4.logError("WarpRtcHostAudioConnectionStateManager", "Failed to get audio communication device", e);
                    return CoroutineUtils.successResult(new JSONObject().put("error", "communication_device_error"));
                }
                if (communicationDevice == null) {
                    jSONObjectPut = new JSONObject().put("error", "communication_device_unavailable");
                } else {
                    WarpRtcHostAudioConnectionStateManager warpRtcHostAudioConnectionStateManager = this.this$0;
                    // The type is boxed because the field holds an object, and the write is made
                    // under audioLock so it is ordered with other code holding that monitor.
                    synchronized (warpRtcHostAudioConnectionStateManager.audioLock) {
                        warpRtcHostAudioConnectionStateManager.communicationDeviceType = MessagingHelpers2.boxInt(communicationDevice.getType());
                    }
                    int type = communicationDevice.getType();
                    // Any of these four type codes sets is_bluetooth. For example, type 8 gives
                    // true, while type 2 gives false.
                    boolean z = type == 7 || type == 8 || type == 27 || type == 26;
                    boolean zIsWearableDevice = WarpRtcHostAudioConnectionStateManager.isWearableDevice(communicationDevice);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringTable10.getString(23), communicationDevice.getType());
                    jSONObject.put("is_wearable", zIsWearableDevice);
                    jSONObject.put("is_bluetooth", z);
                    // Counts as active only when both flags hold, so a Bluetooth device that
                    // isWearableDevice rejects reports false here.
                    jSONObject.put("is_wearable_audio_output_active", z && zIsWearableDevice);
                    jSONObjectPut = jSONObject;
                }
            }
            return CoroutineUtils.successResult(jSONObjectPut);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it; the generic cast
            // lets it pass as unchecked, and the declared RuntimeException return is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
