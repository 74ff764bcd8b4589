/*
 * Supplies the item views for an audience picker. Each audience entry is drawn as one of three
 * things: a fixed special-case icon, an icon on an oval whose color comes from the icon name, or a
 * circle-cropped avatar. Taps go through onPickerItemClick, which either scrolls the picker to the
 * tapped item or, for the item already selected, passes a payload to onItemSelected or runs a view
 * transition. Selection changes go through setSelectedIndex, and setSelectionLocked hides every
 * other item while the selection is locked. The lateinit lock, caches and providers must be
 * assigned before any view is created or bound, and onDetachedFromRecyclerView releases the
 * picker, the caches and the callbacks.
 */
package app.messaging

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList
import com.facebook.orca.sheul.R
import com.facebook.prefs.shared.FbSharedPreferences

class ImmersiveDialAdapter(differ: ListItemDiffer) : StickerTrayBaseAdapter(differ) {

    companion object {
        /**
         * Shared by the thumbnail prefetch request in prefetchThumbnail and by the avatar load in
         * bindAudience.
         */
        @JvmField
        val callerContext = CallerContext.fromName("MsgrQuicksnapImmersiveDialAdapter")

        @JvmStatic
        fun getTintedIcon(context: Context, iconType: IconType, adapter: ImmersiveDialAdapter): Drawable? {
            val key = iconType to Color.WHITE
            val cached = adapter.tintCache[key]
            if (cached != null) {
                return cached
            }

            val iconProvider = ThemeHelpers.getIconProvider(adapter.themeProvider)
            val resId = iconProvider.resolve(iconType)
            val source = context.getDrawable(resId) ?: return null
            val mutated = source.mutate() ?: return null
            mutated.setTint(Color.WHITE)
            adapter.tintCache[key] = mutated
            return mutated
        }

        @JvmStatic
        fun onPickerItemClick(
            view: View,
            adapter: ImmersiveDialAdapter,
            audience: MsgrQuicksnapAudienceList,
            position: Int
        ) {
            // If the tapped item is not the selected one, the tap only scrolls there. For example,
            // tapping position 3 while 0 is selected sets scrollingToSelection and moves the
            // picker, with no payload. There is one exception: a list with a single item that is a
            // practice round at position 0 counts as selected.
            val selected = position == adapter.selectedPosition
            val practiceOnly = adapter.itemCount == 1 && position == 0 && ViewHelpers4.isPracticeRoundList(audience)
            if (!selected && !practiceOnly) {
                adapter.scrollingToSelection = true
                adapter.picker?.setSelectedPosition(position, true)
                return
            }
            // By operator precedence this reads !interactive || (!practice && eligible). A
            // non-interactive adapter always continues. An interactive one continues only for
            // eligible lists that are not practice rounds.
            if (!adapter.interactive || !ViewHelpers4.isPracticeRoundList(audience) && AudienceRules.isEligible(audience)) {
                val callback = adapter.onItemSelected
                if (callback != null) {
                    callback.invoke(AudienceClickLambdas.createPayload(audience, adapter, position, 24))
                } else {
                    AnimationConstants.applyTransition(
                        view,
                        ComposerLambda.create(AudienceClickLambdas.createPayload(audience, adapter, position, 25), 159),
                        false
                    )
                }
            }
        }

        @JvmStatic
        fun applyIcon(imageView: ImageView, iconType: IconType, iconProvider: IconProvider2) {
            val drawableResId = iconProvider.resolve(iconType)
            imageView.setImageResource(drawableResId)
            imageView.setPadding(0, 0, 0, 0)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setColorFilter(Color.WHITE)
        }

        @JvmStatic
        fun prefetchThumbnail(adapter: ImmersiveDialAdapter, uriKey: String, uriString: String) {
            val targetSize: Int
            // Skip keys that are already loading or loaded
            synchronized(adapter.lock) {
                if (adapter.pendingUris.contains(uriKey) || adapter.loadedUris.containsKey(uriKey)) {
                    return
                }
                adapter.pendingUris.add(uriKey)
            }
            // The target size comes from avatarSize when it is positive, otherwise from the
            // picker's dimension resource. When both are missing, because avatarSize is 0 and no
            // picker is attached, the key is removed from pendingUris so a later call can retry.
            val size = adapter.avatarSize.takeIf { it > 0 }
                ?: adapter.picker?.context?.resources?.getDimensionPixelSize(R.dimen.dimen_0x7f070060)
                ?: run {
                    adapter.lock.let { lock ->
                        synchronized(lock) {
                            adapter.pendingUris.remove(uriKey)
                        }
                    }
                    return
                }
            targetSize = size
            // A URI that fails to parse with either of these exceptions ends the prefetch
            // silently.
            val uri: Uri? = try {
                UriParser.parse(uriString)
            } catch (_: SecurityException) {
                null
            } catch (_: UnsupportedOperationException) {
                null
            }
            if (uri == null) {
                return
            }
            val requestBuilder = ImageRequestFactory2.fromUri(uri)
            // The request is resized to a square of targetSize on each side.
            requestBuilder.resizeOptions = ImageSize4(targetSize, targetSize, 2048.0f)
            val request = requestBuilder.build()
            val inboxService = UiHelpers3.getInboxTabService()
            val future = inboxService.fetchDecodedImage(request, callerContext)
            // The result is handled by PrefetchCallback, which receives the adapter, the key and
            // the size, on the thread that completes the future.
            future.subscribe(PrefetchCallback(adapter, uriKey, targetSize), DirectExecutor.INSTANCE)
        }
    }

