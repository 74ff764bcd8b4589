/*
 * Serializes suspend blocks through a channel of QueuedTask entries, each pairing a job returned
 * to the caller with the block and its enqueue time. enqueue creates that job under the scope's
 * Job and sends the entry. consumeTasks reads entries one at a time, launches each block in the
 * entry's job and awaits it before reading the next. runningTaskJob records the task in progress
 * so that cancelAll can cancel it together with the consumer and channel. All shared fields are
 * read and written under the instance lock.
 */
package com.meta.mdcore.util

import app.messaging.ContextRunner
import kotlinx.coroutines.ensureActive
import app.messaging.CoroutineJobRef
import app.messaging.CoroutineLauncher2
import app.messaging.CoroutineScope2
import app.messaging.CoroutineYield
import app.messaging.DispatchLogger
import app.messaging.ExecutorLabel
import app.messaging.Job
import app.messaging.LazyMode
import app.messaging.LimitLogger
import app.messaging.MessagingSuspendTask3
import app.messaging.NullMarker
import app.messaging.QueuedTask
import app.messaging.TaskBlock
import app.messaging.TaskChannel
import app.messaging.TaskJob
import app.messaging.TaskQueue2
import app.messaging.UndeliveredHandler
import app.messaging.ViewTagger
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException

class MDCoreSerialExecutorV2 @JvmOverloads constructor(
    private val scope: CoroutineScope2,
    private val name: String = "mdcore-serial-executor-v2",
) : TaskQueue2 {
    private val taskName = ExecutorLabel("$name-task")
    private val consumerName = ExecutorLabel("$name-consumer")
    private val dispatchLogger = DispatchLogger(name, "v2")

    /**
     * These three fields are touched only inside synchronized code. When taskChannel is null, the
     * next enqueue creates a channel and consumer.
     */
    private var taskChannel: CoroutineJobRef<QueuedTask>? = null
    private var consumerJob: Job? = null
    private var runningTaskJob: TaskJob? = null

    @Synchronized
    override fun enqueue(block: suspend CoroutineScope2.() -> Unit): Job {
        if (!ContextRunner.isActive(scope)) {
            return cancelledJob()
        }

        val channel = taskChannel ?: createChannelAndStartConsumer().also { taskChannel = it }
        // Can be null if the scope's context carries no Job. The caller's job is created under
        // this parent.
        val enqueueParent = scope.coroutineContext[Job]
        val taskJob = LimitLogger(enqueueParent)
        val enqueueTime = dispatchLogger.clock()
        // When send yields a NullMarker, the task cannot run, so its job is cancelled but still
        // returned.
        if ((channel.send(QueuedTask(taskJob, TaskBlock(this, null, block, enqueueTime))) is NullMarker)) {
            taskJob.cancel()
        }
        return taskJob
    }

    private fun createChannelAndStartConsumer(): CoroutineJobRef<QueuedTask> {
        val channel = TaskChannel<QueuedTask>(UndeliveredHandler(52), Int.MAX_VALUE)
        consumerJob = CoroutineLauncher2.launch(
            LazyMode.DEFAULT,
            consumerName,
            MessagingSuspendTask3(channel, this, null, 60),
            scope,
        )

        return channel
    }

    suspend fun consumeTasks(channel: CoroutineJobRef<QueuedTask>) {
        // Throws IllegalStateException if this is called from a context without a Job.
        val consumerParent = checkNotNull(coroutineContext[Job])
        for (tsk in channel) {
            // The activity check and the runningTaskJob assignment happen atomically with respect
            // to cancelAll. Because of this, a concurrent cancelAll either sees the task as
            // running or leaves the consumer inactive.
            if (!synchronized(this) {
                    if (consumerParent.isActive) {
                        runningTaskJob = tsk.job
                        true
                    } else {
                        false
                    }
                }) {
                // The consumer is no longer active: drop this task and stop consuming
                tsk.job.cancel()
                return
            } else {
                try {
                    // Throws if the consumer was cancelled after the check above; the finally
                    // block still clears runningTaskJob.
                    coroutineContext.ensureActive()
                    // A task whose job was cancelled while it waited in the queue is skipped
                    // without launching.
                    if (tsk.job.isActive) {
                       // The context combines the task's own job with the task label, so
                       // cancelling the job returned by enqueue reaches this launch.
                       CoroutineLauncher2.launch(
                            LazyMode.ATOMIC,
                            tsk.job + taskName,
                            MessagingSuspendTask3(null, tsk, 59),
                            scope
                        ).apply {
                            invokeOnCompletion(ViewTagger(tsk, 163))
                            // Awaiting here keeps tasks serial: the next entry is not read from
                            // the channel until this one completes.
                            await()
                        }
                    }
                } finally {
                    synchronized(this) {
                        // Clears the field only if it still refers to this task, so a value set by
                        // other code is not erased.
                        if (runningTaskJob === tsk.job) {
                            runningTaskJob = null
                        }
                    }
                }
                // Yields between tasks, so other coroutines get to run even when the queue stays
                // full.
                CoroutineYield.yieldNow()
            }
        }
    }

    @Synchronized
    override fun cancelAll() {
        // The running task and the consumer are cancelled before the channel, so no further entry
        // gets launched.
        runningTaskJob?.cancel()
        runningTaskJob = null
        consumerJob?.cancel()
        consumerJob = null
        taskChannel?.cancel()
        taskChannel = null
    }

    private fun cancelledJob(): Job {
        val cancelledJob = LimitLogger(null)
        cancelledJob.cancel(CancellationException("MDCoreSerialExecutorV2 scope is no longer active"))
        return cancelledJob
    }
}
