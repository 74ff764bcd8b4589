/*
 * Lays out one emoji-picker category as a section with two children: a category header, then a
 * list whose items are the emojis. createComponent gives the list three event handlers that all
 * point back at this section and differ only by id. onCheckChanges uses that id to render an item
 * (1), to decide whether two items are the same item (2), or to decide whether they have the same
 * content (3). makeShallowCopy and isEquivalentTo each cover the full set of props, so a new prop
 * must be added to both. userSession, listener and colorScheme are lateinit and must be set before
 * the section is built.
 */
package app.messaging

import android.content.Context
import android.graphics.drawable.Drawable
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.sections.SectionContext
import com.facebook.messaging.reactions.model.ReactionsSet
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.ui.emoji.model.BasicEmoji
import com.facebook.ui.emoji.model.Emoji
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo

class EmojiPickerCategorySection : Component3("EmojiPickerCategorySection") {
    /**
     * Tint given to the CenteredItemComponent that wraps every rendered emoji.
     */
    var themeColor: Int = 0

    var backgroundDrawable: Drawable? = null

    lateinit var userSession: FbUserSession

    var emojiHandlerState: ProviderHolder15? = null

    lateinit var listener: EmojiListener

    var contentState: SubmitListener? = null

    var emojiProvider: ReactionTrayCustomizer? = null

    var interactionHandler: ReactionDrawableProvider2? = null

    lateinit var colorScheme: MigColorScheme

    var threadThemeInfo: ThreadThemeInfo? = null

    var tileWidth: Int? = null

    var tileHeight: Int? = null

    var tilePadding: Int? = null

    var isSelectable: Boolean = false

    var isSelected: Boolean = false

    var showEmojiSkinTones: Boolean = false

    /**
     * Items are cast to ReactionEmoji when rendered and compared, so every element must be one.
     */
    var emojis: List<Any> = emptyList()

    var categoryTitle: String = ""

    var categoryKey: String = ""

    var reactions: ReactionsSet = ReactionsSet(emptySet(), emptySet())

    /**
     * The header is added before the list, so it renders above the emoji items.
     */
    override fun createComponent(c: ComponentContext2): SectionChildren {
        var sectionBuilder = SectionChildrenBuilder()
        var builder = ComponentBuilderFactory2.newBuilder(c)
        var args = CategoryHeaderParams(
            userSession, emojiProvider, colorScheme, categoryTitle, categoryKey, showEmojiSkinTones,
            true, false
        )
        sectionBuilder.add(CallbackNotificationFallback.attachBuilder(args, builder, true))
        var overrides = ChildrenBuilderFactory()
        overrides.items = emojis
        // Each handler needs the scoped section to be an EmojiPickerCategorySection. If it is not,
        // an IllegalStateException is thrown, naming the callback being wired.
        var context = c.scopedSection as? EmojiPickerCategorySection
            ?: throw IllegalStateException("onRender() must be called with a scoped SectionContext for EmojiPickerCategorySection")
        var captured = EventDispatch(c, context)
        var handlers = HandlerType.NONE
        // All three handlers share the NONE handler type and the null value; only the final id
        // differs, and onCheckChanges dispatches on that id.
        var f = null
        var handler = EventHandler6(captured, handlers, f, 1)
        overrides.changeHandler = handler
        context = c.scopedSection as? EmojiPickerCategorySection
            ?: throw IllegalStateException("onCheckIsSameItem() must be called with a scoped SectionContext for EmojiPickerCategorySection")
        captured = EventDispatch(c, context)
        handler = EventHandler6(captured, handlers, f, 2)
        overrides.isSameItem = handler
        context = c.scopedSection as? EmojiPickerCategorySection
            ?: throw IllegalStateException("onCheckIsSameContent() must be called with a scoped SectionContext for EmojiPickerCategorySection")
        captured = EventDispatch(c, context)
        handler = EventHandler6(captured, handlers, f, 3)
        overrides.isSameContent = handler
        sectionBuilder.add(overrides)
        return sectionBuilder.children
    }