    /**
     * The first call sets avatarSize and builds the shared circle-cropped avatar options with a
     * placeholder. Later calls skip that work because avatarSize is then non-zero. A view from the
     * shared pool is reused when one is available, and a new one is inflated only when the pool is
     * empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val context = parent.context
        val resources = context.resources
        val defaultSize = resources.getDimensionPixelSize(R.dimen.dimen_0x7f070060)
        val defaultIconSize = resources.getDimensionPixelSize(2132410379)
        if (avatarSize == 0) {
            avatarSize = defaultSize
            val builder = UiHelpers.createDefaultBuilder()
            UiHelpers.setSizeOption(builder, defaultSize)
            builder.setPlaceholder(2132345010)
            builder.circleCrop = true
            val requestOptions = DrawableFactory.build(builder)
            avatarRequestOptions = requestOptions
        }
        if (iconSize == 0) {
            iconSize = defaultIconSize
        }

        val reusableView = ViewCache.instance().views.poll() as View?
        val itemView = reusableView ?: LayoutInflater.from(context)
            .inflate(2132804601, parent, false)
        // Pooled views may carry other layout params. They are replaced with square defaultSize
        // params with no margins.
        if (itemView.layoutParams !is ImmersiveLayoutParams) {
            val params = ImmersiveLayoutParams(defaultSize, defaultSize)
            params.marginStart = 0
            params.marginEnd = 0
            itemView.layoutParams = params
        }

        // The label and the image are both squared to defaultSize, and the label text is sized in
        // pixels to the icon size. This lets a text glyph and an image fill the same area.
        val holder = AudienceViewHolder(itemView, this)
        val label = holder.label
        val labelParams = label.layoutParams
        if (labelParams != null) {
            labelParams.width = defaultSize
            labelParams.height = defaultSize
            label.layoutParams = labelParams
        }

        val image = holder.image
        val imageParams = image.layoutParams
        if (imageParams != null) {
            imageParams.width = defaultSize
            imageParams.height = defaultSize
            image.layoutParams = imageParams
        }

        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultIconSize.toFloat())
        return holder
    }

    /**
     * Clears the filter, drawable and background first because views are recycled. Without this, a
     * previous item's tint or oval would carry over into branches of bindAudience that do not
     * overwrite them.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val viewHolder = holder as AudienceViewHolder
        val item = getAudience(position) ?: return
        val image = viewHolder.image
        image.clearColorFilter()
        image.setImageDrawable(null)
        image.background = null
        val label = viewHolder.label
        val itemView = viewHolder.itemView
        val themedContext = itemView.context
        bindAudience(themedContext, image, label, item)
        image.setVisibility(0)
        label.setVisibility(0)
        // The listener captures the position at bind time, and both the label and the image share
        // it.
        val clickListener = MixedActionClickListener(position, 4, item, this)
        label.setOnClickListener(clickListener)
        image.setOnClickListener(clickListener)
        // Stamps the view with the current itemTag so onViewAttachedToWindow can tell whether the
        // view was bound before a later tag increase.
        itemView.setTag(R.id.id_0x7f0b0f95, itemTag)
        // INVISIBLE (4) rather than GONE keeps the item's space while the selection is locked, so
        // the positions of the other items do not shift.
        itemView.setVisibility(
            if (selectionLocked && position != selectedPosition) 4 else 0
        )
    }

    /**
     * Runs on every attach, not only after a bind. Views stamped below itemTag are rebound here.
     * For example, if itemTag goes from 2 to 3, a view stamped 2 is rebound and restamped 3.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        val viewHolder = holder as AudienceViewHolder
        val itemView = viewHolder.itemView
        val cachedTag = UiHelpers.intOrMinusOne(itemView.getTag(R.id.id_0x7f0b0f95) as? Int)
        val position = viewHolder.position()
        if (position >= 0) {
            // Rebind views whose tag is older than the current item tag
            if (cachedTag < itemTag && position < itemCount) {
                val item = getAudience(position) ?: return
                val image = viewHolder.image
                image.clearColorFilter()
                image.setImageDrawable(null)
                image.background = null
                val label = viewHolder.label
                val themedContext = itemView.context
                bindAudience(themedContext, image, label, item)
                itemView.setTag(R.id.id_0x7f0b0f95, itemTag)
            }

            // onItemBound fires on every attach that has a valid position, including attaches that
            // did not rebind.
            if (position < itemCount) {
                val item = getAudience(position)
                if (item != null) {
                    onItemBound?.invoke(position, item)
                }
            }
        }

        // A view with no adapter position (below 0) counts as unselected here, so it is hidden
        // while the selection is locked.
        val visibility = if (!selectionLocked || position == selectedPosition) 0 else 4
        itemView.setVisibility(visibility)
    }

    /**
     * avatarSize is not reset, so onCreateViewHolder will not rebuild avatarRequestOptions after
     * this. bindAudience then builds the options on each avatar bind instead.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        picker = null
        colorCache.clear()
        tintCache.clear()
        synchronized(lock) {
            loadedUris.clear()
            pendingUris.clear()
        }
        pendingIds.clear()
        onDismiss = null
        avatarRequestOptions = null
    }

    var picker: MsgrQuicksnapImmersiveDialPicker? = null
    /**
     * Guards loadedUris and pendingUris, which prefetchThumbnail and this class touch only inside
     * synchronized blocks.
     */
    lateinit var lock: Any
    /**
     * Maps an icon name to the color generated from it, so each name's oval keeps one color across
     * binds.
     */
    lateinit var colorCache: MutableMap<Any?, Any?>
    lateinit var tintCache: MutableMap<Any, Drawable>
    lateinit var loadedUris: MutableMap<String, Any>
    lateinit var pendingUris: MutableSet<String>
    lateinit var pendingIds: MutableSet<String>

