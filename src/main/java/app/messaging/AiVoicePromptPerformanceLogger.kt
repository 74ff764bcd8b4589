/*
 * Tracks one voice prompt flow on a single performance marker. onStartFlow opens the marker only
 * if the listener agrees. While the flow runs, the annotate and markerPoint methods attach turn,
 * call, token and session-state data to it. An onEndFlow method or a background event closes it.
 * Each closing path notifies the listener once and then drops it, so a later end call still
 * reaches the marker but not the listener. The marker and firstResponseReceived are lateinit and
 * must be assigned before any method runs.
 */
package app.messaging

import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl
import com.meta.foa.performancelogging.aibot.promptlogger.FOAMessagingAiVoicePromptAnnotationConstants
import com.meta.foa.performancelogging.aibot.promptlogger.FOAMessagingAiVoicePromptLogger
import java.util.concurrent.atomic.AtomicBoolean

class AiVoicePromptPerformanceLogger(
  lightweightQPLInstanceKey: Any?,
  loggerTraceType: LightweightQuickPerformanceLogger?,
  annotationCollectionMap: Map<*, *>?,
  mainProcessOnly: Boolean,
  flproxy: DefaultFlagProvider?,
  shouldEndMarkerInCancelOnFailCase: Boolean,
  samplingData: LoggerSampling?,
  startLoggerSamplingScheme: Int
) : FOAMessagingPerformanceLoggerImpl(
  lightweightQPLInstanceKey,
  loggerTraceType,
  annotationCollectionMap,
  mainProcessOnly,
  flproxy,
  shouldEndMarkerInCancelOnFailCase,
  samplingData,
  startLoggerSamplingScheme
), FOAMessagingAiVoicePromptLogger {

  /**
   * The listener is consulted at start and told at end. It is cleared after the first end, so it
   * is notified at most once per assignment.
   */
  @JvmField
  var listener: LoggerListener? = null

  lateinit var marker: MarkerId

  @JvmField
  var config: TitleProvider? = null

  /**
   * This flag keeps the first-response point from being recorded more than once while it stays
   * true.
   */
  lateinit var firstResponseReceived: AtomicBoolean

  override fun isFirstResponseReceived(): Boolean {
    return firstResponseReceived.get()
  }

  override fun getMarkerStatus(): MarkerStatus = getMarkerStatus(marker)

  override fun getInstanceKey(): Int? = marker.instanceKey

  override fun getStartTimestamp(): Long? = marker.startTimestamp

  override fun isMarkerOn(): Boolean = isMarkerOn(marker)

  /**
   * Without a listener, or when onLoggerStarted returns false, the marker is never started. A null
   * timestamp falls back to the awake time since boot.
   */
  override fun onStartFlow(startTimestamp: Long?) {
    val listener = listener
    if (listener == null || !listener.onLoggerStarted(this, config)) {
      return
    }

    startForUserFlow(marker, startTimestamp ?: AwakeTimeSinceBootClock.INSTANCE.now(), -1L, null)
  }

  override fun onEndFlowSucceed(endReason: String?) {
    // Annotating before succeedForUserFlow attaches the reason while the marker is still open.
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.END_REASON.getAnnotation(), endReason)
    succeedForUserFlow(marker, null)
    
    listener?.onLoggerEnded(this, config)
    listener = null
  }

  override fun onEndFlowFail(failReason: String) {
    failForUserFlow(marker, failReason)
    listener?.onLoggerEnded(this, config)
    listener = null
  }

  override fun onEndFlowCancel(cancelReason: String?) {
    cancelForUserFlow(marker, cancelReason)
    listener?.onLoggerEnded(this, config)
    listener = null
  }

  override fun onEndFlowTimeout(timeoutReason: String) {
    timeoutForUserFlow(marker, timeoutReason)
    listener?.onLoggerEnded(this, config)
    listener = null
  }

  override fun onAppBackgrounded(startTimestamp: Long) {
    // Unless the marker's mode is LazyMode.ONE, backgrounding only records a point, and the flow
    // and its listener stay live. In mode ONE the flow is cancelled as backgrounded and the
    // listener is notified.
    if (marker.mode != LazyMode.ONE) {
      LoggerHelpers.markerPoint(marker, StringPool.get(38), this)
      return
    }

    cancelBackgroundForUserFlow(marker, startTimestamp, null)
    listener?.onLoggerEnded(this, config)
    listener = null
  }

  override fun onLogClickEnd() {
    logClickEnd(marker)
  }

  override fun markerPointVoiceSessionStatus(status: VoiceSessionStatus) {
    // Each session status is first mapped to a LazyMode, and that mode's integer then picks the
    // point name. An integer outside 0 to 5 gives "failure", and an unmatched status throws.
    val voiceSessionStatus = when {
      status == IdleSessionStatus -> LazyMode.ONE
      status == AmbientSessionStatus -> LazyMode.ZERO
      status is ListeningSessionStatus -> LazyMode.FIVE
      status is RespondingSessionStatus -> LazyMode.SIX
      VoiceSessionStatus.isThinking(status) -> LazyMode.TWO
      status == EndedSessionStatus -> LazyMode.FOUR
      status == FailedSessionStatus -> LazyMode.THREE
      else -> throw NoWhenBranchMatchedException()
    }.toInt()

    val pointName = when (voiceSessionStatus) {
      0 -> "voice_session_status_connecting"
      1 -> "voice_session_status_ambient"
      2 -> "voice_session_status_listening"
      3 -> "voice_session_status_thinking"
      4 -> "voice_session_status_responding"
      5 -> "ended"
      else -> "failure"
    }
    LoggerHelpers.markerPoint(marker, pointName, this)
  }

  override fun markerPointFirstResponseReceived() {
    // The check comes before the set, so the point is recorded only while the flag is false, and
    // the flag then stays true.
    if (isFirstResponseReceived()) return

    LoggerHelpers.markerPoint(marker, "is_first_response_received", this)
    firstResponseReceived.set(true)
  }

  override fun annotateTurnId(turnId: String?) {
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.TURN_ID.getAnnotation(), turnId)
  }

  override fun annotateLocalCallId(localCallId: String) {
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.LOCAL_CALL_ID.getAnnotation(), localCallId)
  }

  override fun annotateIsProactivePrompt(isProactivePrompt: Boolean) {
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.IS_PROACTIVE_PROMPT.getAnnotation(), isProactivePrompt)
  }

  override fun annotateIsFirstUserPrompt() {
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.IS_FIRST_USER_PROMPT.getAnnotation(), true)
  }

  override fun annotateContextTokenList(tokenList: NodeDeque) {
    // Pairs whose first value is null are left out, so an empty or all-null deque annotates an
    // empty array.
    val tokenValues = buildList {
      for (token in tokenList) {
        val tokenValue = token.first
        if (tokenValue != null) {
          add(tokenValue)
        }
      }
    }
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.CONTEXT_TOKEN_LIST.getAnnotation(), tokenValues.toTypedArray())
  }

  override fun annotateLastContextToken(lastToken: String) {
    markerAnnotate(marker, FOAMessagingAiVoicePromptAnnotationConstants.LAST_CONTEXT_TOKEN.getAnnotation(), lastToken)
  }
}
