/*
 * Takes a successful art fetch whose result holds exactly one category, drops items the composer
 * context filters out when a filter is active, shows the remaining items in the sticker adapter
 * and hands each item's id to an ArtPrefetchConsumer.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.montage.model.art.ArtItem
import com.facebook.messaging.montage.model.art.BaseItem
import com.google.common.collect.ImmutableList

class MontageArtListUpdater(val montageManager: ComposerContext3) : ResultCallback5(0) {
    override fun onSuccess(data: Any?, result: Any?) {
        val request: ArtPickerRequest? = data as ArtPickerRequest?
        val artResult: ArtResult = result as ArtResult? ?: return
        val categoryMap = artResult.itemsByCategory ?: return
        if (categoryMap.isEmpty()) {
            return
        }
        // A result with more than one category throws IllegalStateException.
        check(categoryMap.size == 1)
        var artList = ListUtils.firstOrNull(categoryMap.values) as ImmutableList<BaseItem>? ?: return
        val manager = montageManager
        if (manager.activeFilter != null) {
            val artListBuilder = ImmutableList.Builder<BaseItem>()
            for (artItem in artList) {
                // With a filter active, every item must be an ArtItem, or the cast throws.
                if (!ComposerContext3.isFilteredOut(artItem as ArtItem)) {
                    artListBuilder.add(artItem)
                }
            }
            artList = artListBuilder.build()
        }
        val artAdapter = manager.stickerAdapter
        artAdapter.items = artList
        BottomSheetStickerAdapter.refreshItems(artAdapter)
        val uriStrings = ListCopier2.sizedListFor(artList)
        for (item in artList) {
            uriStrings.add("${item.id}")
        }
        val artItemUris = ImmutableList.copyOf(uriStrings)
        val artLogger = ServiceLocator5.get(147911) as ArtLogger?
        val requestId = request?.requestId ?: "null"
        val session: FbUserSession = manager.session!!
        val artPrefetchConsumer = ArtPrefetchConsumer(
            session,
            artLogger,
            requestId,
        )
        artItemUris.stream().forEach(artPrefetchConsumer)
    }
}