    lateinit var audienceIconProvider: ServiceLocator7
    lateinit var themeProvider: ServiceLocator7
    lateinit var hapticsProvider: ServiceLocator7

    var userSession: FbUserSession? = null
    var interactive = false
    var onDismiss: (() -> Unit)? = null
    var onItemSelected: ((Any?) -> Unit)? = null
    var onSelectionChanged: AudienceItemCallback? = null
    var onScrollSettled: AudienceItemCallback? = null
    var onItemBound: AudienceItemCallback? = null
    var hapticsEnabled = false
    var scrollingToSelection = false

    var avatarSize = 0
    var placeholderSize = 0
    var iconSize = 0
    var selectedPosition = 0
    var avatarRequestOptions: ImageOptions2? = null
    var viewHolderCallback: LazyValue4? = null
    /**
     * Raising this value makes attached views whose stamped tag is lower rebind on their next
     * attach.
     */
    var itemTag = 0
    /**
     * While true, only selectedPosition stays visible, and setSelectedIndex ignores every request.
     */
    var selectionLocked = false

    /**
     * The checks run in order, so type strings win over flags. For example, an item whose type is
     * select_friends and that also has isFriends set gets the add-friend icon. Only items that
     * match none of the cases reach the avatar or named-icon handling.
     */
    private fun bindAudience(
        context: Context,
        image: ImageView,
        label: TextView,
        item: MsgrQuicksnapAudienceList
    ) {
        when {
            item.type == "practice_round" -> {
                image.setPadding(0, 0, 0, 0)
                image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                image.setColorFilter(Color.BLACK)
                image.background = context.getDrawable(2132542543)
            }

            item.type == "select_friends" -> {
                val iconProvider = ThemeHelpers.getIconProvider(themeProvider)
                applyIcon(image, IconType.FRIEND_GENERIC_ADD, iconProvider)
                image.background = context.getDrawable(2132542539)
            }

            item.type == "create_close_friends" || item.isCloseFriends -> {
                val iconProvider = ThemeHelpers.getIconProvider(themeProvider)
                applyIcon(image, IconType.STAR, iconProvider)
                image.background = context.getDrawable(2132542536)
            }

            item.type == "create_family" || item.isFamily -> {
                val iconProvider = ThemeHelpers.getIconProvider(themeProvider)
                applyIcon(image, IconType.FAMILY_CENTER, iconProvider)
                image.background = context.getDrawable(2132542542)
            }

            item.isFriends -> {
                val iconProvider = ThemeHelpers.getIconProvider(themeProvider)
                applyIcon(image, IconType.FRIENDS, iconProvider)
                // A ShapeDrawable background that is already present is recolored in place rather
                // than replaced.
                val backgroundDrawable = image.background as? ShapeDrawable
                val shapeDrawable = backgroundDrawable ?: UiHelpers.createOvalDrawable()
                shapeDrawable.paint.color = UiHelpers3.getBrandBlueArgb()
                if (backgroundDrawable == null) {
                    image.background = shapeDrawable
                }
            }

            else -> {
                // An avatar is used only when the list holds exactly one audience. Lists with zero
                // audiences, or more than one, fall through to the named icon.
                val customSingle = if (item.audiences.size == 1) {
                    ListUtils.firstOrNull(item.audiences) as MsgrQuicksnapAudience?
                } else {
                    null
                }
                if (customSingle == null) {
                    image.visibility = 0
                    val iconName = item.iconName
                    val drawable = ExecutorHolder4.getIconLoader(audienceIconProvider)
                        .let { loader -> ViewHelpers4.loadDrawableByName(loader, iconName) }
                    image.setImageDrawable(drawable)
                    val paddingSize = avatarSize.takeIf { it > 0 }
                        ?: ViewUtils.getResources(image).getDimensionPixelSize(R.dimen.dimen_0x7f070060)
                    val inner = iconSize.takeIf { it > 0 }
                        ?: ViewUtils.getResources(image).getDimensionPixelSize(2132410379)
                    // Centers the icon inside the avatar square. For example, with avatarSize 120
                    // and iconSize 48, the padding is (120 - 48) / 2 = 36 on each side.
                    val pad = (paddingSize - inner) / 2
                    image.setPadding(pad, pad, pad, pad)

                    val backgroundDrawable = image.background
                    if (backgroundDrawable !is ShapeDrawable) {
                        image.background = UiHelpers.createOvalDrawable()
                    }

                    val color = colorCache.getOrPut(iconName) { ColorFactory.create(iconName) }
                        .let { CollectionFactory.intOf(it) }
                    val shapeDrawable = image.background as ShapeDrawable
                    DrawableFactory.setShapeColor(shapeDrawable, color)
                    // The return skips the visibility block at the end, so the label keeps
                    // whatever visibility the caller set.
                    return
                } else {
                    val uriString = customSingle.uriString
                    // A null or unparsable URI falls back to the white generic friend icon below.
                    val uri: Uri? = try {
                        uriString?.let(UriParser::parse)
                    } catch (_: SecurityException) {
                        null
                    }
                    val imageContext = image.context
                    val backgroundDrawable = image.background as? ShapeDrawable
                    val shapeDrawable = backgroundDrawable ?: UiHelpers.createOvalDrawable()
                    shapeDrawable.paint.color = imageContext.getColor(2132345010)
                    if (backgroundDrawable == null) {
                        image.background = shapeDrawable
                    }

                    if (uri != null) {
                        // When avatarRequestOptions is null, fresh options are built for this
                        // single load and are not stored.
                        val builder = avatarRequestOptions ?: run {
                            val size = avatarSize.takeIf { it > 0 }
                                ?: imageContext.resources.getDimensionPixelSize(R.dimen.dimen_0x7f070060)
                            val builder2 = UiHelpers.createDefaultBuilder()
                            UiHelpers.setSizeOption(builder2, size)
                            builder2.setPlaceholder(2132345010)
                            builder2.circleCrop = true
                            DrawableFactory.build(builder2)
                        }
                        AccessibilityHelper.loadInto(uri, image, builder, callerContext)
                        image.scaleType = ImageView.ScaleType.CENTER_CROP
                        image.setPadding(0, 0, 0, 0)
                        // Replaces the white filter that applyIcon or the fallback icon may have
                        // left on a recycled view.
                        image.setColorFilter(Color.TRANSPARENT)
                    } else {
                        val iconProvider = ThemeHelpers.getIconProvider(themeProvider)
                        val resId = iconProvider.resolve(IconType.FRIEND_GENERIC)
                        image.setImageResource(resId)
                        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        image.setColorFilter(Color.WHITE)
                    }
                }
            }
        }

        // Every branch except the named-icon path ends here: the image is shown and the label is
        // GONE (8).
        image.visibility = 0
        label.visibility = 8
    }

