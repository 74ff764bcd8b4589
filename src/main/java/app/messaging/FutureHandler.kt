/*
 * Runs one two-argument callback per instance, chosen by a case index, casting the stored payload
 * and the arguments to the types that case needs. The cases cover snapshot change observers that
 * queue invalidations on a Recomposer or forward changed sets to a handler, and a saver for
 * MutableState. They also cover lock-free accumulation of pending snapshot notifications, stream
 * and stream-group lifecycle steps, retry backoff, search-result clicks, parsing of incoming link
 * messages, and cancelling a job when a future completes. Cases 2 and 7 return a value; every
 * other case returns Unit, and any index above 9 takes the final branch.
 */
package app.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.model.threadkey.ThreadKey
import com.google.protobuf.MessageLite
import com.lorletix.atc.EndWifiSession
import com.lorletix.atc.SwitchLink
import com.lorletix.atc.SwitchTransportLink
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import redex.`$StoreFenceHelper`

/**
 * The type of payload depends on caseIndex. It is cast again on every call, so a mismatched
 * payload fails only when the callback runs.
 */
class FutureHandler(@JvmField val payload: Any?, @JvmField val caseIndex: Int) : DatabaseOperation, TwoArgFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val recomposer = payload as Recomposer
                val set = p1 as Set<*>
                val companion = Recomposer.A0R
                // Both the state check and the queued invalidations happen under the recomposer's
                // lock. Only the continuation escapes the block, so resuming runs after the lock
                // is released.
                val continuation = synchronized(recomposer.A0B) {
                    // Changes are collected only when the recomposer state compares at least Idle.
                    // Otherwise nothing is queued and nothing is resumed.
                    if (recomposer.A0M.value >= RecomposerState.Idle) {
                        val invalidations = recomposer.A04
                        if (set is ScatterSetView) {
                            val packed = set.backingSet
                            val elements = packed.elements
                            val metadata = packed.metadata
                            // Each metadata Long packs eight one-byte slots. The scan stops at
                            // index size - 2, and a table with fewer than two words gives a
                            // negative lastIndex and skips the scan entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the packed metadata eight slots at a time; a slot byte below 0x80 holds an element
                                while (true) {
                                    var slot = metadata[i]
                                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 at
                                        // lastIndex. For example, i == lastIndex gives ~0 = -1,
                                        // and -1 ushr 31 is 1, so count is 8 - 1 = 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is group times 8 plus slot
                                                // position; group 2, slot 3 reads elements[19]. Each
                                                // shift right by 8 moves the next slot's byte into
                                                // the low position.
                                                val element = elements[(i shl 3) + j]
                                                // A TrackedStateObject is queued only when bit 1 of
                                                // its flags is set, while any other element is
                                                // always queued.
                                                if (element is TrackedStateObject) {
                                                    if ((element.flags.get() and 1) != 0) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count means the final group has just been
                                        // processed, so the scan ends here.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Sets that are not scatter-set views get the same filter through
                            // ordinary iteration.
                            for (element in set) {
                                if (element is TrackedStateObject &&
                                    !CommonHelpers.isSet(element.flags.get() and 1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // Its result becomes the continuation, and a null result leaves nothing to
                        // resume.
                        Recomposer.A02(recomposer)
                    } else {
                        null
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            1 -> {
                val handler = payload as SetChangeHandler
                val set = p1 as Set<*>
                var changed = false
                if (set is ScatterSetView) {
                    val packed = set.backingSet
                    val elements = packed.elements
                    val metadata = packed.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                            if ((InlineHelpers.occupiedBits(slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - SlotHelpers.partialGroupBit(i, lastIndex)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = SlotHelpers.slotElement(elements, i, j)
                                        // The scan stops at the first element that is not a
                                        // TrackedStateObject or has bit 4 of its flags set. One
                                        // such element is enough to forward the whole set.
                                        if (element !is TrackedStateObject || (element.flags.get() and 4) != 0) {
                                            changed = true
                                            break@scan
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else {
                    changed = set.any { it !is TrackedStateObject || (it.flags.get() and 4) != 0 }
                }
                if (changed) {
                    // The handler receives the entire set, not only the elements that triggered
                    // the change.
                    handler.handleChanges(set)
                }
            }
            2 -> {
                val adapter = payload as FieldAdapter
                val scope = p1 as StateSaveScope
                val state = p2 as MutableState<*>?
                if (state !is SnapshotState<*>) {
                    throw CommonHelpers.newException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val saved = adapter.save(scope, state.value)
                // A null from the adapter means there is nothing to save, and the branch returns
                // null instead of wrapping it.
                if (saved != null) {
                    @Suppress("UNCHECKED_CAST")
                    val policy = state.policy() as MutationPolicy<Any?>
                    return StateFactory.create(policy, saved)
                }
                return null
            }
            3 -> {
                val registry = payload as SnapshotRegistry
                // This is a compare-and-set retry loop. It reads the pending value, builds its
                // successor, and tries again if another thread replaced the value in between.
                do {
                    val reference = registry.pendingChanges
                    val current = reference.get()
                    // Pending notifications grow from null to a single set and then to a list. For
                    // example, null plus A gives A, and A plus B gives [A, B]. A list has the new
                    // set combined in through CollectionUtils2.plus, and any other stored type
                    // fails.
                    val updated: Any? = if (current == null) {
                        p1
                    } else if (current is Set<*>) {
                        Arrays.asList(current, p1 as Set<*>?)
                    } else {
                        if (current !is List<*>) {
                            ErrorHelpers.fail("Unexpected notification")
                            throw ThrowHelper.createAndThrow()
                        }
                        CollectionUtils2.plus(Collections.singletonList(p1), current)
                    }
                } while (!AtomicStateUtil.compareAndSet(reference, current, updated))

                // The executor is called only after the new value has been stored, and only when
                // shouldNotify allows it.
                if (SnapshotRegistry.shouldNotify(registry)) {
                    registry.executor.invoke(CapturedLambda.create(registry, 22))
                }
            }
            4 -> {
                val streamGroupState = payload as StreamGroupState
                val state = p2 as StreamState
                val tracker = streamGroupState.tracker
                tracker.addPoint(PlatformHelpers.pointLabel(state.name))
                // Every state change is recorded as a tracker point, but only CLOSED tears down
                // the tracks.
                if (state == StreamState.CLOSED) {
                    val tracks = streamGroupState.tracks
                    synchronized(tracks) {
                        // The closed flag is checked and set under the tracks lock, so cancelling
                        // every track job and clearing the map happens at most once.
                        if (!tracks.closed) {
                            tracks.closed = true
                            val trackMap = tracks.trackMap
                            val iterator = CommonHelpers.entryIterator(trackMap)
                            while (iterator.hasNext()) {
                                (InlineHelpers.nextValue(iterator) as TrackEntry).job.cancel(null)
                            }
                            trackMap.clear()
                        }
                    }
                    tracker.finish()
                }
            }
            5 -> {
                val defaultStreamGroup = payload as DefaultStreamGroup
                val phase = p2 as StreamGroupPhase
                defaultStreamGroup.tracker.addPoint(PlatformHelpers.pointLabel(phase.name))

                // Disconnecting cancels both session jobs before clearing their references and
                // resets every other session field. It then detaches this group's state listener
                // under the listener lock and removes the group from its collection.
                if (phase == StreamGroupPhase.DISCONNECTING) {
                    val session = defaultStreamGroup.session
                    session.started = false
                    session.pendingJob?.cancel(null)
                    session.pendingJob = null
                    session.activeJob?.cancel(null)
                    session.activeJob = null
                    session.pendingValue = null
                    session.activeValue = null
                    session.pendingCount = 0
                    session.activeCount = 0

                    val listenerList = defaultStreamGroup.listenerList
                    val listener = defaultStreamGroup.stateListener
                    val listeners = listenerList.listeners
                    synchronized(listeners) {
                        listeners.remove(listener)
                    }
                    defaultStreamGroup.groups.remove(defaultStreamGroup)
                }
            }
            6 -> {
                val defaultStreamGroup = payload as DefaultStreamGroup
                val index = p1 as Int
                val scope = defaultStreamGroup.scope
                // The task is launched in the group's scope rather than run here. p1 supplies the
                // index, and p2 is passed to the task unchanged.
                CoroutineLauncher2.launch(GroupUpdateTask(defaultStreamGroup, p2, null, index, 0), scope)
            }
            7 -> {
                val id = payload as Long?
                val previous = p2 as BackoffState?
                // Doubles the previous delay up to 30 s, starting at 1 s
                val delayMillis = if (previous != null) Math.min(previous.delayMillis * 2L, 30000L) else 1000L
                val now = System.currentTimeMillis()
                // Each call builds a new state instead of changing the previous one, recording the
                // id and the current time. Successive delays are 1000, 2000, 4000, 8000 and 16000
                // ms, then stay at 30000 ms because 32000 is capped.
                val state = BackoffState()
                state.delayMillis = delayMillis
                state.id = id
                state.updatedAtMillis = now
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return state
            }
            8 -> {
                val adapter = payload as SearchResultsAdapter
                val callerContext: CallerContext = SearchResultsAdapter.CALLER_CONTEXT
                // A click is handled only when owner, listener and result are all present;
                // otherwise the call does nothing.
                if (adapter.owner != null && adapter.listener != null && adapter.result != null) {
                    val session = adapter.searchSession
                    var threadKey: ThreadKey? = null
                    // sessionId is null when there is no search session or the session has no id.
                    val sessionId = session?.sessionId?.toString()
                    adapter.lazyService.get()
                    val threadContext = adapter.threadContext
                    // The thread key stays null unless a thread context, its thread view and that
                    // view's thread info are all available.
                    if (threadContext != null) {
                        val threadView = threadContext.host.threadView
                        if (threadView != null) {
                            val threadInfo = (threadView.holder.value as ThreadScreen).threadInfo
                            if (threadInfo != null) {
                                threadKey = threadInfo.threadKey()
                            }
                        }
                    }
                    ResultClickHandler.handle(adapter.owner, adapter.listener, threadKey, adapter.result, "ContentSearchResultsAdapter", sessionId)
                }
            }
            9 -> {
                val controller = payload as LinkController
                val message = p2 as IncomingMessage
                val logger = AuthSession.logger
                logger.i("LinkManagerImpl", "Received from service")
                val failure = runCatching {
                    val type = message.type
                    logger.i("LinkManagerImpl", "Received message: $type")
                    // A disposed buffer raises an IOException. runCatching captures it, and it is
                    // logged as an error instead of propagating.
                    val buffer = message.buffer ?: throw CommonHelpers.newIOException("buffer is disposed")
                    val input = BufferInput()
                    input.buffer = buffer
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    // Only three message types are parsed. Any other type throws, and the
                    // exception is caught and logged below.
                    val parsed: ProtoMessage = if (type == MessageType.SWITCH_LINK.value) {
                        ProtoMessage.parseFrom(SwitchLink.DEFAULT_INSTANCE, input) as SwitchLink
                    } else if (type == MessageType.END_WIFI_SESSION.value) {
                        ProtoMessage.parseFrom(EndWifiSession.DEFAULT_INSTANCE, input) as EndWifiSession
                    } else if (type == MessageType.SWITCH_TRANSPORT_LINK.value) {
                        ProtoMessage.parseFrom(SwitchTransportLink.DEFAULT_INSTANCE, input) as SwitchTransportLink
                    } else {
                        throw CommonHelpers.newIOException(TextPool.get(1044))
                    }
                    val link = parsed as MessageLite
                    // EndWifiSession and any other parsed message stop processing here after a log
                    // line, without touching the link registry.
                    val target = when (link) {
                        is SwitchLink -> link.target_
                        is SwitchTransportLink -> link.target_
                        else -> {
                            if (link is EndWifiSession) {
                                logger.i("LinkManagerImpl", "End wifi session")
                            } else {
                                logger.w("LinkManagerImpl", "Unsupported message: $link")
                            }
                            return@runCatching
                        }
                    }
                    // The target's bytes are read as two big-endian longs that form the UUID. A
                    // target shorter than 16 bytes throws BufferUnderflowException, which is
                    // caught and logged below.
                    val idBuffer = ByteBuffer.wrap(target.toByteArray())
                    val mostSignificant = idBuffer.getLong()
                    val leastSignificant = idBuffer.getLong()
                    val id = UUID(mostSignificant, leastSignificant)
                    logger.i("LinkManagerImpl", "[setInputLink] id: $id")
                    val registry = controller.linkRegistry
                    registry.clear()
                    registry.enqueue(LinkAction(controller, id, 26))
                }.exceptionOrNull()
                if (failure != null) {
                    logger.e("LinkManagerImpl", "Error occurred", failure)
                }
            }
            else -> {
                // Turns the future's completion into a job cancellation. A null error passes null,
                // a CancellationException is passed as is, and any other error is wrapped in a new
                // CancellationException with the error as its cause.
                val jobHandle = payload as JobHandle
                val error = p2 as Throwable?
                val cancellation: CancellationException?
                if (error == null)
                    cancellation = null
                else {
                    val cause = error as? CancellationException ?: CancellationException("CompletableFuture was completed exceptionally").apply { initCause(error) }
                    cancellation = cause
                }
                jobHandle.cancel(cancellation)
            }
        }
        return Unit
    }
}
