/*
 * Drives the composer's voice-message flow from recorder callbacks. It tracks whether recording is
 * running, runs an elapsed-time ticker on a Handler, and turns a finished recording into a
 * MediaResource and a pending AudioAttachmentItem with a data key. On send it posts that item to
 * the host as a SendMessageEvent. The host is held through a WeakReference, and every EventBus
 * post first checks that the referent is still there. The usual order is onRecordingPrepared or
 * onRecordingStarted, then onRecordingFinished, then onSendRequested; onError and onCancel end a
 * session early.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.audio.event.InlinePreviewPausedEvent;
import com.facebook.xapp.messaging.composer.audio.event.RequestCancelRecording;
import com.facebook.xapp.messaging.composer.audio.event.RequestPreviewRecording;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndAudioPreProcessLoggingEvent;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AudioRecordingListener
  implements RecordingStateCallback {
  public FbUserSession userSession;
  public RecordingCallbacks listener;
  public RecorderConfig recorderConfig;
  /**
   * Weak link to the host ComposerContext2; once it is cleared, event posts and preview start and
   * stop become no-ops.
   */
  public WeakReference hostRef;
  public MediaPreviewController mediaPreviewController;
  public AudioEventLogger eventLogger;
  public Context appContext;
  public ComposerSessionState attachmentFactory;
  public Function0 onSendCallback;
  public Lifecycle lifecycle;
  public DefaultLifecycleObserver lifecycleObserver;
  public long maxDurationMillis;
  public long elapsedMillis;
  public long previewElapsedMillis;
  /**
   * Set true when recording is prepared or started, and set false by resetRecordingState.
   */
  public AtomicBoolean recordingFlag;
  public AtomicBoolean pendingFlag;
  public AtomicBoolean previewActive;
  public int recordingState;
  public MediaResource recordedResource;
  /**
   * Built in onRecordingFinished and sent by onSendRequested; it is cleared on start, prepare,
   * error, send and a discarded finish.
   */
  public AudioAttachmentItem pendingMessage;
  public String threadId;
  public boolean sentPending;
  public boolean pausedByUser;
  public AudioController audioController;

  public VoicemailLoggingContext lastLoggingContext;
  public Long lastSentDuration;
  public String lastDataKey;
  public ArrayList waveformSamples;
  public Handler handler;
  public Runnable elapsedTicker;
  public Float playbackSpeed;
  public Long startedAtMillis;
  public VoicemailLoggingContext loggingContext;
  public boolean includeWaveform;
  public boolean cancelOnError;
  public boolean previewSupported;
  public boolean previewPaused;
  public boolean hasPausedOnce;
  /**
   * Generated with String.valueOf(IdGenerator.nextId()) when missing and reused by later finishes
   * until cleared. onSendRequested parses it with Long.parseLong, so it must stay a decimal number
   * string.
   */
  public String pendingDataKey;
  public boolean isSendAllowed;
  public boolean isPreviewing;
  /**
   * Compared by reference with LazyMode.STATE_RECORDING and STATE_IDLE, so it must hold those
   * exact Integer objects rather than equal values.
   */
  public Integer recordingStatus;
  public boolean waveformEnabled;
  public boolean showPreviewOnSend;
  public boolean autoStop;
  public boolean autoPlayPreview;
  public boolean keepScreenOn;

  /**
   * Stops the elapsed ticker that onRecordingPrepared and onRecordingStarted post, and clears the
   * start time; recordedResource and pendingMessage are left for the caller.
   */
  private final void resetRecordingState() {
    this.recordingFlag.set(false);
    this.startedAtMillis = null;
    this.handler.removeCallbacks(this.elapsedTicker);
  }

  /**
   * Stops the context-scoped preview started in onRecordingStarted, and does nothing unless
   * showPreviewOnSend is set and the host is still reachable.
   */
  @NeverInline
  private final void hidePreview() {
    if (this.showPreviewOnSend) {
      ComposerContext2 host = (ComposerContext2)this.hostRef.get();
      if (host != null) {
        Context context = host.context;
        ((PreviewController)ContextScopedServices.get(32889)).forContext(context).stop();
      }
    }
  }

  /**
   * Posts InlinePreviewPausedEvent only when preview is supported and the paused state actually
   * changes, so repeated calls with the same value post nothing. The field updates even when the
   * host is gone.
   */
  @NeverInline
  private final void setPreviewPaused(boolean paused) {
    if (this.previewSupported && this.previewPaused != paused) {
      this.previewPaused = paused;
      ComposerContext2 host = MessagingHelpers2.referentOf(this.hostRef);
      if (host != null) {
         InlinePreviewPausedEvent event = new InlinePreviewPausedEvent();
         event.paused = paused;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         EventBus.post(host, event);
      }
    }
  }

  /**
   * Logs the error summary, stops the ticker and drops the recorded resource, item and data key.
   * It then tells the listener, hides the preview and, if cancelOnError is set, asks the host to
   * cancel recording.
   */
  @Override
  public void onError(Throwable error) {
    Preconditions2.checkNotNull(error);
    FbUserSession session = this.userSession;
    VoicemailLoggingContext context = this.loggingContext;
    String summary = CollectionFactory.errorSummary(error);
    VoicemailLogger.logEvent(session, context, null, StringTable.lookupString(370), "composer_bottom_sheet", null, null, summary);
    this.resetRecordingState();
    this.recordedResource = null;
    this.pendingMessage = null;
    this.pendingDataKey = null;
    this.recordingStatus = LazyMode.STATE_RECORDING;
    this.eventLogger.logState(LazyMode.STATE_IDLE);

    RecordingCallbacks callback = this.listener;

    if (callback != null) {
      callback.notifyError(error);
    }

    this.hidePreview();
    if (this.cancelOnError) {
      ComposerContext2 host = MessagingHelpers2.referentOf(this.hostRef);
      if (host != null) {
         EventBus.post(host, RequestCancelRecording.INSTANCE);
      }
    }
  }

  /**
   * Like onRecordingStarted, but without logging a start, starting the preview controller or
   * resetting the data key and send flags; it marks recording as running and starts the ticker
   * from now.
   */
  @Override
  public void onRecordingPrepared() {
     this.recordedResource = null;
     this.pendingMessage = null;
     this.setPreviewPaused(false);
     this.recordingFlag.set(true);
     this.eventLogger.logState(LazyMode.STATE_PREPARED);
     this.startedAtMillis = System.currentTimeMillis();
     this.handler.post(this.elapsedTicker);
  }

  @Override
  public void onSendRequested() {
     ((RecordingPresenter)ServiceLocator6.getService(83133)).setActive(false);
     // With a data key and a reachable host, this posts EndAudioPreProcessLoggingEvent; its data
     // is prepared from the key parsed as a long and gets the key's String hashCode as
     // instanceKey. A non-numeric key throws NumberFormatException here.
     String dataKey = this.pendingDataKey;
     if (dataKey != null) {
        ComposerContext2 host = (ComposerContext2)this.hostRef.get();
        if (host != null) {
           MonotonicClock clock = MonotonicClocks.SYSTEM;
           PreProcessData data = new PreProcessData(0);
           Long id = Long.parseLong(dataKey);
           new ClickHandler9(id, 73).invoke(data);
           ((PreProcessDataBase)data).instanceKey = dataKey.hashCode();
           EventBus.post(host, new EndAudioPreProcessLoggingEvent(data));
        }
     }

     MediaResource resource = this.recordedResource;
     Long duration;
     // The duration comes from the recorded resource, and the listener gets whole seconds with the
     // remainder cut off, so 1999 ms reports 1.
     if (resource != null) {
        long durationMillis = resource.durationMs;
        duration = durationMillis;
        RecordingCallbacks callback = this.listener;
        if (callback != null) {
           callback.notifyElapsed(TimeUnit.MILLISECONDS.toSeconds(durationMillis));
        }
     } else {
        duration = null;
     }

     this.waveformSamples.clear();
     this.elapsedMillis = 0L;
     this.hidePreview();
     // The item and key are captured before the fields are cleared, so the send below still has
     // them. With no host they are dropped without being sent.
     AudioAttachmentItem message = this.pendingMessage;
     String sentDataKey = this.pendingDataKey;
     this.recordedResource = null;
     this.pendingMessage = null;
     this.pendingDataKey = null;
     ComposerContext2 host = (ComposerContext2)this.hostRef.get();
     if (host != null) {
        this.eventLogger.logState(LazyMode.STATE_SENT);
        // Sending needs a finished item. The last* fields remember what was sent, and the flags
        // reset so the next recording starts with sending disallowed.
        if (message != null) {
           VoicemailLogger.logEvent(
              this.userSession, this.loggingContext, duration, "send_requested", "composer_bottom_sheet", sentDataKey, null, null
           );
           this.lastLoggingContext = this.loggingContext;
           this.lastSentDuration = duration;
           this.lastDataKey = sentDataKey;
           EventBus.post(host, SendMessageEvent.create(null, message, this.threadId, null, false));
           this.sentPending = true;
           this.pausedByUser = false;
           this.recordingStatus = LazyMode.STATE_RECORDING;
           this.isSendAllowed = false;
        }
     }
  }

  /**
   * Starts a fresh recording: it starts the preview controller when showPreviewOnSend is set and
   * discards any earlier recording and its data key. It also sets pausedByUser, so a later discard
   * in onRecordingFinished notifies the listener.
   */
  @Override
  public void onRecordingStarted() {
     VoicemailLogger.logEvent(this.userSession, this.loggingContext, null, "recording_started", "composer_bottom_sheet", null, null, null);
     if (this.showPreviewOnSend) {
        ComposerContext2 host = (ComposerContext2)this.hostRef.get();
        if (host != null) {
          Context context = host.context;
          ((PreviewController)ContextScopedServices.get(32889)).forContext(context).start();
        }
     }

     this.recordedResource = null;
     this.pendingMessage = null;
     this.pendingDataKey = null;
     this.sentPending = false;
     this.pausedByUser = true;
     this.isSendAllowed = false;
     this.setPreviewPaused(false);
     this.recordingFlag.set(true);
     this.eventLogger.logState(LazyMode.STATE_RECORDING);
     this.startedAtMillis = System.currentTimeMillis();
     this.handler.post(this.elapsedTicker);
  }

  /**
   * A null resource discards the recording, while a non-null one becomes the pending item and is
   * shown in the preview. Both paths end in resetRecordingState, except the early return for a
   * missing host, which skips that reset.
   */
  @Override
  public void onRecordingFinished(MediaResource resource, long durationMillis) {
    long finalDuration = 0L;
    DownloadCallback noCallback = null;
    if (resource == null) {
      this.eventLogger.logState(LazyMode.STATE_SENT);
      this.recordedResource = null;
      this.pendingMessage = null;
      this.pendingDataKey = null;
      this.waveformSamples.clear();
      this.elapsedMillis = 0L;
      MediaPreviewController controller = this.mediaPreviewController;
      if (controller != null) {
        controller.reset();
      }

      ((RecordingPresenter)ServiceLocator6.getService(83133)).setActive(false);
      // pausedByUser is set only in onRecordingStarted, so only such a recording reports finished
      // here, and only once, because the flag is cleared afterwards.
      if (this.pausedByUser) {
        RecordingCallbacks callback = this.listener;
        if (callback != null) {
          callback.notifyFinished(TimeUnit.MILLISECONDS.toSeconds(durationMillis));
        }

        this.pausedByUser = false;
      }

      this.hidePreview();
      if (this.sentPending) {
        this.sentPending = false;
      }
    } else {
      Reference reference = this.hostRef;
      ComposerContext2 host = (ComposerContext2)reference.get();
      if (host == null) {
         return;
      }

      ComposeState state = ComposeState.AUDIO;
      Integer idle = LazyMode.STATE_IDLE;
      Integer recording = LazyMode.STATE_RECORDING;
      EventBus.post(host, new ComposeMessageUserFlowEvent(state, idle, recording));
      RectF bounds = MediaResource.DEFAULT_BOUNDS;
      MediaResourceBuilder builder = new MediaResourceBuilder();
      builder.copyFrom(resource);
      ArrayList samples;
      WaveformData waveform;
      // The waveform is attached only when it is enabled and at least one sample was collected;
      // otherwise waveformData is set to null.
      if (this.includeWaveform && !(samples = this.waveformSamples).isEmpty()) {
         ImmutableList.of();
         ImmutableList copied = WaveformSamples.copyList(samples, false);

         int sampleCount = (int)(WaveformTiming.SAMPLE_PERIOD / 500L);

         waveform = new WaveformData(copied, sampleCount);
      } else {
         waveform = null;
      }
      builder.waveformData = waveform;
      this.recordedResource = new MediaResource(builder);
      // An existing key is reused, so repeated finishes in one session share it; a new key is
      // generated only when none is set.
      String dataKey = this.pendingDataKey;
      if (dataKey == null) {
         MonotonicClock clock = MonotonicClocks.SYSTEM;
         dataKey = String.valueOf(IdGenerator.nextId());
         this.pendingDataKey = dataKey;
      }

      MediaResource recorded = this.recordedResource;
      AudioAttachmentItem item;
      if (recorded != null) {
         item = new AudioAttachmentItem();
         Uri uri = recorded.uri;
         // The item requires the recorded uri, and its attachmentId is a fresh id on every finish,
         // unlike the data key.
         Preconditions2.checkParameterNotNull(uri, 0);
         item.uri = uri;
         item.dataKey = dataKey;
         item.durationMs = recorded.durationMs;
         item.waveform = recorded.waveformData;
         MonotonicClock clock = MonotonicClocks.SYSTEM;
         String attachmentId = String.valueOf(IdGenerator.nextId());
         Preconditions2.checkNotNull(attachmentId);
         item.attachmentId = attachmentId;
         ComposerSessionState sessionState = this.attachmentFactory;
         if (sessionState != null) {
            item.payload = sessionState.resolveTarget(this.recordingState);
         }
      } else {
         item = null;
      }

      this.pendingMessage = item;
      MediaPreviewController controller = this.mediaPreviewController;
      if (controller != null) {
         FbUserSession session = this.userSession;
         DownloadCallback downloadCallback = item != null ? new DownloadCallback(item) : noCallback;
         controller.show(session, BidiWrapper.ENABLED, downloadCallback, true);
      }

      if (this.previewActive.get()) {
         Integer status = this.recordingStatus;
         // Any status other than STATE_RECORDING goes to preview handling. For STATE_IDLE, sending
         // becomes allowed, the preview pauses and the listener gets notifyPaused while
         // hasPausedOnce is false, which this class never resets. STATE_RECORDING instead logs a
         // pause and asks the host to preview the recording.
         if (status != recording) {
            if (status == idle) {
               this.isSendAllowed = true;
               this.setPreviewPaused(true);
               this.previewElapsedMillis = 0L;
               if (!this.hasPausedOnce) {
                  this.hasPausedOnce = true;
                  RecordingCallbacks callback = this.listener;
                  if (callback != null) {
                     callback.notifyPaused();
                  }
               }
            }

            AudioEventLogger logger = this.eventLogger;
            logger.logState(LazyMode.STATE_PREVIEW);
            // With maxDurationMillis at 60000, a 59400 ms recording (below 59500) logs both
            // FINISHED_EARLY and FINISHED, while a 59800 ms one logs only FINISHED.
            if (this.recordingStatus == idle) {
               MediaResource current = this.recordedResource;
               // Recordings ending more than half a second before the limit are logged as early finishes.
               if ((current != null ? current.durationMs : 0L) < this.maxDurationMillis - 500L) {
                  logger.logState(LazyMode.STATE_FINISHED_EARLY);
               }
            }

            if (this.recordingStatus == idle) {
               logger.logState(LazyMode.STATE_FINISHED);
            }

            if (controller != null) {
               controller.setControlsListener(this.userSession, new RecordingControlsListener(this, 0));
            }
         } else {
            this.eventLogger.logState(LazyMode.STATE_PAUSED);
            ComposerContext2 currentHost = (ComposerContext2)reference.get();
            if (currentHost != null) {
               PreviewReason reason = PreviewReason.PREVIEW_PAUSED;
               EventBus.post(currentHost, new RequestPreviewRecording(reason));
            }
         }
      }

      MediaResource finalResource = this.recordedResource;
      if (finalResource != null) {
         finalDuration = finalResource.durationMs;
      }

      // elapsedMillis ends as the final duration, or 0 when there is no resource, and the listener
      // receives it in whole seconds.
      this.elapsedMillis = finalDuration;
      RecordingCallbacks callback = this.listener;
      if (callback != null) {
         callback.notifyDuration(TimeUnit.MILLISECONDS.toSeconds(finalDuration));
      }
    }

    this.resetRecordingState();
  }

  /**
   * Cancel only logs and stops the ticker; any recorded resource, pending item and data key stay
   * in place until a later call clears them.
   */
  @Override
  public void onCancel() {
     this.eventLogger.logState(LazyMode.STATE_IDLE);
     this.resetRecordingState();
  }
}