    /**
     * Out-of-range positions, such as -1, give null instead of throwing. The cast requires every
     * list entry to be a MsgrQuicksnapAudienceList.
     */
    fun getAudience(position: Int): MsgrQuicksnapAudienceList? {
        return if (position in 0..<itemCount) {
            differ.currentList[position] as MsgrQuicksnapAudienceList
        } else {
            null
        }
    }

    /**
     * Locked selection, a repeated position and out-of-range positions are all ignored. The new
     * position is stored before the 10 ms haptic and the onSelectionChanged callback.
     */
    fun setSelectedIndex(position: Int) {
        if (selectionLocked || position == selectedPosition || position !in 0..<itemCount) {
            return
        }
        selectedPosition = position
        if (hapticsEnabled) {
            (ServiceLocator7.resolve(hapticsProvider) as HapticsPlayer).vibrateForDuration(10L)
        }
        val item = getAudience(position) ?: return
        onSelectionChanged?.invoke(position, item)
    }

    /**
     * Without a picker, only the flag changes, and visibility is applied later at bind and attach
     * time. With a picker, the picker's interactive flag is set to match the lock. When locking,
     * its current center and scroll offset are recorded.
     */
    fun setSelectionLocked(locked: Boolean) {
        if (selectionLocked == locked) {
            return
        }
        selectionLocked = locked
        val picker = picker ?: return
        if (picker.interactive != locked) {
            picker.interactive = locked
            if (locked) {
                picker.prevCenter = picker.selectedIndex
                picker.pendingOffset = picker.scrollOffset
            }
        }
        // Only attached children are updated here. Views attached later get their visibility from
        // onBindViewHolder or onViewAttachedToWindow.
        val childCount = picker.childCount
        for (childIndex in 0..<childCount) {
            val child = picker.getChildAt(childIndex) ?: continue
            val position = RecyclerView.A07(child)
            if (position == -1) {
                continue
            }
            val visibility = if (locked && position != selectedPosition) 4 else 0
            child.visibility = visibility
        }
    }

