/*
 * Runs the result callbacks of three flows picked by kind, which share state only through the
 * prefetcher and target objects. For kind 0, a successful art result is hashed and checked against
 * preferences. Images are then prefetched, the effect manager's initialization is awaited, a
 * stored timestamp is checked and up to three uncached effects are queued for the prefetcher. Kind
 * 1 replaces an art picker model's item ids when items change. Kind 2 turns loaded users into
 * contact rows, or delivers an empty result on failure.
 */
package app.messaging

import android.net.Uri
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.montage.model.art.ArtPickerCategory
import com.facebook.messaging.montage.model.art.BaseItem
import com.facebook.messaging.montage.model.art.EffectItem
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.user.model.User
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Result callback shared by the montage art prefetcher (kind 0), the art picker (kind 1)
 * and the contact loader (kind 2); [kind] selects which behaviour runs.
 */
class ThreadSettingsResumer(
    val target: Any?,
    val prefetcher: Any?,
    val kind: Int,
) : ResultCallback5(0) {
    /**
     * Only kind 2 reacts: the failure is logged and the continuation still receives NoItems, so a
     * failed contacts load reaches the receiver as an empty one.
     */
    override fun onFailure(data: Any?, error: Any?) {
        if (kind != 2) return
        val message = StringFormatter3.concat("Failed to load contacts ", error)
        val args = CoroutineUtils.emptyArgs()
        ErrorLogger6.logError(
            StringTable5.lookupString(61),
            message,
            args,
        )
        (target as CoroutineContinuation).deliver(
            DispatchLambda9.forCase(44),
            NoItems.INSTANCE,
        )
    }

    override fun onItemsChanged(data: Any?, args: Any?) {
        if (kind != 1) return
        // A null or empty collection returns before the pending work is cancelled, so the previous
        // ids stay in place.
        val items = args as ImmutableCollection<Any>? ?: return
        if (items.isEmpty()) return
        ExecutorHolder4.cancel((prefetcher as ArtHolder).pendingWork)
        val idsBuilder = ImmutableList.builder<String?>()
        val iterator = items.iterator()
        // The loop never calls next itself; nextMediaResource takes each element from the
        // iterator, and the loop ends only because that call advances it.
        while (iterator.hasNext()) {
            idsBuilder.add(MessagingHelpers2.nextMediaResource(iterator).uri.toString())
        }
        (target as ArtPickerModel).itemIds = idsBuilder.build()
        (target as ArtPickerModel).refresh()
    }

    override fun onSuccess(data: Any?, result: Any?) {
        when (kind) {
            0 -> {
                val artResult = result as ArtResult
                val categoryMap = artResult.itemsByCategory

                // A null category map throws here, and an empty map ends the callback before
                // anything is stored or prefetched.
                if (categoryMap!!.isEmpty()) return

                check(categoryMap.size == 1)

                val category = ListUtils.elementAt(categoryMap.keys, 0) as ArtPickerCategory
                val ids = ListUtils.elementAt(categoryMap.values, 0) as ImmutableList<BaseItem>

                // Content hash derived from the ids of all items in the category.
                var hashSum = 0.0
                // Summing makes the hash independent of item order; null ids are skipped and
                // duplicates count twice. For ids "a" and "b" the sum is 97.0 + 98.0 = 195.0, and
                // the stored value is "195.0".hashCode().
                for (item in ids) {
                    val itemId = item.id
                    if (itemId != null) {
                        hashSum += itemId.hashCode().toDouble()
                    }
                }
                val newContentHash = hashSum.toString().hashCode()
                val artPrefetcher = prefetcher as MontageArtPrefetcher

                // A null orderToken marks the first result: the category's token and the new hash
                // are written under the montage prefix, each with its own editor and commit, and
                // prefetching then goes on.
                if (artPrefetcher.orderToken == null) {
                    artPrefetcher.orderToken = category.orderToken
                    val prefsProvider = artPrefetcher.artPrefs.provider
                    val prefsHolder = prefsProvider.get() as ArtPrefsHolder
                    val hashEditor = ArtPrefsHolder.prefsOf(prefsHolder).edit()
                    val keys = ArtPrefsHolder.keysOf(prefsHolder)
                    val keyPrefix = PrefKeys.MONTAGE_PREFIX
                    hashEditor.putInt(keys.buildKey(keyPrefix, "montage_featured_art_content_hash"), newContentHash)
                    hashEditor.commit()
                    val tokenPrefsHolder = prefsProvider.get() as ArtPrefsHolder
                    val orderToken = artPrefetcher.orderToken
                    MontageUtils.requireNonNullString(orderToken)
                    val tokenEditor = ArtPrefsHolder.prefsOf(tokenPrefsHolder).edit()
                    tokenEditor.putString(
                        ArtPrefsHolder.keysOf(tokenPrefsHolder).buildKey(keyPrefix, "montage_featured_art_order_token"),
                        orderToken,
                    )
                    tokenEditor.commit()
                } else {
                    // Later results compare against the stored hash, which defaults to 0. A
                    // changed hash clears the token and calls refetch, returning before any image
                    // or effect work.
                    val prefsHolder = ServiceLocator7.resolve(artPrefetcher.artPrefs) as ArtPrefsHolder
                    if (newContentHash != ArtPrefsHolder.prefsOf(prefsHolder)
                            .getInt(
                                ArtPrefsHolder.keysOf(prefsHolder)
                                    .buildKey(PrefKeys.MONTAGE_PREFIX, "montage_featured_art_content_hash"),
                                0,
                            )
                    ) {
                        artPrefetcher.orderToken = null
                        MontageArtPrefetcher.refetch(target as FbUserSession?, artPrefetcher)
                        return
                    }
                }

                // Prefetch the image of every art item.
                val instance = ImmutableList.Builder<Uri>()
                for (item in ids) {
                    // imageUri is used first and fallbackUri second; items with neither are
                    // skipped.
                    val artItemUri = item.imageUri ?: item.fallbackUri ?: continue
                    instance.add(artItemUri)
                }
                for (uri in instance.build()) {
                    val imageRequest = CacheKeyHelper.fromUri(uri)
                    // URIs that yield no request are skipped; the rest are prefetched at low
                    // priority with the prefetcher's caller context.
                    if (imageRequest != null) {
                        val imagePipeline = ServiceLocator7.resolve(artPrefetcher.imagePipeline) as BitmapPool2
                        val callerContext: CallerContext = artPrefetcher.callerContext
                        imagePipeline.prefetch(ImagePriority.LOW, imageRequest, callerContext)
                    }
                }

                // The latch is opened by a CountDownAction attached to the effect manager's init
                // state, and this thread blocks for up to 20 seconds waiting for it.
                val networkLatch = CountDownLatch(1)
                val session = target as FbUserSession?
                val effectRenderer = ServiceLocator4.getForSession(session, 66355) as EffectRenderer
                val countDownAction = CountDownAction(networkLatch, 1)
                effectRenderer.effectManager.initState.addCallback(countDownAction)

                try {
                    // A timeout or an interrupt logs and returns, so no effects are queued and
                    // startPrefetch is not called; the image prefetches issued above still stand.
                    if (!networkLatch.await(20, TimeUnit.SECONDS)) {
                        Logger4.warn("MontageArtPrefetcherWorker", "Initialization took took long, aborting")
                        return
                    }
                } catch (e: InterruptedException) {
                    Logger4.error("MontageArtPrefetcherWorker", "Initialization interrupted, aborting", e)
                    return
                }

                val sharedPrefsProvider = artPrefetcher.sharedPrefs.provider
                val preferences: FbSharedPreferences = CoroutineUtils.prefsOf(sharedPrefsProvider)
                val timestampKey = MontageArtPrefetcher.PREFETCH_TIMESTAMP_KEY
                // With no stored timestamp the check is skipped. With one, the callback continues
                // only if the time since it is positive and not above the fixed limit, so a clock
                // earlier than the stored stamp also stops here.
                if (preferences.getLong(timestampKey, 0L) > 0L) {
                    val cacheTimestamp = CoroutineUtils.prefsOf(sharedPrefsProvider).getLong(timestampKey, 0L)
                    if (cacheTimestamp <= 0) return
                    val ttlMillis = ServiceLocator7.now(artPrefetcher.clock) - cacheTimestamp
                    if (ttlMillis <= 0 || ttlMillis > 2592000000L) return
                }

                val renderableStickersBuilder = ImmutableList.builder<Any>()

                val effectItemBuilder = ImmutableList.builder<EffectItem>()
                for (item in ids) {
                    if (item is EffectItem) effectItemBuilder.add(item)
                }
                val effectItems = effectItemBuilder.build()

                // Only the first three effect items are considered, and of those only the ones the
                // renderer reports as not cached are queued. With five effects where the second is
                // cached, the queue holds the first and third.
                var index = 0
                while (index < effectItems.size && index < 3) {
                    if (!(ServiceLocator4.getForSession(session, 66355) as EffectRenderer)
                            .isEffectCached(effectItems[index])
                    ) {
                        renderableStickersBuilder.add(effectItems[index])
                    }
                    index++
                }

                val renderableStickers = renderableStickersBuilder.build()

                // The new queue replaces any earlier pendingEffects before startPrefetch runs with
                // the same session.
                artPrefetcher.pendingEffects = ConcurrentLinkedQueue(renderableStickers)
                MontageArtPrefetcher.startPrefetch(session, artPrefetcher)
            }
            2 -> {
                val momentsResult = result as MomentsResult
                val continuation = target as CoroutineContinuation
                val threadParticipants = momentsResult.users
                // A null user list delivers NoItems. Otherwise each user becomes a ContactRow2
                // with its display name and a one-element list holding its id, in the list's
                // order.
                val participantRows: Any =
                    if (threadParticipants == null) {
                        NoItems.INSTANCE
                    } else {
                        val converted = ListCopier2.sizedListFor(threadParticipants)
                        for (user in threadParticipants as Collection<User>) {
                            val displayName: String = user.name.displayName()
                            val annotations = Collections.singletonList(user.id)
                            converted.add(ContactRow2(null, displayName, annotations, false))
                        }
                        converted
                    }
                continuation.deliver(DispatchLambda9.forCase(45), participantRows)
            }
        }
    }
}
