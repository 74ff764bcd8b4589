/*
 * Coordinates quicksnap creation steps and owed upload discards, keeping shared state in
 * late-initialized fields that must be set before any method reads them. Steps go through
 * runStepSafely, which turns a thrown error into a failure result, and runPrepareStep, which
 * copies a prepared file on a background dispatcher. A discard enters through enqueueDiscard and
 * is first recorded in the persisted owed-delete store through updateOwedDeletes. It then either
 * queues in pendingDiscards for startNextDiscard or is handed to a publish coroutine.
 * startNextDiscard updates queue state on the serial dispatcher and moves on to the next entry
 * until the queue is empty.
 */
package com.facebook.messaging.quicksnap.creation.engine

import com.facebook.messaging.quicksnap.creation.engine.datasource.MsgrQuicksnapSendPublishRemoteDataSourceImpl
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile
import com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapEngineStepRunner
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapOwedDeletes
import app.messaging.ActionFlow
import common.ConfigHolder
import common.ConfigLazy
import common.CreationContext
import app.messaging.CreationEngine
import common.DialSettingsReader
import app.messaging.DialSettingsWriter
import common.EngineCoroutineContext
import common.EngineLogger
import common.ErrorResult
import app.messaging.FileFailEvent
import app.messaging.FileRetryEvent
import app.messaging.FileSendEvent
import common.LaunchConfig
import common.LazyNumbers
import common.OwedDiscard
import common.PrepareResult
import common.QuicksnapLoadAction
import app.messaging.QuicksnapPublishCoroutine
import common.QuicksnapStep
import app.messaging.ResultWrapper
import common.RetryJitter
import app.messaging.SendVerdict
import app.messaging.ServiceLocator
import app.messaging.StateFlowHolder
import common.StateFlowValues
import app.messaging.StatusSetHolder
import common.StepResult
import common.UnknownResult
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MsgrQuicksnapStepLauncher {
	lateinit var config: LaunchConfig
	lateinit var stateProvider: ServiceLocator
	/**
	 * Holds every mutation ID passed to enqueueDiscard, so each ID is recorded and enqueued at
	 * most once per launcher.
	 */
	lateinit var startedMutationIds: HashSet<String>
	lateinit var pendingMutationIds: HashSet<String>
	/**
	 * Mutation IDs whose sends are still active; removeActiveMutation combines this set with
	 * pendingDrained to drive completionSignal.
	 */
	lateinit var activeMutationIds: HashSet<String>
	/**
	 * Discards waiting to run, keyed by mutation ID; insertion order is run order, and a retried
	 * entry goes back to the end.
	 */
	lateinit var pendingDiscards: LinkedHashMap<String, OwedDiscard>
	lateinit var remoteDataSourceProvider: ServiceLocator
	lateinit var unusedProvider: ServiceLocator
	lateinit var coroutineScopes: CreationEngine
	lateinit var stepRunnerProvider: ServiceLocator
	lateinit var configLazy: ConfigLazy
	lateinit var completionSignal: StateFlowHolder
	lateinit var mutationSignal: ActionFlow
	lateinit var mapUpdater: Function1<Any?, Any?>
	/**
	 * True while one discard call is outstanding, including its backoff delay; startNextDiscard
	 * returns early while it is set.
	 */
	@JvmField var discardInProgress: Boolean = false
	@JvmField var pendingDrained: Boolean = false
	/**
	 * startNextDiscard does nothing until this is true, so queued discards just wait.
	 */
	@JvmField var discardsEnabled: Boolean = false

	companion object {
		@JvmStatic
		fun computeStateHash(launcher: MsgrQuicksnapStepLauncher): Long {
			// Hashes the settings key and version together, so a change to either gives a
			// different value; the same object is read through both settings interfaces.
			val messageSettings: DialSettingsWriter = ServiceLocator.get(launcher.stateProvider) as DialSettingsWriter
			return Objects.hash(
				messageSettings.getSettingsKey(),
				(messageSettings as DialSettingsReader).version,
			).toLong()
		}

		// On an I/O failure the prepared file is deleted and the step reports an unknown failure.
		@JvmStatic
		suspend fun runPrepareStep(
			launcher: MsgrQuicksnapStepLauncher,
			step: QuicksnapStep,
			result: StepResult,
			context: CreationContext,
		): StepResult {
			// A result that isn't a PrepareResult, or that carries no file, is passed through
			// unchanged.
			val prepared: PrepareResult = result as? PrepareResult ?: return result
			val file: File = prepared.file ?: return result
			// The cast sits outside the try, so the step must be a FileFailEvent here; only an
			// IOException from the load becomes an unknown result.
			val sendFile: MsgrQuicksnapSendFile = (step as FileFailEvent).sendFile
			try {
				val backgroundDispatcher = launcher.coroutineScopes.backgroundDispatcher
				val loadAction = QuicksnapLoadAction.create(file, sendFile, context, null, 40)
				// The load runs on the background dispatcher, and the file it returns replaces the
				// original in a fresh PrepareResult.
				val copied = withContext(backgroundDispatcher, loadAction) as File
				return PrepareResult().also {
					it.file = copied
				}
			} catch (e: IOException) {
				file.delete()
				return UnknownResult(null, SendVerdict.UNKNOWN, null)
			}
		}

		@JvmStatic
		suspend fun runStepSafely(
			launcher: MsgrQuicksnapStepLauncher,
			event: QuicksnapStep,
		): StepResult {
			try {
				val messageSender: MsgrQuicksnapEngineStepRunner =
					ServiceLocator.get(launcher.stepRunnerProvider) as MsgrQuicksnapEngineStepRunner
				val timeout = LazyNumbers.longValue(launcher.config.stepTimeout)
				return messageSender.send(event, timeout) as StepResult
			} catch (e: CancellationException) {
				throw e
			} catch (e: Throwable) {
				EngineLogger.error(
					"MsgrQuicksnapCreationEngine",
					e,
					"A step threw instead of answering",
				)

				// The failure is mapped by step kind: a retry gets a server-error wrapper, a send
				// or fail gets an unknown verdict, and any other step type throws.
				return when (event) {
					is FileRetryEvent -> ResultWrapper().also {
						it.error = ErrorResult(null, SendVerdict.SERVER_ERROR, null)
					}

					is FileSendEvent, is FileFailEvent -> UnknownResult(null, SendVerdict.UNKNOWN, null)
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}

		// Discards run one at a time; a retryable failure is retried after a backoff
		// while fewer than three attempts were made.
		@JvmStatic
		fun startNextDiscard(launcher: MsgrQuicksnapStepLauncher) {
			if (launcher.discardInProgress || !launcher.discardsEnabled) {
				return
			}

			// The first entry of the LinkedHashMap is the oldest queued discard; it is removed
			// before the launch, so a re-entrant call can't pick it again.
			val (mutationID, discard) = launcher.pendingDiscards.entries.firstOrNull() ?: return
			launcher.pendingDiscards.remove(mutationID)
			launcher.discardInProgress = true

			launcher.coroutineScopes.errorScope.launch(EngineCoroutineContext.create()) {
				val publishRemoteDataSource =
					ServiceLocator.get(launcher.remoteDataSourceProvider) as MsgrQuicksnapSendPublishRemoteDataSourceImpl

				val result = publishRemoteDataSource.discardUpload(mutationID, discard.label)
				// Example: count 0 gives attempt 1 and count 1 gives attempt 2, and both can
				// retry; count 2 gives attempt 3, which stops, so a mutation gets at most three
				// discard calls.
				val attempts = discard.count + 1
				var retry = false
				if (result in StatusSetHolder.statuses && attempts < 3) {
					val backoff = (launcher.config.configHolder.value as ConfigHolder)
						.retryPolicy.delayMillis(RetryJitter.source.next(), attempts)
					// The delay runs before switching back, so discardInProgress stays true
					// through the backoff and no other discard starts meanwhile.
					delay(backoff)
					retry = true
				}

				withContext(launcher.coroutineScopes.serialDispatcher) {
					launcher.discardInProgress = false
					if (retry) {
						// putIfAbsent keeps any entry queued for the same ID in the meantime
						// instead of overwriting it.
						launcher.pendingDiscards.putIfAbsent(
							mutationID,
							OwedDiscard().also {
								it.context = discard.context
								it.label = discard.label
								it.count = attempts
							},
						)
					} else {
						// When no retry follows, whether after success or after the last allowed
						// attempt, the ID leaves the persisted owed deletes.
						updateOwedDeletes(discard.context) { owed -> owed - mutationID }
					}
					// Moves on to the next queued discard whether or not the current one was
					// re-queued.
					startNextDiscard(launcher)
				}
			}
		}

		@JvmStatic
		fun updateOwedDeletes(
			context: CreationContext,
			transform: (Map<String, String>) -> Map<String, String>,
		) {
			try {
				val store = context.deleteStore
				val current: MsgrQuicksnapOwedDeletes = store.read()
				// Only deletesByKey is transformed; the other fields are copied into a new object
				// that replaces the stored one.
				val deletesByKey = transform(current.deletesByKey)
				store.write(
					MsgrQuicksnapOwedDeletes().also {
						it.retryCount = current.retryCount
						it.timestampMillis = current.timestampMillis
						it.deletedIds = current.deletedIds
						it.deletesByKey = deletesByKey
					},
				)
			} catch (e: IOException) {
				// A failed read or write is logged and swallowed, so the store may not reflect the
				// change.
				EngineLogger.warning(
					"MsgrQuicksnapCreationEngine",
					e,
					"An owed discard wasn't kept",
				)
			}
		}

		@JvmStatic
		fun removeActiveMutation(
			launcher: MsgrQuicksnapStepLauncher,
			event: FileSendEvent,
		): Boolean {
			val removed = launcher.activeMutationIds.remove(event.request.mutationId)
			// The signal is updated only when the ID was actually present; it is true while active
			// IDs remain or pendingDrained is set.
			if (removed) {
				StateFlowValues.setBoolean(
					launcher.pendingDrained || launcher.activeMutationIds.isNotEmpty(),
					launcher.completionSignal,
				)
			}
			return removed
		}
	}

	fun enqueueDiscard(
		context: CreationContext,
		mutationID: String,
		label: String,
	) {
		// add returns false for an ID already seen, so a repeated call with the same ID does
		// nothing.
		if (this.startedMutationIds.add(mutationID)) {
			// The ID and label are stored as owed before any discard is attempted;
			// startNextDiscard removes them once it stops retrying.
			updateOwedDeletes(context) { owed -> owed + (mutationID to label) }
			// With immediate discards, the ID is queued with zero attempts and the queue is
			// started; otherwise the discard goes to a publish coroutine on the error scope.
			if ((this.config.configHolder.value as ConfigHolder).discardSettings.immediate) {
				this.pendingDiscards[mutationID] = OwedDiscard().also {
					it.context = context
					it.label = label
					it.count = 0
				}
				startNextDiscard(this)
			} else {
				this.coroutineScopes.errorScope.launch(
					EngineCoroutineContext.create(),
					block = QuicksnapPublishCoroutine(this, context, mutationID, label, null),
				)
			}
		}
	}
}
