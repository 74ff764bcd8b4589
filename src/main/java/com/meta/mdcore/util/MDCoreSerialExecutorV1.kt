/*
 * Hands each submitted suspend block to a single consumer coroutine through one channel, so that
 * blocks are queued for execution within the given scope. The first enqueue creates the channel
 * and launches the consumer. After cancelAll clears them, the next enqueue creates them again.
 * Both enqueue and cancelAll lock the instance, so channel creation, sending and teardown never
 * interleave.
 */
package com.meta.mdcore.util

import app.messaging.ChannelPollFunction
import app.messaging.ConsumerLoop
import app.messaging.ContextRunner
import app.messaging.CoroutineJobRef
import app.messaging.CoroutineLauncher2
import app.messaging.CoroutineScope2
import app.messaging.DispatchLogger
import app.messaging.ExecutorLabel
import app.messaging.Job
import app.messaging.LazyMode
import app.messaging.LimitLogger
import app.messaging.NullMarker
import app.messaging.Sequences2
import app.messaging.TaskChannel
import app.messaging.TaskQueue2
import dalvik.annotation.optimization.NeverInline
import java.util.concurrent.CancellationException

class MDCoreSerialExecutorV1 @JvmOverloads constructor(
    private val scope: CoroutineScope2,
    private val name: String = "mdcore-serial-executor",
) : TaskQueue2 {
    private val taskName = ExecutorLabel("$name-task")
    private val consumerName = ExecutorLabel("$name-consumer")
    private val dispatchLogger = DispatchLogger(name, "v1")
    /**
     * Within this class it is written only under the instance lock; null means the next enqueue
     * builds a fresh channel and consumer.
     */
    @Volatile
    var processingChannel: CoroutineJobRef<Job>? = null
    /**
     * Handle on the consumer coroutine, kept so that cancelAll can stop it.
     */
    private var processingJob: Job? = null
    private var currentJob: Job? = null

    @Synchronized
    override fun enqueue(block: suspend CoroutineScope2.() -> Unit): Job {
        // When the scope is inactive, the caller gets a job that is already cancelled and nothing
        // is queued or created.
        if (!ContextRunner.isActive(scope)) {
            val cancelledJob = LimitLogger(null)
            cancelledJob.cancel(CancellationException("MDCoreSerialExecutorV1 scope is no longer active"))
            return cancelledJob
        }
        val channel = processingChannel ?: createNewChannel().also { processingChannel = it }
        // Taken at enqueue time and passed to record only when the block starts, so the gap
        // between queuing and running is what gets logged.
        val enqueuedAtMillis = dispatchLogger.clock()
        val job = CoroutineLauncher2.launch(
            LazyMode.UNDISPATCHED,
            taskName,
            {
                dispatchLogger.record(enqueuedAtMillis)
                block()
            },
            scope,
        )
        // A NullMarker result from send means the job was not accepted, so it is cancelled before
        // being returned.
        if (!(channel.send(job) is NullMarker)) return job

        job.cancel()
        return job
    }

    @NeverInline
    private fun createNewChannel(): CoroutineJobRef<Job> {
        // The capacity of Int.MAX_VALUE means that a send is never refused because the queue is
        // full.
        val channel = TaskChannel<Job>(null, Int.MAX_VALUE)
        processingJob = CoroutineLauncher2.launch(
            LazyMode.DEFAULT,
            consumerName,
            ConsumerLoop(this, null, channel),
            scope,
        )

        return channel
    }

    @Synchronized
    override fun cancelAll() {
        // The consumer is cancelled before the channel is drained, so it cannot take further jobs
        // while they are being cancelled.
        currentJob?.cancel()
        currentJob = null
        processingJob?.cancel()
        processingJob = null

        val channel = processingChannel
        if (channel != null) {
            // Cancel the jobs still waiting in the channel before closing it
            Sequences2.generate(ChannelPollFunction(channel, 5)).forEach { job -> job.cancel() }
            // The channel is closed only after the queued jobs are cancelled; nulling the field
            // lets a later enqueue start over.
            channel.cancel()
        }
        processingChannel = null
    }
}