    /**
     * Stores one int under the quicksnap_capture_selection key for the current session. The value
     * is the selected position, or an adjusted item count when allowErase is true. The write is
     * skipped when the selected item is a friends list and the RuntimeHelpers check on callback
     * fails.
     */
    fun persistSelection(allowErase: Boolean, callback: (() -> Unit)?) {
        val list = differ.currentList
        val selectedItem = ListUtils.getOrNull(list, selectedPosition) as MsgrQuicksnapAudienceList?
        if (selectedItem?.isFriends == true && !RuntimeHelpers.isNotNull(callback)) {
            return
        }

        val sharedPreferences: FbSharedPreferences = RuntimeHelpers.getSharedPreferences()
        val prefsFactory = ServiceLocator4.resolve(userSession, 131131) as PrefKeyFactory
        val prefKey = prefsFactory.forKey("quicksnap_capture_selection")
        val value = if (allowErase) {
            // Item count without the close friends, friends and family entries, at least 1
            val adjustedCount = run {
                val itemCount = itemCount
                val closeFriends = differ.currentList.any { (it as MsgrQuicksnapAudienceList).isCloseFriends }
                val familyOrFriends = differ.currentList.any { (it as MsgrQuicksnapAudienceList).isFriends }
                val family = differ.currentList.any { (it as MsgrQuicksnapAudienceList).isFamily }
                // For example, with 5 items, a close friends entry, a friends entry and no family
                // entry, the count is 5 - 1 - 1 = 3. With 2 items carrying both of the first two
                // flags, it is 0, which is then raised to 1.
                val adjusted = itemCount - (if (closeFriends) 1 else 0) - (if (familyOrFriends) 1 else 0) - (if (family) 1 else 0)
                if (adjusted >= 1) adjusted else 1
            }
            adjustedCount
        } else {
            selectedPosition
        }
        val edit = sharedPreferences.edit()
        edit.putInt(prefKey, value)
        edit.commit()
    }

}
