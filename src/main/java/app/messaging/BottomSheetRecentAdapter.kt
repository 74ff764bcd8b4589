/*
 * Backs a four-column grid of recently used emoji and art items, most recent first. addRecentItem
 * moves an item to the front of the adapter's recentItems list and caps the list at 20 entries.
 * When a logger service is present it logs the list as a comma-separated string, and it then calls
 * refresh. getItemViewType maps each entry's type to a view type, onCreateViewHolder builds a
 * sized cell for that type, and onBindViewHolder fills it: emojis directly, sticker thumbnails
 * from the stickerItemsById cache or through a query when the cache entry is incomplete, and other
 * art through their own item views. All lateinit fields must be set before the adapter is used, or
 * reading them throws UninitializedPropertyAccessException.
 */
package app.messaging

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.common.util.StringLocaleUtil
import com.facebook.messaging.montage.composer.art.view.ArtItemView
import com.facebook.messaging.montage.model.art.ArtItem
import com.facebook.ui.emoji.model.BasicEmoji
import com.google.common.util.concurrent.SettableFuture
import java.lang.ref.WeakReference

class BottomSheetRecentAdapter : BaseListAdapter(), CallerContextable {
    companion object {
        /**
         * Upper bound on recentItems; addRecentItem drops the oldest entry once an insert makes
         * the list one longer than this.
         */
        private const val MAX_NUM_RECENT_ITEMS = 20
        /**
         * Number of columns the parent width is divided into when onCreateViewHolder computes the
         * cell size.
         */
        private const val RECENTGRID_MONTAGE_UNITS_NUMCOLUMNS = 4

        /**
         * Shows the list's URI in the holder's ImageView, or a placeholder when the URI is null;
         * the holder's itemView must be an ImageView or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bindThumbnail(itemHolder: RecyclerViewHolder, uriList: UriListHolder) {
            val thumbnailUri = uriList.uri
            val itemView = itemHolder.itemView as ImageView
            if (thumbnailUri != null) {
                AccessibilityHelper.loadImage(
                    thumbnailUri,
                    itemView,
                    CallerContext.fromClass(BottomSheetRecentAdapter::class.java)
                )
            } else {
                AccessibilityHelper.setPlaceholder(
                    itemView,
                    ImageSourceFactory2.placeholder,
                    CallerContext.fromClass(BottomSheetRecentAdapter::class.java)
                )
            }
        }

        /**
         * indexOf matches by equals, so an item already in the list is removed before it is
         * reinserted at index 0 and never appears twice. The list holds at most 20 entries before
         * the call, so one trim is enough: adding a new item to a full list gives 21 entries and
         * drops index 20, the oldest, while re-adding an existing item leaves the size unchanged.
         */
        @JvmStatic
        fun addRecentItem(session: FbUserSession, item: EmojiEvent, adapter: BottomSheetRecentAdapter) {
            val recentItems = adapter.recentItems
            val index = recentItems.indexOf(item)
            if (index != -1) {
                recentItems.removeAt(index)
            }
            recentItems.add(0, item)
            if (recentItems.size > MAX_NUM_RECENT_ITEMS) {
                recentItems.removeAt(MAX_NUM_RECENT_ITEMS)
            }

            // The log string is built only when this optional service is registered for the
            // session; the reordering and the refresh happen either way.
            val artRecentLogger = ServiceRegistry.findOptional(session, 201)
            if (artRecentLogger.isPresent) {
                // Builds one token per entry in the new order, separated by commas with none after
                // the last; for example, a type 1 item with id 42 followed by a type 3 item with
                // id 7 gives "ms:42,s:7".
                val artList = StringBuilder()
                val items = adapter.recentItems
                val size = items.size
                for (i in 0 until size) {
                    val recentItem = items[i]
                    artList.append(
                        if (recentItem != null) {
                            // Each entry type has its own prefix; an entry whose emoji or item is
                            // null still contributes an empty token, so there is always one comma
                            // fewer than there are entries.
                            when (recentItem.type.toInt()) {
                                0 -> {
                                    val emoji = recentItem.emoji
                                    if (emoji != null) "e:${(emoji as BasicEmoji).value}" else ""
                                }

                                3 -> {
                                    val artItem = recentItem.item
                                    if (artItem != null) "s:${artItem.id}" else ""
                                }

                                2 -> {
                                    val artItem = recentItem.item
                                    if (artItem != null) "ss:${EmojiEvent.keyOf(artItem.stickerAsset)}" else ""
                                }

                                4 -> {
                                    val artItem = recentItem.item
                                    if (artItem != null) {
                                        // Interactive stickers are logged by kind only: "is:p" for
                                        // POLL, "is:m" for MENTION and "is:" for any other type.
                                        val type = artItem.type
                                        "is:${
                                            if (type == StickerType.POLL) "p"
                                            else if (type == StickerType.MENTION) "m" else ""
                                        }"
                                    } else ""
                                }

                                1 -> {
                                    val artItem = recentItem.item
                                    if (artItem != null) "ms:${artItem.id}" else ""
                                }

                                else -> {
                                    val artItem = recentItem.item
                                    if (artItem != null) "ssi:${EmojiEvent.keyOf(artItem.stickerAsset)}" else ""
                                }
                            }
                        } else {
                            // A null entry goes through StringBuilder.append(String?), which
                            // writes the literal text "null".
                            null
                        }
                    )

                    if (i < items.lastIndex) {
                        artList.append(',')
                    }
                }

                (artRecentLogger.get() as ArtRecentLogger).log("messenger_camera_recent_art_v1", artList.toString())
            }

            // refresh runs last, after the list and the log string are final.
            adapter.refresh()
        }
    }

    lateinit var context: Context
    lateinit var userSession: FbUserSession
    /**
     * These providers are resolved through ServiceLocator7 when holders are created or bound;
     * stickerFetcherProvider must resolve to a StickerLoader and headerHolderProvider to a
     * HeaderHolderFactory, or the casts throw.
     */
    lateinit var headerHolderProvider: ServiceLocator7
    lateinit var emojiProvider: ServiceLocator7
    lateinit var artItemProvider: ServiceLocator7
    lateinit var stickerFetcherProvider: ServiceLocator7
    lateinit var itemListener: TOCHolderE
    /**
     * Entries may be null; getItemViewType gives a null entry -1, and the log writes it as "null".
     */
    lateinit var recentItems: ArrayList<EmojiEvent?>
    /**
     * Cache of loaded sticker art keyed by sticker id, read only when binding view type 1.
     */
    lateinit var stickerItemsById: Map<String?, ArtItem>

    /**
     * Each branch returns once it has bound its cell. When a branch's required data is missing it
     * binds nothing, except view type 1, which starts a sticker fetch instead. View types 3 and -1
     * have no branch here.
     */
    override fun onBindViewHolder(itemHolder: RecyclerViewHolder, adapterPosition: Int) {
        when (getItemViewType(adapterPosition)) {
            0 -> {
                val emoji = recentItems[adapterPosition]?.emoji
                if (emoji != null) {
                    (itemHolder as EmojiHolder).bindEmoji(emoji)
                    return
                }
            }
            1 -> {
                val mediaStickerItem = recentItems[adapterPosition]?.item
                val stickerId = mediaStickerItem?.id
                // A cached item is used only if its URI list has both uri and text set; otherwise
                // the code goes on to fetch the sticker.
                val artItem = stickerItemsById[stickerId]
                val uriList = artItem?.uriList
                if (artItem != null && uriList != null
                    && uriList.uri != null && uriList.text != null) {
                    bindThumbnail(itemHolder, uriList)
                    (itemHolder as ArtHolder2).artItem = artItem
                    return
                }
                (ServiceLocator7.resolve(stickerFetcherProvider) as StickerLoader).callback =
                    ArtItemCallback(itemHolder, this, adapterPosition)
                if (stickerId != null) {
                    val stickerLoader = ServiceLocator7.resolve(stickerFetcherProvider) as StickerLoader
                    val session = userSession
                    val request = StickerRequest()
                    request.stickerId = stickerId
                    // Throws if the resolved loader has no callback, before any query is built.
                    if (stickerLoader.callback == null) {
                        throw NullPointerException()
                    }
                    val query: Query = GeneratedQuery(26)
                    query.params.putString("montageStickerId", request.stickerId)
                    val queryRequest = QueryRequest.create(query)
                    // The same TTL value serves as both the cache limit and the freshness limit.
                    val cacheTtl = StickerQueryConfig.cacheTtl
                    queryRequest.setCacheTtl(cacheTtl)
                    queryRequest.setFreshnessTtl(cacheTtl)
                    (queryRequest as BaseRequest).requestType = 2
                    // The returned future is stored on the loader as pendingFuture and must be a
                    // SettableFuture for the cast below; StickerFetchCallback is attached on the
                    // loader's executor.
                    stickerLoader.pendingFuture = QueryExecutor.execute(queryRequest, session)
                    val future = stickerLoader.pendingFuture as SettableFuture<*>
                    FutureCallbacks.addCallback(
                        stickerLoader.executor,
                        StickerFetchCallback(request, stickerLoader),
                        future
                    )
                    return
                }
            }
            2 -> {
                val artItemView = itemHolder.itemView as ArtItemView
                val messengerStickerMedia = recentItems[adapterPosition]?.item
                // ArtItemView is bound only for an item that has a sticker asset.
                if (messengerStickerMedia != null && messengerStickerMedia.stickerAsset != null) {
                    (itemHolder as ArtHolder2).artItem = messengerStickerMedia
                    artItemView.bind(userSession, messengerStickerMedia, ArtItemBindOptions.DEFAULT)
                    return
                }
            }
            4 -> {
                val interactiveStickerView = itemHolder.itemView as InteractiveStickerItemView
                val stickerMediaItem = recentItems[adapterPosition]?.item
                // An interactive sticker is bound only when its type is non-null, and it is passed
                // a lazy wrapper around artItemProvider.
                if (stickerMediaItem != null && stickerMediaItem.type != null) {
                    (itemHolder as ArtHolder2).artItem = stickerMediaItem
                    interactiveStickerView.bind(
                        ResolvedLazyService.from(artItemProvider),
                        stickerMediaItem
                    )
                    return
                }
            }
            5 -> {
                val smartStickerIconView = itemHolder.itemView as SmartStickerIconItemView
                val smartStickerIconMediaItem = recentItems[adapterPosition]?.item
                // Gated on stickerAsset like view type 2, but drawn by SmartStickerIconItemView
                // with the artItemProvider wrapper.
                if (smartStickerIconMediaItem != null && smartStickerIconMediaItem.stickerAsset != null) {
                    (itemHolder as ArtHolder2).artItem = smartStickerIconMediaItem
                    smartStickerIconView.bind(
                        ResolvedLazyService.from(artItemProvider),
                        smartStickerIconMediaItem
                    )
                }
            }
        }
    }

    /**
     * Every cell is sized so that four cells, three gaps between them and two outer margins fill
     * the parent's width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val resources: Resources = context.resources
        val horizontalMargin =
            resources.getDimensionPixelOffset(2132410388)
        val verticalMargin = resources.getDimensionPixelOffset(2132410382)
        // With a 1080 px parent, a 12 px vertical margin and a 24 px horizontal margin: (1080 -
        // 3*12 - 2*24) / 4 = 996 / 4 = 249 px per cell; integer division drops any remainder.
        val itemSize =
            (parent.width - (RECENTGRID_MONTAGE_UNITS_NUMCOLUMNS - 1) * verticalMargin - 2 * horizontalMargin) / RECENTGRID_MONTAGE_UNITS_NUMCOLUMNS
        when (viewType) {
            0 -> {
                val emojiHolder = ((ServiceLocator7.resolve(headerHolderProvider) as HeaderHolderFactory)
                    .createHolder(parent)).apply {
                    MontageUtils.setItemSize(itemView, itemSize)
                    // Emoji cells are drawn at 1.4 times their size; scaleX and scaleY change only
                    // the drawing, not the measured size.
                    itemView.scaleX = 1.4f
                    itemView.scaleY = 1.4f
                    // The click listener holds the holder through a WeakReference, so the view's
                    // listener does not keep the holder strongly reachable.
                    itemView.setOnClickListener(RecentEmojiClickListener(this@BottomSheetRecentAdapter, WeakReference(this)))
                }
                return emojiHolder
            }
            1 -> {
                val imageView = ImageView(parent.context)
                val stickerString = resources.getString(2132030320)
                MontageUtils.setItemSize(imageView, itemSize)
                // CENTER_INSIDE shrinks larger thumbnails to fit the cell and leaves smaller ones
                // at their own size, centered.
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val artHolder = ArtHolder2(imageView, this)
                imageView.setOnClickListener(RecentArtClickListener(this, WeakReference(artHolder)))
                imageView.contentDescription = stickerString
                return artHolder
            }
            2 -> {
                return ArtHolder2(ArtItemView(parent.context).apply {
                    MontageUtils.setItemSize(this, itemSize)
                    // Resource id 0 removes the view's background.
                    setBackgroundResource(0)
                }, this).also {
                    (it.itemView as ArtItemView).setOnClickListener(RecentArtClickListener(this, WeakReference(it)))
                }
            }
            4 -> {
                return ArtHolder2(InteractiveStickerItemView(parent.context).apply {
                    setScale(1.0f)
                    MontageUtils.setItemSize(this, itemSize)
                }, this).also {
                    (it.itemView as InteractiveStickerItemView).setOnClickListener(RecentArtClickListener(this,
                        WeakReference(it)))
                }
            }
            5 -> {
                return ArtHolder2(SmartStickerIconItemView(parent.context).apply {
                    setScale(1.0f)
                    MontageUtils.setItemSize(this, itemSize)
                }, this).also {
                    (it.itemView as SmartStickerIconItemView).setOnClickListener(RecentArtClickListener(this,
                        WeakReference(it)))
                }
            }
            else -> {
                StringLocaleUtil.format("Invalid viewtype %d", viewType)
                // View types 3, -1 and any other unmatched value get a plain ImageView holder with
                // no click listener.
                val imageView = ImageView(parent.context)
                MontageUtils.setItemSize(imageView, itemSize)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                return ArtHolder2(imageView, this)
            }
        }
    }

    override fun getItemCount(): Int {
        return recentItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry gives -1; types 0 to 4 map to themselves, and every other type maps to 5.
        val recentItem = recentItems[position] ?: return -1
        return when (recentItem.type.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 5
        }
    }
}
