/*
 * Turns state.rows into a roster sheet list with three view types: participant rows are 0,
 * action-item rows are 2, and every other row is 1 and gets a section-header view.
 * onCreateViewHolder builds a LithoView subclass per type and fills its providers from the service
 * locator. onBindViewHolder casts holder.itemView back to that class, assembles a component from
 * the row and the badge handlers set on this adapter, and passes it to the view's A13. Because
 * binding casts by row class, getItemViewType and onCreateViewHolder must stay in step, or binding
 * throws ClassCastException. state and userSession are lateinit and must be set before the first
 * count.
 */
package app.messaging

import android.view.ViewGroup
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.LithoView
import com.google.common.collect.ImmutableList
import redex.`$StoreFenceHelper`

class RosterSheetAdapter : BaseListAdapter() {

    /**
     * Every count, type and bind call reads rows through this field, so all three see the same
     * list.
     */
    lateinit var state: RosterState
    lateinit var userSession: FbUserSession
    @JvmField var sectionHeaderProvider: LazyProvider? = null
    @JvmField var participantHeaderProvider: LazyProvider? = null
    @JvmField var sheetController: SheetController? = null
    @JvmField var rosterCallbacks: RosterCallbacks? = null
    /**
     * The badge handlers are chosen in onBindViewHolder by ActionItemRow.kind: 1 hand raise, 3
     * check, 4 caution, 5 state. A null handler leaves that kind of row without a click action.
     */
    @JvmField var cautionBadge: RowClickHandler? = null
    @JvmField var overflowBadge: RowClickHandler? = null
    @JvmField var checkBadge: RowClickHandler? = null
    @JvmField var handRaiseBadge: RowClickHandler? = null
    @JvmField var stateBadge: RowClickHandler? = null
    @JvmField var owner: AdapterOwner? = null