    /**
     * Dispatches on the handler id assigned in createComponent; an unknown id returns null.
     */
    override fun onCheckChanges(instance: EventHandler6, parentState: Any?): Any? {
        when (instance.id) {
            1 -> {
                val params = parentState as RebindParams
                val sectionContext = instance.dispatchInfo.context as SectionContext
                // The rebind value must be a non-null ReactionEmoji; the !! throws on null.
                val emoji = params.value!! as ReactionEmoji
                val provider = LazyProvider3.of(66029)
                val builder = WrapperBuilder(0)
                val emojiModel: Emoji = emoji.emoji
                val component: BaseComponent
                // The emoji must be a BasicEmoji. Only the HOTLIKE shortcode gets
                // HotLikeEmojiComponent, tinted with the thread accent color. Every other emoji
                // gets an EmojiCellComponent that carries the full set of tile, listener and state
                // props.
                if ("HOTLIKE" == (emojiModel as BasicEmoji).shortcode) {
                    provider.get()
                    val session = userSession
                    val selected = emoji.selected
                    val androidContext: Context = sectionContext.androidContext
                    val themeInfo = threadThemeInfo
                    // Fall back to the default accent color when the thread theme has none
                    val accentColor = if (themeInfo == null || themeInfo.accentColor == 0) {
                        ColorUtils.defaultAccentColor(androidContext)
                    } else {
                        themeInfo.accentColor
                    }
                    val scheme = colorScheme
                    // Both branches attach an item click with this emoji and this section; the
                    // trailing int is 40 here and 41 in the other branch.
                    val clickStyle = ItemClickStyles.withItemClick(BaseStyle.DEFAULT, emoji, this, 40)
                    val hotLike = HotLikeEmojiComponent()
                    component = hotLike
                    hotLike.session = session
                    hotLike.isSelected = selected
                    hotLike.color = accentColor
                    hotLike.htmlColorPair = scheme
                    hotLike.onHtmlClick = clickStyle
                } else {
                    val session = userSession
                    val selected = emoji.selected
                    val reactionsSet = reactions
                    val scheme = colorScheme
                    val emojiListener = listener
                    val sectionSelected = isSelected
                    val state = contentState
                    val width = tileWidth
                    val height = tileHeight
                    val padding = tilePadding
                    val selectable = isSelectable
                    val handlerState = emojiHandlerState
                    val handler = interactionHandler
                    val drawable = backgroundDrawable
                    // The click is layered on a toggle background, which the HOTLIKE branch does
                    // not use.
                    val clickStyle = ItemClickStyles.withItemClick(
                        BackgroundBuilder.createToggleBuilder(BaseStyle.DEFAULT, true), emoji, this, 41
                    )
                    val cell = EmojiCellComponent()
                    component = cell
                    cell.session = session
                    cell.ulId = emojiModel
                    // isEnabled takes this emoji's own selected flag, while isSectionSelected
                    // takes the section-wide isSelected.
                    cell.isEnabled = selected
                    cell.colorScheme = scheme
                    cell.onContentClick = emojiListener
                    cell.width = width
                    cell.height = height
                    cell.padding = padding
                    cell.contentState = state
                    cell.isSectionSelected = sectionSelected
                    cell.reactions = reactionsSet
                    cell.style = clickStyle
                    cell.isSelectable = selectable
                    cell.emojiHandlerState = handlerState
                    cell.interactionHandler = handler
                    cell.backgroundDrawable = drawable
                }
                val color = this.themeColor
                // Both branches end up wrapped in a CenteredItemComponent with themeColor before
                // being bound as the item's render info.
                val transition = CenteredItemComponent()
                transition.themeColor = color
                transition.content = component
                return RenderInfoHelper.createBoundWrapper(transition, builder)
            }
            2 -> {
                // Two items count as the same item when their emojis are equal, whatever their
                // selection or position. A selection change therefore keeps the item's identity
                // and is caught by the content check below.
                val event = parentState as SameItemEvent
                val previous = event.previousItem as ReactionEmoji
                val next = event.nextItem!! as ReactionEmoji
                return previous.emoji == next.emoji
            }
            3 -> {
                // Content matches only when emoji, selected and position are all equal. For
                // example, the same emoji going from selected false to true returns false, and the
                // item is rendered again.
                val event = parentState as SameContentEvent
                val previous = event.previousItem as ReactionEmoji
                val next = event.nextItem!! as ReactionEmoji
                return previous.emoji == next.emoji && previous.selected == next.selected &&
                    previous.position == next.position
            }
            else -> return null
        }
    }

    /**
     * The section keeps no state container; everything it shows comes from its props.
     */
    override fun getStateContainer(): SectionState? {
        return null
    }

    /**
     * The copy shares references with this section: the same emojis list, drawable and handlers,
     * not copies of them.
     */
    override fun makeShallowCopy(): Component3 {
        return EmojiPickerCategorySection().also {
            // Unset lateinit values are left unset on the copy
            if (this::userSession.isInitialized) {
                it.userSession = userSession
            }
            it.emojis = emojis
            it.categoryTitle = categoryTitle
            it.categoryKey = categoryKey
            if (this::colorScheme.isInitialized) {
                it.colorScheme = colorScheme
            }
            it.themeColor = themeColor
            if (this::listener.isInitialized) {
                it.listener = listener
            }
            it.reactions = reactions
            it.showEmojiSkinTones = showEmojiSkinTones
            it.emojiProvider = emojiProvider
            it.contentState = contentState
            it.isSelected = isSelected
            it.threadThemeInfo = threadThemeInfo
            it.tileWidth = tileWidth
            it.tileHeight = tileHeight
            it.tilePadding = tilePadding
            it.isSelectable = isSelectable
            it.emojiHandlerState = emojiHandlerState
            it.interactionHandler = interactionHandler
            it.backgroundDrawable = backgroundDrawable
        }
    }

    /**
     * Reads userSession, colorScheme and listener directly, so both sections must have those
     * lateinit props set.
     */
    override fun isEquivalentTo(other: Component3): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmojiPickerCategorySection) {
            return false
        }
        val otherSection = other
        // Props are compared with equals, and any single difference makes the sections
        // non-equivalent. For example, tileWidth 48 against 56 returns false even when everything
        // else matches.
        if (userSession != otherSection.userSession || emojis != otherSection.emojis || categoryTitle != otherSection.categoryTitle || categoryKey != otherSection.categoryKey || colorScheme != otherSection.colorScheme || themeColor != otherSection.themeColor || listener != otherSection.listener || reactions != otherSection.reactions || showEmojiSkinTones != otherSection.showEmojiSkinTones || emojiProvider != otherSection.emojiProvider || contentState != otherSection.contentState || isSelected != otherSection.isSelected || threadThemeInfo != otherSection.threadThemeInfo || tileWidth != otherSection.tileWidth || tileHeight != otherSection.tileHeight || tilePadding != otherSection.tilePadding || isSelectable != otherSection.isSelectable || emojiHandlerState != otherSection.emojiHandlerState || interactionHandler != otherSection.interactionHandler || backgroundDrawable != otherSection.backgroundDrawable) {
            return false
        }
        return true
    }

    /**
     * Delegates to the superclass clone and declares CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
