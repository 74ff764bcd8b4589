package app.messaging

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view of a state flow that its owner hands out (as LoggerPair's sink over its logger): it reads,
 * collects and writes through to the flow it wraps, so both always hold the same value. The job
 * is the one that keeps the flow going, or null.
 */
class DefaultLogger(
    @JvmField val job: Job?,
    @JvmField val flow: MutableStateFlow<Any?>,
) : MutableStateFlow<Any?> by flow