    /**
     * Any type other than 0 or 2 gets a section-header view. Providers are assigned once here and
     * reused by every later bind of the holder.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerViewHolder {
        val view: LithoView
        if (i != 0) {
            val context = group.context
            if (i != 2) {
                val headerView = RosterSectionHeaderView(context, null)
                view = headerView
                headerView.provider = ServiceLocator.get(115075)
                headerView.colorSchemeProvider = ResultWrapper.newInstance()
            } else {
                val actionView = RosterActionItemView(context, null)
                view = actionView
                actionView.iconProvider = ServiceLocator.get(82930)
                actionView.provider = ServiceLocator.get(147730)
                actionView.colorSchemeProvider = ResultWrapper.newInstance()
            }
        } else {
            val context = group.context
            val participantView = RosterParticipantView(context, null)
            view = participantView
            participantView.listenerFactory = ParticipantCallback(10)
            participantView.menuProvider = ServiceLocator.get(148098)
            participantView.avatarProvider = ServiceLocator.get(82930)
            participantView.statusProvider = ServiceLocator.get(229767)
            participantView.colorSchemeProvider = ScopedInjector.lazy(82931)
            participantView.colorProvider = ResultWrapper.newInstance()
        }
        // All three view kinds pass through setEnabledState(view, false) before they are wrapped
        // in the holder.
        ComponentHelper.setEnabledState(view, false)
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        return RosterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return state.rows.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
        // Rows that are none of the three handled classes fall through every branch, and their
        // view is left untouched.
        val row = state.rows[i] as RosterRow
        if (row is SectionHeaderRow) {
            val view = holder.itemView as RosterSectionHeaderView
            val session = userSession
            // The flag is passed as an Int, 1 or 0, because HeaderRowComponent takes it in that
            // form.
            val highlighted = if (Flags.isHighlighted(session, row)) 1 else 0
            val type = row.type
            // 2 marks a header that shows its action button
            var actionState = 0
            // Example: a row of type 0 with hasBadge false, isCollapsed false and showsAction true
            // gets state 2. The same row collapsed and without a badge stays at 0, and any type
            // other than 0 always stays at 0.
            if (type == 0 && (row.hasBadge || !row.isCollapsed) && row.showsAction) {
                actionState = 2
            }
            LazyProvider.ensureOpen(view.provider)
            val componentContext = view.A0B
            val typography = Typography.HEADER_FONT
            val scheme = InternalHelpers.getProvidedColorScheme(view.colorSchemeProvider)
            val isActive = row.isActive
            val titleRes = row.titleRes
            val resources = view.resources
            // Types 4 and 6 format the count into titleRes, so a count of 3 is passed as the
            // argument "3". Other types read titleRes as a plain string.
            val title = when (type) {
                4, 6 -> ResourceStrings.format(resources, row.count.toString(), titleRes)
                else -> resources.getString(titleRes)
            }
            // The label, the click action and the action text are all null unless the state is 2,
            // so a header without an action gets no click.
            val actionLabel = if (actionState != 2) null else resources.getString(2132036186)
            val headerSession = ViewFinder.findSession(view, "RosterSheetSectionHeaderView")
            val clickAction = if (actionState != 2) null else ClickDispatcher.create(headerSession, 120)
            val actionText = if (actionState != 2) null else resources.getString(2132036186)
            // scheme!! throws NullPointerException if the view's colorSchemeProvider yields null.
            val component = RowComponentSpec.create(
                componentContext,
                HeaderRowComponent(clickAction, null, typography, null, scheme!!, title, actionLabel, null, actionText, highlighted, 0L, isActive)
            )
            view.A13(component)
        } else if (row is ActionItemRow) {
            val view = holder.itemView as RosterActionItemView
            val kind = row.kind
            // Kind 2, and any other unlisted kind, gets no handler, so its row is not wrapped in a
            // click action further down.
            val clickHandler = when (kind) {
                1 -> handRaiseBadge
                3 -> checkBadge
                4 -> cautionBadge
                5 -> stateBadge
                else -> null
            }
            val session = userSession
            val builder = RowSpecFactory.newBuilder()
            builder.setIndent(InternalHelpers.getProvidedColorScheme(view.colorSchemeProvider))
            builder.setDisplayName(row.title)
            val subtitleText = row.subtitleText
            // A null subtitleText leaves the row without a text model.
            builder.text = if (subtitleText == null) null else TextModel.create(subtitleText)
            // Kinds 3 and 1/4 share the same three background layers and differ only in their
            // glyph. Kind 5 uses a selectable drawable. Kinds with no branch, such as 2, get no
            // icon.
            when (kind) {
                3 -> {
                    val palette = LazyProvider.get(view.provider) as IconPalette
                    val resources = ViewUtils.getResources(view)
                    val normalLayer = DrawableLayer.fromResource(2132542262, 0)
                    val pressedLayer = DrawableLayer.fromResource(2132542265, 0)
                    val focusedLayer = DrawableLayer.fromResource(2132542263, 0)
                    val tint = IconPalette.currentTint(palette)
                    val glyphLayer = DrawableLayer.fromIcon(IconKind.APP_FACEBOOK, tint)
                    // focusedLayer is passed in both the second and the fourth slot, and the glyph
                    // layer fills all four glyph slots.
                    builder.icon = RowIcon.of(
                        StateDrawables.create(resources, normalLayer, focusedLayer, pressedLayer, focusedLayer, glyphLayer, glyphLayer, glyphLayer, glyphLayer),
                        null, 0, 0, 0
                    )
                }
                5 -> {
                    val palette = LazyProvider.get(view.provider) as IconPalette
                    val resources = ViewUtils.getResources(view)
                    val normalLayer = DrawableLayer.fromResource(2132541728, 0)
                    val pressedLayer = DrawableLayer.fromResource(2132541729, 0)
                    val tint = IconPalette.currentTint(palette)
                    val glyphLayer = DrawableLayer.fromIcon(IconKind.FRIEND_MAN_CHECKMARK, tint)
                    // This drawable switches on android.R.attr.state_selected, and its RowIcon
                    // takes -1 where the other two kinds pass 0.
                    builder.icon = RowIcon.of(
                        StateDrawables.createSelectable(
                            resources, null, normalLayer, pressedLayer, normalLayer, pressedLayer,
                            glyphLayer, glyphLayer, glyphLayer, glyphLayer,
                            android.R.attr.state_selected, false, true, false, false
                        ),
                        null, -1, 0, 0
                    )
                }
                1, 4 -> {
                    val palette = LazyProvider.get(view.provider) as IconPalette
                    val resources = ViewUtils.getResources(view)
                    val normalLayer = DrawableLayer.fromResource(2132542262, 0)
                    val pressedLayer = DrawableLayer.fromResource(2132542265, 0)
                    val focusedLayer = DrawableLayer.fromResource(2132542263, 0)
                    val tint = IconPalette.currentTint(palette)
                    val glyphLayer = DrawableLayer.fromIcon(IconKind.CAUTION_TRIANGLE, tint)
                    builder.icon = RowIcon.of(
                        StateDrawables.create(resources, normalLayer, focusedLayer, pressedLayer, focusedLayer, glyphLayer, glyphLayer, glyphLayer, glyphLayer),
                        null, 0, 0, 0
                    )
                }
            }
            LazyProvider.ensureOpen(view.iconProvider)
            var component = RowComponents.create(session, view.A0B, builder.build() as RowSpecData)
            // The component is wrapped only when the kind mapped to a handler. For example, kind 4
            // is wrapped only if cautionBadge is set.
            if (clickHandler != null) {
                val action = RowAction.of(clickHandler, null)
                ScopedInjector.load(82931)
                component = ActionWrapper.wrap(session, component, action)
            }
            view.A13(component)
        } else if (row is ParticipantRow) {
            val view = holder.itemView as RosterParticipantView
            // Both listeners are rebuilt on every bind so that they capture the current row rather
            // than the one a recycled view last showed.
            view.rowListener = ParticipantRowListener(this, row)
            view.actionHandler = ParticipantActionHandler(row, this, 14)
            val session = userSession
            // When the display name is empty the whole build is skipped, and the view keeps its
            // previous component.
            if (RosterParticipantView.displayName(view, row).length != 0) {
                val builder = RowSpecFactory.newBuilder()
                val userId = row.userId
                // parseLong throws NumberFormatException if userId is not a decimal number.
                builder.id = java.lang.Long.parseLong(userId)
                val presence = row.presence
                builder.presence = presence
                builder.setDisplayName(RosterParticipantView.displayName(view, row))
                builder.setIndent(InternalHelpers.getProvidedColorScheme(view.colorProvider))
                // A null presence counts as not active.
                val isActiveNow = presence?.presenceState() == PresenceState.ACTIVE_NOW
                val isHost = row.isHost
                val role = row.role
                val isMuted = row.isMuted
                val status = row.status
                val statusText = RosterParticipantView.statusText(session, view, role, status, isHost, isMuted)
                // With a status, the string is either the active or the inactive format, filled
                // with name and status. Without a status, an inactive row uses just the name, and
                // an active row uses the active-only format filled with the name.
                val contentDescription = if (statusText != null) {
                    view.resources.getString(
                        if (isActiveNow) 2132036189 else 2132036191,
                        RosterParticipantView.displayName(view, row),
                        statusText
                    )
                } else if (!isActiveNow) {
                    RosterParticipantView.displayName(view, row)
                } else {
                    view.resources.getString(2132036190, RosterParticipantView.displayName(view, row))
                }
                builder.contentDescription = contentDescription
                // The custom status replaces this only when hasCustomStatus is true and the text
                // is non-null. Otherwise a null status opens statusProvider and the subtitle stays
                // null.
                var subtitle = RosterParticipantView.statusText(session, view, role, status, isHost, isMuted)
                val customStatus = row.customStatus
                if (row.hasCustomStatus && customStatus != null) {
                    subtitle = customStatus
                } else if (subtitle == null) {
                    LazyProvider.ensureOpen(view.statusProvider)
                }
                builder.setSubtitle(subtitle)
                val menuItems = row.menuItems
                // A non-null menuItems takes the menu-accessory path, and a null one builds
                // accessories from row.actions.
                if (menuItems != null) {
                    // A menu still open for another item list is closed
                    val openMenu = view.openMenu
                    // Kotlin's != uses equals, so an equal list keeps the open menu.
                    if (openMenu != null && openMenu.items != menuItems) {
                        openMenu.menu.popup.dismiss()
                        view.openMenu = null
                    }
                    // For other participants with the overflow flag on, menuType 7 gets horizontal
                    // dots and a type with a direct action gets a text button. Any other type gets
                    // no accessory. Self rows, and rows with the flag off, go to the next branch.
                    if (!row.isSelf && Flags.isSet((ServiceLocator6.get(session, 148503) as RosterConfig).overflowMenuEnabled)) {
                        Injector.load(231638)
                        val context = view.context
                        val menuHelper = ParticipantMenuHelper(session, context)
                        val menuType = RoleTypes.menuTypeFor(role)
                        val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                        val moreLabel = context.getString(2132026351)
                        val actionLabel = context.getString(2132036177)
                        val dismissCallback = MenuDismissCallback(menuItems, view, 12)
                        if (menuType == 7) {
                            val accessory = IconButtons.createOptional(
                                GlyphKind.DOTS_3_HORIZONTAL, GlyphSize.SIZE_32,
                                OverflowMenuAction(menuHelper, scheme, userId, menuItems, dismissCallback, 7),
                                scheme, moreLabel
                            )
                            builder.setAccessories(ImmutableList.of(accessory))
                        } else if (ParticipantMenuHelper.hasDirectAction(menuType)) {
                            val accessory = TextButtons.create(DirectMenuAction(menuHelper, userId, menuType), scheme, actionLabel, null)
                            builder.setAccessories(ImmutableList.of(accessory))
                        }
                    } else if (!menuItems.isEmpty()) {
                        Injector.load(231638)
                        val context = view.context
                        val menuHelper = ParticipantMenuHelper(session, context)
                        val menuType = RoleTypes.menuTypeFor(role)
                        val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                        val moreLabel = context.getString(2132026351)
                        val dismissCallback = MenuDismissCallback(menuItems, view, 13)
                        val accessory = IconButtons.createOptional(
                            GlyphKind.DOTS_3_VERTICAL, GlyphSize.SIZE_32,
                            OverflowMenuAction(menuHelper, scheme, userId, menuItems, dismissCallback, menuType),
                            scheme, moreLabel
                        )
                        builder.setAccessories(ImmutableList.of(accessory))
                    }
                } else {
                    val actions = row.actions
                    val shortName = row.shortName
                    val canCancel = row.canCancel
                    val isSelf = row.isSelf
                    val isPending = row.isPending
                    @Suppress("UNCHECKED_CAST")
                    val accessories = ListCopier.newListFor(actions) as MutableCollection<Any?>
                    for (action in actions) {
                        // Each action must be a Number with a code from 1 to 7, and any other code
                        // throws IllegalArgumentException.
                        val actionType = (action as Number).toInt()
                        var accessory: Any? = null
                        var button: ButtonBuilder? = null
                        var description: String? = null
                        // Codes 1 and 7, and code 2 without canCancel, use a ButtonBuilder from
                        // menuProvider, which is finished after the when. The other codes build
                        // icon buttons directly.
                        when (actionType) {
                            1 -> {
                                description = ProviderFactory.getString(view.resources, 2132039663)
                                button = LazyProvider.get(view.menuProvider) as ButtonBuilder
                                button.label = description
                            }
                            2 -> {
                                val resources = view.resources
                                // With canCancel this description labels the cross icon. Without
                                // it, the button shows a different label and this text becomes
                                // only its contentDescription.
                                description = TextHelpers.formatString(resources, shortName, 2132036193)
                                if (canCancel) {
                                    val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                                    accessory = IconButtons.create(
                                        GlyphKind.CROSS, GlyphSize.SIZE_32,
                                        RosterParticipantView.clickHandlerFor(view, actionType), scheme, description
                                    )
                                } else {
                                    val label = ProviderFactory.getString(resources, 2132036192)
                                    button = LazyProvider.get(view.menuProvider) as ButtonBuilder
                                    button.label = label
                                }
                            }
                            3 -> {
                                val label = view.resources.getString(2132035837)
                                val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                                accessory = IconButtons.create(
                                    GlyphKind.CHECKMARK, GlyphSize.SIZE_32,
                                    RosterParticipantView.clickHandlerFor(view, actionType), scheme, label
                                )
                            }
                            4 -> {
                                val label = view.resources.getString(2132036124)
                                val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                                accessory = IconButtons.create(
                                    GlyphKind.CROSS, GlyphSize.SIZE_32,
                                    RosterParticipantView.clickHandlerFor(view, actionType), scheme, label
                                )
                            }
                            5 -> {
                                val label = view.resources.getString(2132036187)
                                val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                                accessory = IconButtons.createOptional(
                                    GlyphKind.MICROPHONE, GlyphSize.SIZE_32,
                                    if (!isSelf && !isPending) RosterParticipantView.clickHandlerFor(view, 5) else null,
                                    scheme, label
                                )
                            }
                            6 -> {
                                val label = ResourceStrings.format(view.resources, shortName, 2132036188)
                                // Code 6 always passes a null handler, so it is never clickable.
                                accessory = IconButtons.createOptional(
                                    GlyphKind.MICROPHONE_CROSS, GlyphSize.SIZE_32, null,
                                    InternalHelpers.getProvidedColorScheme(view.colorProvider), label
                                )
                            }
                            7 -> {
                                description = ProviderFactory.getString(view.resources, 2132039669)
                                button = LazyProvider.get(view.menuProvider) as ButtonBuilder
                                button.label = description
                            }
                            else -> throw IllegalArgumentException()
                        }
                        // The builder receives the description, the scheme and the click handler
                        // for this action code before it is built.
                        if (button != null) {
                            button.contentDescription = description
                            val scheme = InternalHelpers.getProvidedColorScheme(view.colorProvider)
                            button.colorScheme = scheme
                            button.clickHandler = RosterParticipantView.clickHandlerFor(view, actionType)
                            accessory = button.build()
                        }
                        accessories.add(accessory)
                    }
                    builder.setAccessories(ImmutableList.copyOf(accessories))
                }
                LazyProvider.ensureOpen(view.avatarProvider)
                var component = RowComponents.create(session, view.A0B, builder.build() as RowSpecData)
                // The component is wrapped only when the participant state is not NONE and an
                // action handler is present.
                if (row.state() != ParticipantState.NONE) {
                    val actionHandler = view.actionHandler
                    if (actionHandler != null) {
                        val action = RowActions.withScheme(actionHandler, InternalHelpers.getProvidedColorScheme(view.colorProvider))
                        LazyProvider.ensureOpen(view.colorSchemeProvider)
                        component = ActionWrapper.wrap(session, component, action)
                    }
                }
                view.A13(component)
            }
        }
    }

    /**
     * These values must match the branches in onCreateViewHolder: participants 0, action items 2,
     * and everything else 1 for the header view.
     */
    override fun getItemViewType(position: Int): Int {
        val rw = state.rows[position]
        if (rw is ParticipantRow) {
            return 0
        }
        if (rw is ActionItemRow) {
            return 2
        }
        return 1
    }
}
