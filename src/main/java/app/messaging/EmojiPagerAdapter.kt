/*
 * Pages emojis into rows, each pager page showing the next columnCount emojis from the emojis
 * list. getCount and instantiateItem both rely on computeColumnCount, so the column count must be
 * settled before paging starts. instantiateItem inflates a page and gives it exactly one tagged
 * cell per emoji, reusing or creating cells as needed. It then rebinds each cell's holder to its
 * new ControllerEvent, moving the holder's observer from the old event to the new one.
 */
package app.messaging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.orca.sheul.R
import com.facebook.ui.emoji.model.BasicEmoji
import com.google.common.collect.ImmutableList

class EmojiPagerAdapter : PagerAdapterBase() {
    var columnCount = 0
    lateinit var context: Context
    lateinit var emojiLoaderProvider: ServiceLocator7
    lateinit var emojiSource: EmojiLoader
    var emojis: List<ControllerEvent>? = null
    lateinit var selectionListener: DoodleControlsLayoutHolder
    lateinit var userSession: FbUserSession

    /**
     * Recomputes and caches only while columnCount is negative; any non-negative value is returned
     * as it is. Example: a 1080 px wide display with a 120 px emoji size gives 1080/120 = 9, which
     * is capped to 7.
     */
    private fun computeColumnCount(): Int {
        if (columnCount < 0) {
            val emojiSize = context.resources
                .getDimensionPixelSize(2132410370)
            columnCount = Math.min(UiHelpers.getDisplayMetrics4(context).widthPixels / emojiSize, 7)
        }
        return columnCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(2132022972)
    }

    override fun getCount(): Int {
        // Rounds up: 15 emojis at 7 columns give 15/7 = 2 full pages plus 1 for the remainder, so
        // 3 pages. coerceAtLeast(1) keeps a zero column count from dividing by zero, and the
        // remainder term is skipped in that case.
        val emojis = emojis ?: return 0
        return emojis.size / computeColumnCount().coerceAtLeast(1) +
                if (computeColumnCount() > 0 && (emojis.size % computeColumnCount() > 0)) 1 else 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val builder = ImmutableList.builder<ControllerEvent>()
        emojis?.run {
            // Page 2 at 7 columns starts at index 14 and ends at min(21, 15) = 15, so the last
            // page may hold fewer emojis.
            val sourceIndex = position * computeColumnCount()
            builder.addAll(subList(sourceIndex, Math.min(sourceIndex + computeColumnCount(), size)))
        }
        val context = container.context
        val inflate = LayoutInflater.from(context).inflate(
            2132803845,
            container,
            false
        )

        val layout = inflate as ViewGroup
        MontageUtils.setContentDescriptionRes(context.resources, layout, 2132022972)
        container.addView(layout)
        ServiceLocator7.getOrCreate(emojiLoaderProvider)
        val colorSchemeProvider = CacheableEntityBuilder.create(180644)
        val userSession = userSession
        val pageItems = builder.build()

        val size = pageItems.size
        // Removes extra cells from the front and inflates missing ones until the page has one
        // child per emoji; each new cell carries its ControllerEvents holder as its tag.
        if (layout.childCount != size) {
            while (layout.childCount > size) {
                layout.removeViewAt(0)
            }

            while (layout.childCount < size) {
                val emojiView = ViewHelpers3.getLayoutInflater(layout).inflate(2132803990, layout, false)
                colorSchemeProvider.get()
                val holder = ControllerEvents()
                holder.userSession = userSession
                holder.observer = EmojiEventObserver(holder)
                holder.imageView = emojiView.findViewById<View>(R.id.id_0x7f0b06ae) as ImageView
                holder.overlayView = ViewLookup.findView(emojiView, R.id.id_0x7f0b01c7)
                holder.rootView = emojiView
                holder.emojiService = LazyServiceFactory.create(83368)
                emojiView.addOnAttachStateChangeListener(EmojiAttachListener(holder))
                emojiView.setOnClickListener(EmojiClickListener(holder))
                emojiView.setOnTouchListener(EmojiTouchListener(holder))
                holder.enabled = true
                holder.active = true
                emojiView.tag = holder
                layout.addView(emojiView)
            }
        }

        for (index in 0 until pageItems.size) {
            // Every child must carry a ControllerEvents tag, including any that came with the
            // inflated page layout, or this throws.
            val tag = layout.getChildAt(index).tag ?: throw NullPointerException()
            val holder = tag as ControllerEvents
            val controllerEvent: ControllerEvent? = pageItems[index]
            val previousEvent = holder.event
            // The observer is taken off the old event before it is added to the new one, so a
            // reused holder does not stay registered on its old event.
            if (previousEvent != null) {
                previousEvent.observers.remove(holder.observer)
                holder.event = null
            }
            holder.event = controllerEvent
            if (controllerEvent != null) {
                controllerEvent.observers.add(holder.observer)
            }
            ControllerEvents.refresh(holder, false)
            val imageView = holder.imageView
            // The emoji's value becomes the content description only when the image view has a
            // context and the event carries an emoji.
            if (imageView.context != null) {
                val currentEvent = holder.event
                if (currentEvent != null) {
                    val emoji = currentEvent.emoji
                    if (emoji != null) {
                        imageView.contentDescription = (emoji as BasicEmoji).value
                        AccessibilityUtil.applyDefaults(holder.imageView)
                    }
                }
            }
        }
        return layout
    }

    override fun destroyItem(container: ViewGroup, `object`: Any, position: Int) {
        // No-op
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches only when the object is this exact view instance and UiHelpers.isSameView also
        // agrees.
        return UiHelpers.isSameView(view, `object`) && view === `object`
    }
}
