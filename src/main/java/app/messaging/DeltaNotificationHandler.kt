/*
 * Routes a two-argument callback to one of four delta-handling paths chosen by arityType, and
 * returns Unit in every case. Path 0 passes a message update source to an AvatarUnlockableHandler
 * when the second argument is a DeltaApplicator or FailedUpdate. The other three paths handle new,
 * deleted and supplemental message deltas in the same way. Each reports the result to a
 * ThreadProcessingReporter and continues only if that reporter marks it notifiable and
 * NotificationGate is enabled. It then logs, records a trace and hands the end-to-end encrypted
 * payload to the E2eeDispatcher. The delegate's runtime type must match the path, or the cast
 * throws.
 */
package app.messaging

/**
 * Any arityType other than 0, 1 or 2 takes the supplement-message branch, so an unexpected value
 * still casts its arguments to SupplementMessageDeltaApplicator and ApplicatorResult.
 */
class DeltaNotificationHandler(
   @JvmField val delegate: Any?,
   @JvmField val arityType: Int
) : LambdaBase(2), TwoArgFunction {

   override fun invoke(source: Any?, append: Any?): Any? {
      when (this.arityType) {
         0 -> {
            val updateSource = source as MessageUpdateSource
            // Any other second argument, including null, leaves the update unhandled and raises no
            // error.
            if (append is DeltaApplicator || append is FailedUpdate) {
               AvatarUnlockableHandler.onBlocksUpdate(this.delegate as AvatarUnlockableHandler, updateSource)
            }
         }

         1 -> {
            val applicator = source as NewMessageWithReplyResolutionDeltaApplicator
            val applicatedDelta = append as ApplicatorResult
            val delta = applicator.innerApplicator.delta
            // The display name is null whenever the delta is not a NamedSource, and that null goes
            // to both reporter calls below.
            val mid = if (delta is NamedSource) delta.getDisplayName() else null
            val reporter = this.delegate as ThreadProcessingReporter
            // reportProcessed runs for every result before the notifiability check, so processing
            // is reported even when no notification work follows.
            ThreadProcessingReporter.reportProcessed(reporter, applicatedDelta, mid)
            if (ThreadProcessingReporter.isNotifiable(reporter, applicatedDelta, mid)) {
               val deps = InjectedLazy.get(reporter.processingLogger) as DeltaDependencies
               // This non-null assertion throws NullPointerException if the reporter marks a
               // result notifiable while the inner applicator's delta is null.
               val model = delta!!
               val threadKey = applicator.threadKey
               // When the gate is off, nothing after the reporter calls happens: there is no log,
               // trace or dispatch.
               if (NotificationGate.isEnabled(deps.settings)) {
                  Logger.instance.d(
                     "MessengerDeltaNotificationHandlerImpl",
                     "onNewMessageReceived: " + model
                  )
                  val body = model.body as MessageBody
                  val messageId = body.getMessageId()
                  (InjectedLazy.get(deps.traceReporter) as TraceReporter).record(messageId)
                  val e2eePayload = model.e2eePayload
                  // recordDelta receives the payload even when it is null; only the dispatch below
                  // depends on it being present.
                  DeltaDependencies.recordDelta(deps, messageId, e2eePayload)
                  if (e2eePayload != null) {
                     val dispatcher = InjectedLazy.get(deps.e2eeDispatcher) as E2eeDispatcher
                     // Timestamp and sequence id are widened to Long; in this branch the sender id
                     // fills the third dispatch argument and the timestamp comes before the
                     // sequence id.
                     val timestampMs = body.getTimestampMs().toLong()
                     val sequenceId = body.getSequenceId().toLong()
                     val senderId = body.getSenderId()
                     val receivedAtMs = model.receivedAtMs
                     // The payload is passed both parsed into a message application and as the
                     // original value, so the dispatcher gets both forms together.
                     dispatcher.dispatch(
                        MessageApplicationParser.parseMessageApplication(e2eePayload),
                        threadKey,
                        senderId,
                        messageId,
                        e2eePayload,
                        timestampMs,
                        sequenceId,
                        receivedAtMs
                     )
                  }
               }
            }
         }

         2 -> {
            val applicator = source as DeleteMessageDeltaApplicator
            val applicatorr = append as ApplicatorResult
            // Here the delta is read directly from the applicator, not from an inner applicator as
            // in the new-message branch.
            val delta = applicator.delta
            var displayName: String? = null
            if (delta is NamedSource) {
               displayName = delta.getDisplayName()
            }

            val reporter = this.delegate as ThreadProcessingReporter
            ThreadProcessingReporter.reportProcessed(reporter, applicatorr, displayName)
            if (ThreadProcessingReporter.isNotifiable(reporter, applicatorr, displayName)) {
               val deps = InjectedLazy.get(reporter.processingLogger) as DeltaDependencies
               // Same assertion as the new-message path: a notifiable result with a null delta
               // throws here.
               val removeDelta = delta!!
               if (NotificationGate.isEnabled(deps.settings)) {
                  Logger.instance.d(
                     "MessengerDeltaNotificationHandlerImpl",
                     "onDeleteMessageReceived: " + removeDelta
                  )
                  val messageId = removeDelta.messageId
                  (InjectedLazy.get(deps.traceReporter) as TraceReporter).record(messageId)
                  val e2eePayload = removeDelta.e2eePayload
                  DeltaDependencies.recordDelta(deps, messageId, e2eePayload)
                  if (e2eePayload != null) {
                     val dispatcher = InjectedLazy.get(deps.e2eeDispatcher) as E2eeDispatcher
                     // The delete branch passes localDataId as the third dispatch argument and
                     // puts the sequence id ahead of the timestamp.
                     val sequenceId = removeDelta.sequenceId.toLong()
                     val threadKey = removeDelta.threadKey
                     val timestamp = removeDelta.timestamp.toLong()
                     val localDataId = removeDelta.localDataId
                     val receivedAtMs = removeDelta.receivedAtMs
                     dispatcher.dispatch(
                        MessageApplicationParser.parseMessageApplication(e2eePayload),
                        threadKey,
                        localDataId,
                        messageId,
                        e2eePayload,
                        sequenceId,
                        timestamp,
                        receivedAtMs
                     )
                  }
               }
            }
         }

         else -> {
            val applicator = source as SupplementMessageDeltaApplicator
            val result = append as ApplicatorResult
            val delta = applicator.delta
            var displayName: String? = null
            if (delta is NamedSource) {
               displayName = delta.getDisplayName()
            }

            val reporter = this.delegate as ThreadProcessingReporter
            ThreadProcessingReporter.reportProcessed(reporter, result, displayName)
            if (ThreadProcessingReporter.isNotifiable(reporter, result, displayName)) {
               val deps = InjectedLazy.get(reporter.processingLogger) as DeltaDependencies
               val supplementDelta = delta!!
               if (NotificationGate.isEnabled(deps.settings)) {
                  Logger.instance.d(
                     "MessengerDeltaNotificationHandlerImpl",
                     "onSupplementMessageReceived: " + supplementDelta
                  )
                  // This branch records the trace but never calls recordDelta, and it dispatches
                  // without a null check on the payload.
                  val traceReporter = InjectedLazy.get(deps.traceReporter) as TraceReporter
                  val messageId = supplementDelta.messageId
                  traceReporter.record(messageId)
                  val dispatcher = InjectedLazy.get(deps.e2eeDispatcher) as E2eeDispatcher
                  val sequenceId = supplementDelta.sequenceId.toLong()
                  val threadKey = supplementDelta.threadKey
                  val timestamp = supplementDelta.timestamp.toLong()
                  val localDataId = supplementDelta.localDataId
                  val receivedAtMs = supplementDelta.receivedAtMs
                  val e2eePayload = supplementDelta.e2eePayload
                  dispatcher.dispatch(
                     MessageApplicationParser.parseMessageApplication(e2eePayload),
                     threadKey,
                     localDataId,
                     messageId,
                     e2eePayload,
                     sequenceId,
                     timestamp,
                     receivedAtMs
                  )
               }
            }
         }
      }
      // Every branch ends with Unit; problems show up only as thrown cast or null-assertion
      // exceptions.
      return Unit
   }
}
