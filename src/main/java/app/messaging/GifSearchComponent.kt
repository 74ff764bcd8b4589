/*
 * Renders a GIF picker as a column made of an optional search bar, a category tab strip and a GIF
 * area. It turns taps and long presses on GIFs into events sent to eventSink. render() first sets
 * up hook state: a manual-search flag, the query, the selected section index, memoized sections,
 * and cached search-input and list state. It then hands these into callbacks, so a click can tell
 * which section was active. The GIF area is a list or a grid, chosen from forceGridLayout and a
 * gate looked up for the session. The companion functions use the same state values and share
 * resolveSendSurface to tag each event with the surface it came from.
 */
package app.messaging

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaLongPressedLoggingEvent
import com.facebook.xapp.messaging.composer.gif.event.GifClickEvent
import com.facebook.xapp.messaging.composer.gif.event.GifLongPressEvent
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource

class GifSearchComponent(
    @JvmField val searchTextColor: ColorStateList?,
    @JvmField val searchHintColor: ColorStateList?,
    @JvmField val fragmentManager: FragmentManager?,
    @JvmField val userSession: FbUserSession,
    @JvmField val rootStyle: StyleChain?,
    @JvmField val primaryTint: ThemeColors?,
    @JvmField val dismissHandler: TrayDismisser?,
    @JvmField val previewActionHandler: PreviewActionHandler,
    @JvmField val mediaCallbacks: MediaPreviewController?,
    @JvmField val dataSource: GifSearchDataSource,
    @JvmField val mediaItems: List<*>?,
    @JvmField val eventSink: (Any) -> Unit,
    @JvmField val spanCount: Int,
    @JvmField val showSearchBar: Boolean,
    @JvmField val showHeader: Boolean,
    @JvmField val deactivateOnSelect: Boolean,
    @JvmField val forceGridLayout: Boolean,
    @JvmField val actionBarFirst: Boolean,
) : BaseComponent() {
  /**
   * Always empty, and passed as the initial term to the search bar and to whichever GIF area is
   * built.
   */
  @JvmField val searchTerm: String = ""

  /**
   * Passed unchanged as timeoutMs to both the list and the grid variants.
   */
  @JvmField val timeoutMs: Long = 200L

  @JvmField val containerStyle: ContainerStyle = ContainerStyle(2)

  @JvmField val mainHandler: Handler = CommonHelpers.createMainHandler()

  /**
   * All hook calls run unconditionally and in a fixed order at the top of render, with no branch
   * before them, so each render reads the same stored slots.
   */
  override fun render(scope: RenderScope): UiComponent {
    // Each hook runs in its own group; a failing hook closes the group before rethrowing.
    scope.enterGroup(-1297312953, 0)
    val manualSearchState =
      try {
        StateHooks.useState(scope, 124)
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.enterGroup(-1297312952, 0)
    val queryState =
      try {
        StateHooks.useState(scope, 123)
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.enterGroup(-1297312951, 0)
    val selectedSection =
      try {
        RenderHelpers.useIntState(scope, StateHooks.initializer(125))
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.enterGroup(-1297312950, 0)
    val context = scope.context
    val sections =
      try {
        // Sections are memoized with the context as the only dependency, so they are rebuilt only
        // when the context changes.
        RenderHelpers.useMemo(scope, ComponentHooks.producer(scope, this, 3), arrayOf<Any?>(context))
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.enterGroup(-1297312949, 0)
    val searchInput =
      try {
        StateHooks.useCached(scope, arrayOf<Any?>(), 122) as SearchInputState
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.exitGroup()
    scope.enterGroup(-1297312948, 0)
    val onQueryChanged =
      try {
        // Captures the query state, manual-search flag, sections and selected section, and is
        // handed to the search bar as its query callback.
        HookHelpers.useCallback(scope, SearchCallbacks(3, queryState, manualSearchState, sections, this, selectedSection))
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.enterGroup(-1297312947, 0)
    val listState =
      try {
        ComponentHooks.useCached(scope, this, arrayOf<Any?>(), 4) as GifListState
      } catch (e: Throwable) {
        scope.exitGroup()
        throw e
      }
    scope.exitGroup()

    // The strip gets the current int value for highlighting, while categoryCallbacks receives the
    // state holder itself so it can change the selection.
    val selectedIndex = RenderHelpers.readInt(selectedSection)
    val categoryCallbacks = CategoryCallbacks.create(sections, selectedSection, this, scope, 32)
    val actionBar = CategoryTabStrip()
    actionBar.session = userSession
    actionBar.categories = sections
    actionBar.selectedIndex = selectedIndex
    actionBar.colors = primaryTint
    actionBar.onCategorySelected = categoryCallbacks
    actionBar.leadingContent = null
    actionBar.heightDp = 48.0f
    actionBar.spacingDp = 10.0f
    actionBar.trailingContent = null
    // actionBarFirst also decides, further down, whether the strip is added to the children before
    // or after the GIF area.
    actionBar.showOnTop = actionBarFirst

    // A null rootStyle falls back to the empty style chain.
    val style = rootStyle ?: StyleChain.EMPTY
    val children = CommonHelpers.newArrayList()
    // The search bar gets its own padded column, so its padding applies only to it and not to the
    // strip or the GIF area.
    if (showSearchBar) {
      val emptyStyle = StyleChain.EMPTY
      val largeSpacing = Spacing.large()
      val mediumSpacing = Spacing.medium()
      val smallSpacing = Spacing.small()
      val searchBarStyle =
        RenderHelpers.padding(emptyStyle, DimenValues.wrap(largeSpacing), DimenValues.wrap(smallSpacing), mediumSpacing)
      val searchBarChildren = CommonHelpers.newArrayList()
      searchBarChildren.add(
          SearchBarComponent(
              searchTextColor,
              searchHintColor,
              userSession,
              null,
              null,
              null,
              primaryTint,
              dismissHandler,
              null,
              searchTerm,
              null,
              null,
              onQueryChanged,
              0.0f,
              spanCount,
              0,
              2095872,
              showHeader,
              false,
              false,
          ))
      children.add(ColumnContainer(searchBarStyle, null, null, null, null, null, null, null, null, searchBarChildren, false))
    }
    // Child order: with actionBarFirst true it is [search bar if shown, strip, GIF area]; with
    // false it is [search bar if shown, GIF area, strip].
    if (actionBarFirst) {
      children.add(actionBar)
    }
    val gifSection: ColumnContainer
    // The list is used only when forceGridLayout is false and the gate is off for this session.
    // For example, forceGridLayout=true always gives the grid, and false with the gate on also
    // gives the grid.
    if (!forceGridLayout && !(ServiceLocator.get(82147) as GifLayoutGate).isEnabled(userSession)) {
      val sectionStyle =
        FlexStyles.flex(BackgroundStyles.withBackground(StyleChain.EMPTY, defaultBackground()), null, 1.0f, null, null)
      val listChildren = CommonHelpers.newArrayList()
      val builder = GifSearchList.create(context)
      builder.component.session = userSession
      // Each required.set call marks one required prop as supplied. checkRequiredProps later
      // compares these bits (0 to 5) against requiredPropNames, so every required assignment needs
      // its matching set call.
      builder.required.set(1)
      builder.component.dataSource = dataSource
      builder.required.set(0)
      builder.component.hintTextRes = 2132039908
      builder.component.searchInput = searchInput
      builder.component.searchTerm = searchTerm
      builder.required.set(2)
      builder.component.emptyView = null
      builder.component.searchKey = "stax_gif_search_key"
      builder.required.set(3)
      val backgroundColor = ResourceHelpers.resolveInt(scope, 94)
      builder.component.backgroundColor = backgroundColor
      builder.required.set(4)
      builder.component.scrollHandler = EventHandlerRef(null, null, StaticHandlers.create(157))
      builder.component.focusHandler = EventHandlerRef(null, null, ComponentHandlers.create(this, 151))
      builder.component.queryHandler = EventHandlerRef(null, null, ComponentHandlers.create(this, 152))
      builder.component.items = mediaItems
      builder.component.containerStyle = containerStyle
      builder.component.listState = listState
      builder.component.autoFocus = true
      // The click callback carries the sections, the manual-search flag, the selected section and
      // the scope, which the click path needs to resolve the send surface.
      val itemCallbacks = GifItemCallbacks(24, sections, manualSearchState, this, selectedSection, scope)
      builder.component.itemClickHandler = EventHandlerRef(null, null, itemCallbacks)
      builder.required.set(5)
      builder.component.showLoading = true
      builder.component.timeoutMs = timeoutMs
      checkRequiredProps(builder, builder.required, builder.requiredPropNames)
      val searchList = builder.component
      // The built list is added only when non-null, so the column can end up with no children.
      if (searchList != null) {
        listChildren.add(searchList)
      }
      gifSection = ColumnContainer(sectionStyle, null, null, null, null, null, null, null, null, listChildren, false)
    } else {
      val sectionStyle =
        FlexStyles.flex(BackgroundStyles.withBackground(StyleChain.EMPTY, defaultBackground()), null, 1.0f, null, null)
      val gridChildren = CommonHelpers.newArrayList()
      // Orientation 2 is landscape
      val columns = if (RenderHelpers.configurationOf(context).orientation == 2) 4 else 3
      // Click and long-press handlers capture identical state and differ only in their first
      // argument.
      val onItemClick = GifGridCallbacks(5, sections, manualSearchState, this, selectedSection)
      val onItemLongPress = GifGridCallbacks(6, sections, manualSearchState, this, selectedSection)
      val onScroll = SearchCallbacks(2, manualSearchState, selectedSection, sections, this, scope)
      val onRetry = ComponentHandlers.create(this, 150)
      val grid = GifGrid()
      grid.session = userSession
      grid.dataSource = dataSource
      grid.columns = columns
      grid.searchTerm = searchTerm
      grid.timeoutMs = timeoutMs
      grid.items = mediaItems
      grid.onItemClick = onItemClick
      grid.onItemLongPress = onItemLongPress
      grid.onScroll = onScroll
      grid.colors = primaryTint
      grid.onRetry = onRetry
      gridChildren.add(grid)
      gifSection = ColumnContainer(sectionStyle, null, null, null, null, null, null, null, null, gridChildren, false)
    }
    children.add(gifSection)
    if (!actionBarFirst) {
      children.add(actionBar)
    }
    // The root applies the resolved style to the ordered children collected above.
    return RootContainer(style, null, null, null, null, null, null, null, children, false)
  }

  companion object {
    @JvmStatic
    fun resolveSendSurface(manualSearchState: StateHolder, sections: List<*>, sectionIndex: Int): GifSendSurface {
      if (StateHelpers.isTrue(manualSearchState)) {
        return GifSendSurface.GIF_SEARCH_MANUAL_TYPE
      }
      return (sections[sectionIndex] as GifSection).surface as GifSendSurface
    }

    @JvmStatic
    fun handleGifClick(
        manualSearchState: StateHolder,
        component: GifSearchComponent,
        media: ExpressionMedia?,
        sections: List<*>,
        position: Int,
        sectionIndex: Int,
    ) {
      // Null media, or media of any other type, produces no event and no dismissal.
      if (media is MessengerExternalMediaResource) {
        val sendSurface = resolveSendSurface(manualSearchState, sections, sectionIndex)
        val eventSink = component.eventSink
        val gifId = media.gifId
        val searchQuery = media.searchQuery
        val event = GifClickEvent()
        event.mediaResource = media
        event.position = position
        event.gifInfo = sendSurface
        event.gifId = gifId
        event.searchQuery = searchQuery
        // The click event is sent before the tray is deactivated or dismissed.
        eventSink(event)
        // Exactly one follow-up runs: DeactivateAllEvent goes to the sink when deactivateOnSelect
        // is true; otherwise the dismiss handler is called if one is set.
        if (component.deactivateOnSelect) {
          eventSink(DeactivateAllEvent.INSTANCE)
        } else {
          component.dismissHandler?.dismiss()
        }
      }
    }

    @JvmStatic
    fun handleGifLongPress(
        context: Context,
        fragmentManager: FragmentManager?,
        userSession: FbUserSession,
        manualSearchState: StateHolder,
        colors: ThemeColors?,
        component: GifSearchComponent,
        previewActionHandler: PreviewActionHandler,
        mediaCallbacks: MediaPreviewController?,
        resource: MessengerExternalMediaResource,
        sections: List<*>,
        position: Int,
        sectionIndex: Int,
    ): Boolean {
      // A preview opens only when both the controller and the fragment manager are present and no
      // preview is active. Otherwise nothing is sent and false is returned, so the return value
      // tells the caller whether the preview opened.
      if (mediaCallbacks != null && fragmentManager != null && !mediaCallbacks.isActive()) {
        mediaCallbacks.showPreview(
            context,
            fragmentManager,
            userSession,
            colors,
            previewActionHandler,
            resource,
            PreviewCallbacks(sectionIndex, position, 2, component, resource, sections, manualSearchState),
        )
        val sendSurface = resolveSendSurface(manualSearchState, sections, sectionIndex)
        val eventSink = component.eventSink
        val gifId = resource.gifId
        val event = GifLongPressEvent()
        event.gifInfo = sendSurface
        event.gifId = gifId
        eventSink(event)
        // A separate logging event follows the long-press event, both sent after the preview has
        // been requested.
        eventSink(ExpressionTrayMediaLongPressedLoggingEvent(IntegerPool.ONE))
        return true
      }
      return false
    }
  }
}
