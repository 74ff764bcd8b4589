/*
 * One class serves as seven different two-argument callbacks, chosen by the kind given at
 * construction. The constructor derives the reflective owner, name and signature from kind, and
 * invoke switches on the same kind, using the bound receiver where a case needs one. Kind 0
 * classifies an audio file, kinds 1 and 2 record the start of audio or video encoding, 3 and 4
 * forward to handlers, 5 processes a link state update for a Device, and any other kind logs a
 * peer build info error. Only kinds 1 and 2 break out of the switch to the shared completion step;
 * every other path returns directly.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.os.Handler;

import com.facebook.media.attachment.Kaleidoscope;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MultiFunctionReference extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * Values 0 to 5 have their own branches in invoke and in the name and signature helpers; any
     * other value takes the default branch everywhere.
     */
    public final int kind;

    public MultiFunctionReference(Object obj, int kind) {
        // The helpers are static, so they can run before super; obj becomes the bound receiver
        // that cases 1 to 5 and the default cast back.
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kind 5 has no case here and falls to the default, so kind 5 and every higher kind report
     * Device.class as owner.
     */
    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 0:
                return AudioClassifier.class;
            case 1:
            case 2:
                return AvSyncState.class;
            case 3:
                return PlaybackTagsHandler.class;
            case 4:
                return SinkParamsHandler.class;
            default:
                return Device.class;
        }
    }

    /**
     * These names must stay in step with signatureOf and with the branches in invoke for the same
     * kind.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 0:
                return "classifyWithKaleidoscope";
            case 1:
                return "startAudioEncoding";
            case 2:
                return "startVideoEncoding";
            case 3:
                return "onTagsChangedForToken";
            case 4:
                return "handleAggregatedSinkParams";
            case 5:
                return "onLinkStateUpdated";
            default:
                return "onPeerBuildInfoError";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 0:
                return "classifyWithKaleidoscope(Ljava/io/File;I)Lcom/facebook/media/attachment/AtRestAudioMediaValidator$ClassifierResult;";
            case 1:
                return "startAudioEncoding(JJ)V";
            case 2:
                return "startVideoEncoding(JJ)V";
            case 3:
                return "onTagsChangedForToken(Ljava/lang/String;Lcom/facebook/analytics/structuredlogger/structs/TMediaPlaybackTagMetadataImpl;)V";
            case 4:
                return "handleAggregatedSinkParams(Ljava/lang/Integer;Ljava/util/List;)V";
            case 5:
                return "onLinkStateUpdated(Lcom/meta/wearable/acdc/sdk/api/LinkState;Lcom/meta/wearable/acdc/sdk/api/ACDCReason;)V";
            default:
                return "onPeerBuildInfoError(Ljava/lang/String;Ljava/lang/String;)V";
        }
    }

    @Override // X.SuspendFunction2
    public final Object invoke(Object first, Object second) {
        // Declared outside the switch because the completion step after it reads this value. It is
        // assigned only in cases 1 and 2, which are the only cases that reach that step.
        AvSyncState avSyncState;
        switch (this.kind) {
            case 0: {
                File file = (File) first;
                // & binds tighter than |, so only the bits of 917504 (0xE0000) survive from the
                // converted argument, and 131072 (0x20000) is always set. An input of 262144 gives
                // 262144 & 917504 = 262144, then | 131072 = 393216; an input of 0 gives 131072.
                int flags = SpacingFactory.toInt(second, file) & 917504 | 131072;
                CdnParams cdnParams = new CdnParams(flags, 1, "");
                Kaleidoscope kaleidoscope = new Kaleidoscope(cdnParams);
                ClassifyResult classifyResult;
                // On any throwable, the finally hands the instance and the throwable to ZTL.A00
                // and the same throwable propagates. The close call below therefore runs only
                // after a successful classification.
                try {
                    Kaleidoscope.KaleidoscopeCheckResult checkResult = kaleidoscope.classifyPTTFile(file);
                    int score = checkResult.score;
                    // mimeType must be non-null even though the result copies only the score.
                    Preconditions2.checkNotNull(checkResult.mimeType);
                    classifyResult = new ClassifyResult();
                    classifyResult.score = score;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ZTL.A00(kaleidoscope, th);
                    }
                }
                // A volatile write; under the Java memory model it orders the earlier stores,
                // including the result's score, before the actions that follow it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                kaleidoscope.close();
                return classifyResult;
            }
            case 1: {
                long timestamp = CollectionFactory.toLong(first);
                long timestamp2 = CollectionFactory.toLong(second);
                avSyncState = (AvSyncState) this.receiver;
                EncoderSession session = avSyncState.session;
                // Once the session has stopped, the callback returns at once and skips the shared
                // completion step.
                if (!session.stopped.get()) {
                    AvSyncState.onEncodingStarted(avSyncState.lock, avSyncState, timestamp, timestamp2);
                    // The audio flag is set before the video flag is read, so whichever stream
                    // starts second sees the other as started and skips the catch-up calculation.
                    avSyncState.audioStarted.element = true;
                    SynchronizerState synchronizer = session.synchronizer;
                    if (synchronizer != null) {
                        long elapsed = AnimationHelper.elapsedSince(avSyncState.audioStartTime);
                        if (!avSyncState.videoStarted.element) {
                            // The division converts nanoseconds to milliseconds and truncates
                            // toward zero. A timestamp of 250,000,000 with 50,000,000 elapsed
                            // gives 200; a difference of 1,999,999 gives 1.
                            long catchUpMs = (timestamp - elapsed) / 1000000L;
                            synchronizer.videoCatchUpMs = catchUpMs;
                            synchronizer.logger.logValue(19, "synchronizer_video_catchup_amount_ms", String.valueOf(catchUpMs));
                        }
                        synchronizer.logger.logFlag(19, "recording_enable_encoding_audio");
                    }
                    // Leaves the switch to run the shared completion step below.
                    break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long timestamp = CollectionFactory.toLong(first);
                long timestamp2 = CollectionFactory.toLong(second);
                avSyncState = (AvSyncState) this.receiver;
                EncoderSession session = avSyncState.session;
                if (!session.stopped.get()) {
                    AvSyncState.onEncodingStarted(avSyncState.lock, avSyncState, timestamp, timestamp2);
                    // This mirrors case 1 with the roles swapped: video marks itself started and,
                    // if audio has not started, stores the audio catch-up amount.
                    avSyncState.videoStarted.element = true;
                    SynchronizerState synchronizer = session.synchronizer;
                    if (synchronizer != null) {
                        long elapsed = AnimationHelper.elapsedSince(avSyncState.videoStartTime);
                        if (!avSyncState.audioStarted.element) {
                            long catchUpMs = (timestamp - elapsed) / 1000000L;
                            synchronizer.audioCatchUpMs = catchUpMs;
                            synchronizer.logger.logValue(19, "synchronizer_audio_catchup_amount_ms", String.valueOf(catchUpMs));
                        }
                        LoggerApi logger = synchronizer.logger;
                        logger.logFlag(19, "recording_enable_encoding_video");
                        // Logs the first video timestamp both normalized and raw, along with the
                        // lag recorded on the synchronizer.
                        logger.logValue(19, "first_encoded_video_norm_ts_us", String.valueOf(CoroutineUtils.normalizeTimestamp(timestamp)));
                        logger.logValue(19, "first_encoded_video_raw_ts_us", String.valueOf(synchronizer.firstVideoRawTs));
                        logger.logValue(19, "first_encoded_video_on_data_flowing_lag_ms", String.valueOf(synchronizer.firstVideoLagMs));
                    }
                    break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String token = (String) first;
                TMediaPlaybackTagMetadataImpl metadata = (TMediaPlaybackTagMetadataImpl) second;
                // Only the token is checked; the metadata may be null and is passed through
                // unchanged. The handler receives the arguments in the order metadata, receiver,
                // token.
                Preconditions2.checkNotNullParam0(token);
                PlaybackTagsHandler.onTagsChanged(metadata, (PlaybackTagsHandler) this.receiver, token);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer sinkId = (Integer) first;
                List params = (List) second;
                // Only the list is checked; sinkId is a boxed Integer and may reach the handler as
                // null.
                Preconditions2.checkNotNullParam1(params);
                SinkParamsHandler.handleAggregated((SinkParamsHandler) this.receiver, sinkId, params);
                return Unit.INSTANCE;
            }
            case 5: {
                LinkState2 linkState = (LinkState2) first;
                ACDCReason reason = (ACDCReason) second;
                // valid is kept as a 0/1 int because it is compared below with an ordinal and with
                // isConnectedState converted to 0 or 1.
                int valid = Checks.checkBothNotNull(linkState, reason) ? 1 : 0;
                Device device = (Device) this.receiver;
                Integer reasonType = reason.type;
                int resultCode = reason.resultCode;
                StringBuilder builder = CollectionFactory.builderOf(linkState, "Link State Updated: ").append(". Type: ");
                String typeName = CoroutineUtils.stringify(reasonType);
                Device.logStatus(device, StringBuilders.appendLabeledInt(" Reason: ", builder.append(typeName), resultCode));
                WarpLog.Companion companion = WarpLog.Companion;
                companion.d("WARP.ACDCDevice", StringConcat.concatValue("Link State Update Message: ", reason.resultMessage));
                // previousState is read before device.linkState is overwritten, so the transition
                // checks below compare the old and new states.
                LinkState2 previousState = device.linkState;
                boolean isHigh = false;
                boolean wasConnected;
                if (previousState != null) {
                    // With valid equal to 1, this is simply whether the previous state counted as
                    // connected. A missing previous state always counts as not connected.
                    wasConnected = (LinkStates.isConnectedState(previousState) ? 1 : 0) == valid;
                } else {
                    wasConnected = false;
                }
                boolean isConnected = LinkStates.isConnectedState(linkState);
                // States at ordinals 0, 4 and the one matching `valid` are reported as device errors
                boolean isFailureState = false;
                // For example, with valid equal to 1, ordinals 0, 1 and 4 all count as failures;
                // with valid equal to 0, only ordinals 0 and 4 do.
                int ordinal = linkState.ordinal();
                if (ordinal == 4 || ordinal == 0 || ordinal == valid) {
                    isFailureState = true;
                }
                boolean isRegrettable = CollectionFactory.isEqual(reasonType, ReasonTypes.REGRETTABLE);
                boolean ready = device.ready.get();
                // The sequence advances only on a transition from not connected to connected. It
                // is otherwise null and is passed to the DataX launch block below.
                Long sequence = !wasConnected && isConnected ? Long.valueOf(device.sequence.incrementAndGet()) : null;
                device.linkState = linkState;
                // Either connecting state publishes a connecting state, using Wi-Fi Direct when
                // wifiDirect is set and BTC otherwise. REMOVED clears the state, a failure state
                // publishes an error, and any other state leaves the published state as it is.
                if (device.linkState != LinkState2.CONNECTING && device.linkState != LinkState2.CONNECTING_UNSURE) {
                    if (device.linkState == LinkState2.REMOVED) {
                        Device.setState(device, WarpStateNone.INSTANCE);
                    } else if (isFailureState) {
                        WarpDeviceError error = new WarpDeviceError(0);
                        error.cause = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Device.setState(device, error);
                    }
                } else {
                    Device.logInfo(device, "Connecting...");
                    TransportType transport = device.wifiDirect != null ? TransportType.WIFI_DIRECT : TransportType.BTC;
                    WarpDeviceConnecting connecting = new WarpDeviceConnecting();
                    connecting.transport = transport;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Device.setState(device, connecting);
                }
                if (linkState == LinkState2.HIGH) {
                    isHigh = true;
                }
                // A reason string is built only when the new state is not HIGH and verbose is on;
                // otherwise null is passed along with the HIGH flag.
                Device.updateLinkReason(device, !isHigh && device.verbose ? StringConcat.joinWithCode(resultCode, "link_state_changed:", typeName, ":") : null, isHigh);
                Device.setRecoverable(device, !isFailureState, null);
                Device.setConnected(device, isConnected);
                // Three routes follow. A fresh connection starts DataX, a connection already up
                // that reaches HIGH reports readiness, and every other combination falls through
                // to the loss and failure checks.
                if (!wasConnected) {
                    if (isConnected) {
                        Function1 dataxCheck = device.dataxCheck;
                        // DataX is skipped only when a check function is set and reports the
                        // session as inactive. The inactivity is then logged and traced, and the
                        // method returns without launching anything.
                        if (dataxCheck != null && !AppointmentEventHelper.isActive(device.dataxSession, dataxCheck)) {
                            companion.i("WARP.ACDCDevice", MoreStrings.concat("Not starting DataX connection because it is not set to active ", device.dataxSession.sessionName));
                            Device.logInfo(device, "Inactive");
                            TraceHolder traceHolder = device.traceState.holder;
                            if (traceHolder != null) {
                                String deviceId = DeviceIds.deviceIdOf(device);
                                TraceRegistry registry = traceHolder.registry;
                                if (registry != null) {
                                    registry.entryFor(deviceId).inactive = valid != 0;
                                }
                                traceHolder.sink.handleConnectivityTracingMessage("Device is inactive because other active device exist", null, deviceId, null, traceHolder.traceId);
                            }
                            return Unit.INSTANCE;
                        }
                        CoroutineLauncher2.launch(new DeviceLaunchBlock(sequence, device, null, 43), device.dataxScope);
                        return Unit.INSTANCE;
                    }
                } else if (linkState == LinkState2.HIGH) {
                    Number readyPort = device.readyPort;
                    // Without a ready port, the method still returns here without publishing a
                    // connected state or calling onReady.
                    if (readyPort != null) {
                        int port = readyPort.intValue();
                        Device.logInfo(device, StringConcat.concatInt("Link Ready: ", port));
                        Function4 onReady = device.onReady;
                        if (onReady != null) {
                            onReady.invoke(Integer.valueOf(port), Boolean.valueOf(valid != 0), device, linkState);
                        }
                        GlassesDeviceCodecMarker connected = new GlassesDeviceCodecMarker();
                        connected.transport = TransportType.WIFI_DIRECT;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Device.setState(device, connected);
                    }
                    return Unit.INSTANCE;
                }
                // A drop from HIGH to a lower state while the link stays connected is logged as an
                // error and ends processing, with no reconnect attempt.
                if (previousState == LinkState2.HIGH && isConnected) {
                    Device.logError(device, "[Connection] Lost high bandwidth link but still connected", StringConcat.concatInt("ACDCResultCode: ", resultCode));
                    return Unit.INSTANCE;
                }
                String regrettableSuffix = " (Regrettable)";
                // The lost-connection path below runs only when the device was connected, is no
                // longer connected and is ready; every other case comes here.
                if (!wasConnected || isConnected || !ready) {
                    // A link failure is reported only when a connecting state moves to
                    // DISCONNECTED while the device is ready; any other transition ends quietly.
                    if ((previousState != LinkState2.CONNECTING && previousState != LinkState2.CONNECTING_UNSURE) || linkState != LinkState2.DISCONNECTED || !ready) {
                        return Unit.INSTANCE;
                    }
                    // The suffix is added only when the reason type equals REGRETTABLE, so the
                    // same condition also selects the error message below.
                    Device.logInfo(device, StringConcat.concatWithCode("Link Failed: ", !isRegrettable ? "" : regrettableSuffix, resultCode));
                    if (device.wifiDirect != null) {
                        TraceHolder traceHolder = device.traceState.holder;
                        if (traceHolder != null) {
                            String deviceId = DeviceIds.deviceIdOf(device);
                            String failure = StringConcat.joinWithCode(resultCode, "link_failed:", typeName, ":");
                            traceHolder.sink.onWifiDirectConnectionFailed(traceHolder.traceId, deviceId, failure);
                        }
                    }
                    Device.logError(device, isRegrettable ? "[Connection][Regrettable] Connection failed" : "[Connection] Connection failed", StringConcat.concatInt("ACDCResultCode: ", resultCode));
                    return Unit.INSTANCE;
                }
                Device.logInfo(device, StringConcat.concatWithCode("Lost Connection: ", !isRegrettable ? "" : regrettableSuffix, resultCode));
                Device.logError(device, isRegrettable ? "[Connection][Regrettable] Lost connection" : "[Connection] Lost connection", StringConcat.concatInt("ACDCResultCode: ", resultCode));
                // After logging a lost connection, launches the action from ActionFactory4 in the
                // device's DataX scope.
                CoroutineLauncher2.launch(ActionFactory4.create(device, null, 54), device.dataxScope);
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) first;
                String details = (String) second;
                // Only the message is checked; details may be null and are logged as given.
                Preconditions2.checkNotNullParam0(message);
                Device.logError((Device) this.receiver, message, details);
                return Unit.INSTANCE;
            }
        }
        // Shared completion step of the audio and video start callbacks
        if (Checks.isPresent(avSyncState.pendingTask)) {
            // This step runs only when pendingTask is present. Removing catchUpRunnable drops any
            // pending posts of it, and the media time range is released when one exists.
            ValueHolder timestampRef = avSyncState.timestampRef;
            Handler handler = avSyncState.handler;
            EncoderSession session = avSyncState.session;
            handler.removeCallbacks(session.catchUpRunnable);
            MediaTimeRange mediaTimeRange = session.mediaTimeRange;
            if (mediaTimeRange != null) {
                mediaTimeRange.release();
            }
            session.logger.logFlag(19, "recording_enable_encoding");
            RecordingHolder recordingHolder = session.recordingConfig;
            if (recordingHolder != null) {
                Object element = timestampRef.element;
                RecordingConfig recordingConfig = recordingHolder.config;
                Recorder recorder = recordingConfig.recorder;
                if (recorder != null) {
                    recorder.now();
                    if (element != null) {
                        System.nanoTime();
                    }
                    // The recording task is posted only when both a recording holder and its
                    // recorder exist; otherwise the step ends after the log flag.
                    recordingConfig.handler.post(new RecordingTask(recorder, recordingConfig));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
