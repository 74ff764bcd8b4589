/*
 * caseIndex selects one of five actions. Case 0 handles seekbar progress with throttled logging,
 * case 1 starts an upload for a picked URI on an executor, and case 2 attaches a ready call object
 * to a real-time session. Case 3 posts a delivery task to a handler, and any other index hands a
 * bitmap across under a lock. The call case does its work while holding the SDK object's monitor:
 * it applies actions queued before the call existed, sets audio and video, then starts or monitors
 * the session. The bitmap case stores the bitmap and then opens a ConditionVariable.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.ConditionVariable;
import android.os.SystemClock;

import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdk;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rsys.devicestats.gen.BatteryStatsReader;
import com.facebook.rsys.devicestats.gen.DeviceStatsApi;
import com.facebook.rsys.mediastats.gen.MediaStatsApi;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedCallback extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object helper;
   public final Object receiver;
   public final Object target;
   public final Object secondary;

   public SwitchedCallback(int caseIndex, Object helper, Object receiver, Object target, Object secondary) {
      this.caseIndex = caseIndex;
      this.helper = helper;
      this.receiver = receiver;
      this.target = target;
      this.secondary = secondary;
      super(1);
   }

   @Override
public Object invoke(Object p1) {
      switch (this.caseIndex) {
         case 0: {
           int progress = CollectionFactory.toInt(p1);
            ((MutableStateHolder2)this.secondary).submit(new ProgressEvent(progress, 0));
            // For example, with the last log at 1000 ms, progress arriving at 1080 ms stays
            // pending. Progress arriving at 1100 ms is logged, records 1100 as the last log time
            // and clears pending.
            long now = SystemClock.uptimeMillis();
            long lastUpdate = AudienceStoreAccessor.getLongValue((AnimatorController)this.target);
            Object pending;
            // Seek events are throttled to one per 100 ms; the latest skipped value stays pending.
            if (now - lastUpdate >= 100L) {
               ((SeekHost)this.receiver).eventLogger.log(new SeekbarEvent(PlaybackReason.BY_SEEKBAR_CONTROLLER, progress));
               ((AnimatorController)this.target).setValue(now);
               pending = null;
            } else {
               pending = (Integer)progress;
            }

            ((AnimatorController)this.helper).setValue(pending);
            return Unit.INSTANCE;
         }
         case 1: {
            Uri uri = (Uri)p1;
            // The upload runs on the executor supplied by the attachment state's provider, not on
            // the calling thread.
            ServiceLocator7.getExecutor(((AttachmentState2)this.receiver).executorProvider)
               .execute(
                  new UploadTask(
                     uri, (AttachmentState2)this.receiver, (MediaResource)this.target, (Function0)this.helper, (Function1)this.secondary
                  )
               );
            return Unit.INSTANCE;
         }
         case 2: {
            CallObject callObject = (CallObject)p1;
            Preconditions2.checkNotNullWithId(callObject, 0);
            MetaAiRsysSdk sdk = (MetaAiRsysSdk)this.receiver;
            MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession)this.secondary;
            CallFlags flags = (CallFlags)this.target;
            CallRequest request = (CallRequest)this.helper;
            CallSource source = request.source;
            Number sourceId;
            // The source id is only used by the volume check further down.
            if (source != null) {
               sourceId = source.id;
            } else {
               sourceId = null;
            }
            final Context context = LayoutHelpers.applicationContextOrThrow(request.activityContext);
            // Everything below holds the SDK object's monitor, so call-ready handling cannot
            // interleave with other code synchronized on it.
            synchronized (sdk) {
               SdkLog log = SdkLog.INSTANCE;
               Integer mode = LazyMode.NONE;
               SdkLog.log(mode, "MetaAiRsysSdk", "callReady", null);
               SessionCall call = session.call;
               call.callObject = callObject;
               PendingCallActions pending = call.pendingActions;
               // If an end was requested before the call object existed, the call is ended now.
               // The queued actions are then not run, but they are still cleared below.
               if (pending.ended) {
                  SdkLog.warn("MetaAiRsysSdkCall",
                        "setCall: call was ended before call object was available, ending now");
                  callObject.getCallControl().end(1, "cancelled_before_call_ready", true);
               } else {
                  CallObserver observer = new CallObserver();
                  // Stub call objects get no observer attached.
                  if (!(callObject instanceof StubCallObject)) {
                     callObject.addObserver(observer);
                  }
                  BatteryStatsReader batteryStatsReader = call.batteryStatsReader;
                  if (batteryStatsReader != null) {
                     DeviceStatsApi deviceStatsApi = (DeviceStatsApi)callObject.getApi(DeviceStatsApi.CONVERTER);
                     if (deviceStatsApi != null) {
                        deviceStatsApi.setBatteryStatsReader(batteryStatsReader);
                     }
                  }
                  MediaStatsApi mediaStatsApi = (MediaStatsApi)callObject.getApi(MediaStatsApi.CONVERTER);
                  if (mediaStatsApi != null) {
                     mediaStatsApi.registerListener(call.mediaStatsListener);
                  }
                  // The stats API is stored even when it is null, so readers of mediaStatsApi see
                  // its absence.
                  call.mediaStatsApi.set(mediaStatsApi);
                  if (mediaStatsApi == null) {
                     log.error("MetaAiRsysSdkCall",
                           "No MediaStatsApi on the call; link quality will not be reported", null);
                  }
                  // Run the actions that were queued before the call object was available.
                  Iterator iterator = pending.actions.iterator();
                  while (iterator.hasNext()) {
                     FunctionCalls.invokeWith(iterator.next(), callObject);
                  }
               }
               // The pending queues are cleared on both branches, so queued work never replays on
               // a later call.
               pending.actions.clear();
               call.pendingOperations.clear();
               call.pendingCallbacks.clear();
               if (flags.disableVideo) {
                  session.setVideoEnabled(false);
               }
               boolean audioDisabled = flags.disableAudio;
               if (audioDisabled) {
                  session.setAudioEnabled(false);
               }
               // The volume check runs when forced, or for source id 39 with monitorVolume set. It
               // mutes audio if the stream is at or below its minimum volume, and it is skipped
               // when audio is already disabled.
               boolean checkVolume = session.forceVolumeCheck
                     || (sourceId != null && sourceId.intValue() == 39 && flags.monitorVolume);
               if (!audioDisabled && checkVolume) {
                  int stream = session.audioStream;
                  AudioManager audioManager = AudioUtils.getAudioManager(context);
                  if (audioManager.getStreamVolume(stream) <= audioManager.getStreamMinVolume(stream)) {
                     session.setAudioEnabled(false);
                  }
               }
               // Volume monitoring gets the audio manager stored on the session and a coroutine
               // launched in the session's scope.
               if (flags.monitorVolume) {
                  session.audioManager = AudioUtils.getAudioManager(context);
                  SessionScope scope = session.scope;
                  SessionCoroutine block = new SessionCoroutine(context, session, null, 28);
                  CoroutineLauncher2.launch(mode, CoroutineContexts.EMPTY, block, scope);
               }
               boolean startNow = flags.startImmediately;
               if (startNow) {
                  session.start(context);
               }
               // call.callObject was assigned above, so the action normally runs at once; the
               // queued path covers a null value.
               CallTask removeWhenEnded = CallTask.create(40);
               CallObject currentCall = call.callObject;
               if (currentCall != null) {
                  removeWhenEnded.invoke(currentCall);
               } else {
                  log.info("MetaAiRsysSdkCall",
                        "RemoveWhenEnded called before call object is available. Caching the action to execute later",
                        null);
                  call.pendingActions.actions.add(removeWhenEnded);
               }
               MetaAiRsysSdkRealTimeSession startedSession = null;
               if (startNow) {
                  startedSession = session;
               }
               log.info("MetaAiRsysSdk", Strings.concat("Monitoring started session: ", callObject.getSessionId()), null);
               // Any previous monitor job is cancelled and cleared before choosing which monitor
               // to launch.
               Job monitorJob = sdk.monitorJob;
               if (monitorJob != null) {
                  monitorJob.cancel(null);
               }
               sdk.monitorJob = null;
               // A session started now launches its session coroutine only once, guarded by the
               // started compare-and-set. Otherwise an SDK-level monitor job is launched and kept
               // in monitorJob, so the next call-ready can cancel it.
               if (startedSession != null) {
                  SdkTask task = SdkTask.create(callObject, sdk, 95);
                  if (((CallFlags)startedSession.flags).startImmediately && startedSession.started.compareAndSet(false, true)) {
                     SessionScope sessionScope = JobScopeFactory.create(startedSession.workContext);
                     SessionCoroutine block = new SessionCoroutine(task, startedSession, null, 24);
                     CoroutineLauncher2.launch(mode, CoroutineContexts.EMPTY, block, sessionScope);
                  }
               } else {
                  ScopeHandle scope = Scopes.create(sdk.workContext);
                  SessionCoroutine block = new SessionCoroutine(callObject, sdk, null, 22);
                  sdk.monitorJob = CoroutineLauncher2.launch(mode, CoroutineContexts.EMPTY, block, scope);
               }
               Set closedSessionIds = sdk.closedSessionIds;
               String sessionId = callObject.getSessionId();
               // If the UI closed this session id before the session was ready, the id is dropped
               // and the call ended.
               if (closedSessionIds.contains(sessionId)) {
                  SdkLog.log(mode, "MetaAiRsysSdk",
                        "Session UI closed before session ready, ending session.", null);
                  closedSessionIds.remove(sessionId);
                  call.end(1, "call_ui_closed_before_session_ready");
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Integer capacity = (Integer)p1;
            ((HandlerHolder)this.receiver).handler.post(new DeliveryTask((LongBoolCallback)this.secondary, (HandlerHolder)this.receiver, capacity, (Pair2)this.target, (Function1)this.helper));
            return Unit.INSTANCE;
         }
      }
      // The receiver serves as the lock for the handoff. When the target flag is already set, a
      // non-null bitmap is recycled and neither stored nor signalled.
      Object lock = this.receiver;
      synchronized (lock) {
         if (((AtomicBoolean)this.target).get()) {
            if (p1 != null) {
              ((Bitmap)p1).recycle();
            }
            return Unit.INSTANCE;
         }
         ((ObjectHolder)this.secondary).value = (Bitmap)p1;
         ((ConditionVariable)this.helper).open();
      }
      return Unit.INSTANCE;
   }
}
