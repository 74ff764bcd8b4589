/*
 * A single-argument callback that dispatches on sourceId to one of twelve behaviours, casting the
 * held target and the incoming argument to the types each branch expects. Most branches run a side
 * effect and return Unit, while branches 2, 3 and 9 return a value instead. A mismatched target or
 * argument fails with ClassCastException at the cast.
 */
package app.messaging

import com.google.common.util.concurrent.SettableFuture
import com.facebook.analytics2.healthcounter.HCLogDataStruct
import com.facebook.falco.fabric.FFSingletonJNILogger
import com.facebook.messaging.threadlist.statuspog.plugins.metadataloader.inbox.StatusPogThreadMetadataLoader
import com.facebook.messaging.typingindicator.plugins.metadataloader.inbox.TypingIndicatorMetadataLoader
import com.facebook.messenger.platform_logger.MPLTracker
import com.facebook.msys.mci.AccountSession

/**
 * sourceId is fixed per instance, so target must always be of the type its branch casts to.
 */
class SwitchingCallback5(
    val target: Any,
    val sourceId: Int,
) : LambdaBase(1), (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (sourceId) {
            0 -> {
                val data = p1 as HCLogDataStruct
                // The write latch is opened before the health counters are bumped, not after.
                val latch = LatchHolder.writeLatch
                latch.open()
                FFSingletonJNILogger.bumpHealthCountersWithDebugInfo(
                    data.identitiesDescriptor,
                    data.key,
                    data.eventName,
                    data.traceId,
                    data.debugData,
                    data.value,
                )
            }
            1 -> (target as ErrorListener5).onError(p1 as Throwable)
            // Unlike the default branch, the handler's result is returned here, cast to Boolean.
            2 -> return (target as ArcadeArgs).handle(p1) as Boolean
            // Returns the held target unchanged and ignores p1.
            3 -> return target
            4 -> (target as Callback3).action()
            5 -> {
                val count = CollectionUtils2.toInt(p1)
                val fragment = target as InboxTabFragment
                val cc = InboxTabFragment.callerContext
                val userSession = fragment.userSession
                // Without a user session the branch reports and throws, so the count is never
                // stored.
                if (userSession == null) {
                    CoroutineErrors.reportMissingSession()
                    throw ExceptionFactory.createAndThrow()
                }
                val state = CommunityRoles(userSession, 163892).get() as ProviderState2
                state.value = count
            }
            6 -> {
                val record = p1 as SyncEventRecord
                MPLTracker.mdCoreSyncStatusChanged(
                    target as AccountSession,
                    record.threadKey,
                    record.status,
                    record.count,
                    record.timestamp,
                )
            }
            7 -> (target as SettableFuture).set(p1)
            8 -> {
                val row = target as CarouselRowModelB
                row.listener.onChanged(row.item, row.position)
            }
            // Returns what the row's source loads and ignores p1.
            9 -> return (target as CarouselRowModelB).source.load()
            10 -> {
                val list = p1 as List<*>
                (target as StatusPogThreadMetadataLoader).metadataListener
                    .accept("StatusPog", list)
            }
            11 -> {
                val list = p1 as List<*>
                (target as TypingIndicatorMetadataLoader).metadataListener
                    .accept("TypingIndicator", list)
            }
            else -> (target as ArcadeArgs).handle(p1)
        }
        return Unit
    }
}
