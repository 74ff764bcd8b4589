/*
 * Hosts a contact picker that switches between a suggestions list and a search-result list and
 * keeps a set of selected thread keys in step with the rows' checked state. onFragmentCreate
 * resolves services, builds both adapters, reads the "params" argument, picks the search adapter
 * by list type, and restores or seeds the selection; onCreateView builds the ContactPickerView and
 * viewport tracking around the suggestions adapter; onActivityCreated starts the data source whose
 * results reach bindSuggestions. Every selection change goes through selectedThreadKeys, then
 * syncPickedSuggestions refilters pendingSuggestions and refreshRowCheckedState or
 * updateRowSelection repaints both adapters. onStart/onStop and onResume/onPause register and
 * release adapter change listeners and viewport tracking in matching pairs, and onDestroy stops
 * the data source.
 */
package app.messaging

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.neue.contactpicker.ContactPickerParams
import com.facebook.orca.sheul.R
import com.facebook.user.model.User
import com.facebook.user.model.UserFbidIdentifier
import com.facebook.widget.listview.BetterListView
import com.facebook.widget.listview.EmptyListViewItem
import com.google.common.base.Preconditions
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NeueContactPickerFragment : BaseFragment4() {

    /**
     * Row display mode pushed into both adapters and their row binders during onFragmentCreate;
     * the default 0 leaves the adapters untouched.
     */
    @JvmField
    var displayMode: Int = 0

    /**
     * Theme-wrapped context built in onFragmentCreate; service lookups, resolvers and views all
     * use it, and getContext returns it once it is set.
     */
    @JvmField
    var themedContext: Context? = null

    /**
     * Read once in onActivityCreated and forwarded unchanged into DataSourceParams.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    @JvmField
    var inputMethodManager: InputMethodManager? = null

    @JvmField
    var userSession: FbUserSession? = null

    @JvmField
    var bindingHolder: EventCallback2? = null

    /**
     * Created in onFragmentCreate with visible positions at -1; onPause and onResume throw
     * IllegalStateException when it is still null.
     */
    @JvmField
    var viewportMonitor: ViewportMonitor? = null

    /**
     * Adapter used directly as the search list when the list type ordinal is 2; it uses
     * DefaultRowHandler instead of the fragment's own row handler.
     */
    lateinit var facebookListAdapter: ContactPickerListAdapter

    /**
     * Search adapter chosen by list type in onFragmentCreate; it is shown for non-empty queries
     * and also receives every selection update.
     */
    @JvmField
    var currentListAdapter: ContactPickerListAdapter? = null

    /**
     * Shown while the query is empty; helpers reachable before onFragmentCreate check
     * isInitialized before touching it.
     */
    lateinit var suggestionsListAdapter: ContactPickerListAdapter

    @JvmField
    var pickerView: ContactPickerView? = null

    /**
     * Lazy providers for the three search adapters; get() is called only on the one the list type
     * selects, so the others are never built.
     */
    lateinit var allFriendsSearchListAdapter: Provider4

    lateinit var friendsExceptKidsSearchListAdapter: Provider4

    lateinit var interopFriendsSearchListAdapter: Provider4

    /**
     * Maps a row to its thread key; every comparison between rows and selectedThreadKeys goes
     * through it.
     */
    @JvmField
    var threadKeyResolver: ThreadKeyResolver? = null

    @JvmField
    var pickerMode: PickerMode? = null

    /**
     * Parsed from the "params" fragment argument; most methods use checkNotNull on it and throw if
     * onFragmentCreate has not run.
     */
    @JvmField
    var params: ContactPickerParams? = null

    @JvmField
    var pickerState: ResultReadyListener? = null

    @JvmField
    var dataSourceFactory: DataSourceFactory2? = null

    /**
     * Created and started in onActivityCreated, stopped in onDestroy.
     */
    @JvmField
    var dataSource: ContactPickerDataSource? = null

    @JvmField
    var listViewportTracker: ListViewportTracker? = null

    /**
     * Only restored from the saved bundle; it is passed to the data source and saved back in
     * onSaveInstanceState.
     */
    @JvmField
    var specificUserIds: ImmutableList<String>? = null

    /**
     * Removed from the picker view's callbacks in onDestroy so it cannot run after the fragment is
     * gone.
     */
    @JvmField
    var pendingRunnable: Runnable? = null

    /**
     * Source of truth for which threads are picked; row checked states are derived from it, never
     * the other way round.
     */
    @JvmField
    var selectedThreadKeys: MutableSet<ThreadKey?> = CollectionFactory.newHashSet()

    /**
     * Saved and restored across instance state only.
     */
    @JvmField
    var selectedUserKeys: MutableSet<Any?> = CollectionFactory.newHashSet()

    @JvmField
    var resultsCache: ResultsCache? = null

    /**
     * Supplies the thread key futures that resolveThreadKey waits on.
     */
    @JvmField
    var threadKeyManager: ExtrasParserConfig? = null

    @JvmField
    var eventLogger: ContactPickerEventLogger? = null

    @JvmField
    var listAdapterRegistry: ListAdapterRegistry? = null

    /**
     * Last non-empty row list from bindSuggestions; syncPickedSuggestions refilters it into the
     * suggestions adapter after each selection change.
     */
    @JvmField
    var pendingSuggestions: ImmutableList<ContactPickerRow>? = null

    /**
     * Last query received, kept even when no view exists so onViewCreated can replay it.
     */
    @JvmField
    var searchText: String = ""

    /**
     * Only touched by the list type 3 branch, just before it throws.
     */
    @JvmField
    val unsupportedProvider: LazyProvider4 = ServiceLocator8.lazyProvider(231184)

    @JvmField
    val contextProvider: LazyProvider4 = ViewHelpers.getServiceHolderB()

    /**
     * syncPickedSuggestions uses this predicate for every list type except MONTAGE_AUDIENCE.
     */
    @JvmField
    val nonMontageFilter: Predicate<Any?> = ContactFilterPredicate(this, 5)

    /**
     * syncPickedSuggestions uses this predicate only when the list type is MONTAGE_AUDIENCE.
     */
    @JvmField
    val montageFilter: Predicate<Any?> = ContactFilterPredicate(this, 4)

    /**
     * Attaches a SearchRowListener to the current adapter's contact filter and submits the
     * one-to-one excluded thread keys as user identifiers; it does nothing until
     * currentListAdapter is assigned.
     */
    private fun publishInitialSelection() {
        val params = checkNotNull(this.params)
        val resultsCache = checkNotNull(this.resultsCache)
        val rowListener = SearchRowListener(resultsCache, params, this)
        val njl = this.currentListAdapter
        if (njl != null) {
            njl.getContactFilter().setRowListener(rowListener)
            val searchFilter = njl.getContactFilter()
            val list = params.excludedThreadKeys
            val builder = ImmutableList.builder<UserFbidIdentifier>()
            if (list != null) {
                // Group or other non one-to-one keys are skipped; for example, excluded keys
                // {one-to-one key with canonical id 42, group key} submit just one identifier,
                // "42".
                val it = IterationHelpers.iterator(list)
                while (it.hasNext()) {
                    val next = CoroutineUtils.nextThreadKey(it)
                    if (ThreadKey.isOneToOneKey(next)) {
                        checkNotNull(next)
                        builder.add(UserFbidIdentifier(java.lang.Long.toString(next.getCanonicalId())))
                    }
                }
            }
            // Submitted even when params has no excluded keys, in which case the list is empty.
            searchFilter.submitRows(ImmutableListFactory.build(builder))
        }
    }

    /**
     * Sets the picked flag on rows whose resolved thread key equals key; it stops at the first
     * match unless params.updateAllMatchingRows is set, and a null key changes no row.
     */
    private fun updateRowSelection(nc: ContactRowAdapter, key: ThreadKey?, z: Boolean) {
        val count = nc.getCount()
        for (i in 0..<count) {
            val item = nc.getItem(i)
            if (item is ContactRowItem) {
                val contactRowItem = nc.getItem(i) as ContactRowItem?
                if (key != null && contactRowItem != null) {
                    val threadKeyResolver = checkNotNull(this.threadKeyResolver)
                    val userSession = checkNotNull(this.userSession)
                    if (key == threadKeyResolver.getThreadKey(userSession, contactRowItem)) {
                        contactRowItem.setPicked(z)
                        val contactPickerParams = checkNotNull(this.params)
                        if (!contactPickerParams.updateAllMatchingRows) {
                            break
                        }
                    }
                }
            }
        }
        // The change notification fires even when no row matched, so the list always redraws after
        // a selection call.
        AdapterNotifier.notifyChanged(nc, -895844526)
    }

    override fun onFragmentCreate(bundle: Bundle?) {
        this.userSession = ViewHelpers2.getUserSession(this)
        // Everything below that needs a context uses this themed wrapper, so it must be set first.
        this.themedContext = ColorStateListFactory.wrapWithTheme(requireContext(), R.attr.attr_0x7f0402f2, 2132869928)
        ServiceRegistry.get(231183)
        val context = checkNotNull(this.themedContext)
        this.resultsCache = ResultsCache(context)
        ServiceRegistry.get(148475)
        val userSession = checkNotNull(this.userSession)
        this.dataSourceFactory = DataSourceFactory2(userSession)
        this.eventLogger = ServiceRegistry.get(148474) as ContactPickerEventLogger
        val context1 = checkNotNull(this.themedContext)
        this.inputMethodManager = ComponentLocator2.getService(context1, 131443) as InputMethodManager
        val context2 = checkNotNull(this.themedContext)
        this.threadKeyManager = ComponentLocator2.getService(context2, 65638) as ExtrasParserConfig
        ServiceRegistry.get(231194)
        val context3 = checkNotNull(this.themedContext)
        this.threadKeyResolver = ThreadKeyResolver(context3)
        val context4 = this.themedContext
        // Positions start at -1 to mean no visible range has been recorded; onPause tests for this
        // before walking positions.
        if (context4 != null) {
            ServiceRegistry.get(230951)
            val viewportMonitor = ViewportMonitor()
            viewportMonitor.context = context4
            viewportMonitor.loggerProvider = ServiceLocator8.lazyProvider(114961)
            viewportMonitor.sessionHolder = Binder2.lazyBinding(viewportMonitor, 3)
            viewportMonitor.firstVisiblePosition = -1
            viewportMonitor.lastVisiblePosition = -1
            viewportMonitor.isActive = true
            val scheduler = SharedHelpers.newTaskScheduler()
            val uiThreadChecker = InternalHelpers.getUiThreadChecker()
            val viewportConfig = ServiceRegistry.get(148485) as ViewportConfig
            viewportMonitor.listeners = CollectionFactory.newArrayList()
            viewportMonitor.visibleItems = ClassRegistry(0)
            viewportMonitor.enteredItems = ClassRegistry(0)
            viewportMonitor.exitedItems = ClassRegistry(0)
            viewportMonitor.trackedItems = ClassRegistry(0)
            viewportMonitor.scheduler = scheduler
            viewportMonitor.uiThreadChecker = uiThreadChecker
            viewportMonitor.config = viewportConfig
            this.viewportMonitor = viewportMonitor
        }
        this.listAdapterRegistry = ServiceRegistry.get(148483) as ListAdapterRegistry
        val rowsController = SingletonRegistry.get(148463) as ContactPickerRowsExperimentController
        ServiceRegistry.get(231182)
        val context5 = checkNotNull(this.themedContext)
        val userSession2 = checkNotNull(this.userSession)
        val pqr = SearchRowRenderer(userSession2, context5)
        // Suggestions adapter routes row actions back to this fragment through SwitchingProvider,
        // with section headers on and rows built once up front.
        val switchingProvider = SwitchingProvider(this, 3)
        val njk = ContactPickerViewListAdapter(rowsController, pqr, switchingProvider)
        njk.showSectionHeaders = true
        ContactPickerViewListAdapter.rebuildRows(njk)
        this.suggestionsListAdapter = njk
        this.allFriendsSearchListAdapter = SwitchingProvider.of(this, 4)
        this.friendsExceptKidsSearchListAdapter = SwitchingProvider.of(this, 5)
        this.interopFriendsSearchListAdapter = SwitchingProvider.of(this, 6)
        val rowsController2 = SingletonRegistry.get(148463) as ContactPickerRowsExperimentController
        ServiceRegistry.get(231182)
        val context6 = checkNotNull(this.themedContext)
        val userSession3 = checkNotNull(this.userSession)
        val pqr2 = SearchRowRenderer(userSession3, context6)
        val defaultRowHandler = DefaultRowHandler.INSTANCE
        val facebookAdapter = ContactPickerViewListAdapter(rowsController2, pqr2, defaultRowHandler)
        facebookAdapter.showSectionHeaders = true
        ContactPickerViewListAdapter.rebuildRows(facebookAdapter)
        this.facebookListAdapter = facebookAdapter
        // A missing "params" argument throws here, before any selection state is touched.
        val parcelable = checkNotNull(requireArguments().getParcelable<Parcelable>("params"))
        val contactPickerParams = parcelable as ContactPickerParams
        this.params = contactPickerParams

        val set = contactPickerParams.initialSelectedThreadKeys
        // Initial selections are rejected in single-selection mode; the thrown failure aborts
        // fragment creation.
        if (set != null && !set.isEmpty() && contactPickerParams.singleSelectionMode) {
            throw CollectionFactory.failedRequirement()
        }

        val params2 = checkNotNull(this.params)
        val contactPickerListAdapter: ContactPickerListAdapter

        // Ordinal 0 uses the friends-except-kids adapter; 1, 4 and 5 use the interop or
        // all-friends adapter depending on includeInteropFriends; 2 uses the fixed adapter; 3
        // throws IllegalStateException.
        when (params2.listType.ordinal) {
            0 -> {
                contactPickerListAdapter = this.friendsExceptKidsSearchListAdapter.get() as ContactPickerListAdapter
            }
            1, 4, 5 -> {
                if (params2.includeInteropFriends) {
                    contactPickerListAdapter = this.interopFriendsSearchListAdapter.get() as ContactPickerListAdapter
                } else {
                    contactPickerListAdapter = this.allFriendsSearchListAdapter.get() as ContactPickerListAdapter
                }
            }
            2 -> {
                contactPickerListAdapter = this.facebookListAdapter
            }
            3 -> {
                LazyProvider4.ensureOpen(this.unsupportedProvider)
                requireContext()
                checkNotNull(this.userSession)
                throw IllegalStateException("GroupAssociatedObjectAudienceContactPickerListAdapterProvider is no longer supported")
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        this.currentListAdapter = contactPickerListAdapter

        // Must follow the adapter assignment, since publishInitialSelection does nothing while
        // currentListAdapter is null.
        this.publishInitialSelection()
        val value = this.displayMode
        if (value != 0) {
            this.displayMode = value

            val suggestionsAdapter = this.suggestionsListAdapter
            if (suggestionsAdapter is ContactPickerViewListAdapter) {
                // Each adapter is only notified when its mode actually changes, avoiding a
                // redundant redraw.
                if (suggestionsAdapter.displayMode != value) {
                    suggestionsAdapter.displayMode = value
                    suggestionsAdapter.rowBinder.displayMode = value
                    AdapterNotifier.notifyChanged(suggestionsAdapter, -1617279938)
                }
            }

            val currentAdapter = this.currentListAdapter
            if (currentAdapter is ContactPickerViewListAdapter) {
                if (currentAdapter.displayMode != value) {
                    currentAdapter.displayMode = value
                    currentAdapter.rowBinder.displayMode = value
                    AdapterNotifier.notifyChanged(currentAdapter, -1617279938)
                }
            }
        }
        // Starts from an empty set so that restored or initial keys replace any earlier selection
        // instead of merging with it.
        this.selectedThreadKeys = CollectionFactory.newHashSet()
        // A saved bundle wins: its keys are applied and the method returns, so params' initial and
        // default selections are not layered on top of the user's saved choices.
        if (bundle != null) {
            if (bundle.containsKey("picked_threads_key")) {
                val list = bundle.getParcelableArrayList<ThreadKey>("picked_threads_key")
                if (list != null) {
                    setSelectedThreads(list)
                }
            }
            if (bundle.containsKey("picked_users_key")) {
                val parcelableArrayList = bundle.getParcelableArrayList<Parcelable>("picked_users_key")
                if (parcelableArrayList != null) {
                    this.selectedUserKeys = CoroutineUtils.toMutableSet(parcelableArrayList)
                }
            }
            if (bundle.containsKey("specific_users_id")) {
                val list2 = bundle.getStringArrayList("specific_users_id")
                if (list2 != null) {
                    this.specificUserIds = ImmutableList.copyOf(list2)
                }
            }
            return
        }
        val contactPickerParams3 = checkNotNull(this.params)
        val list3 = contactPickerParams3.initialSelectedThreadKeys
        // Initial keys replace the selection; default keys are then added to it unless
        // ignoreDefaultSelection is set, so initial {A} with default {B} gives {A, B}.
        if (list3 != null && !list3.isEmpty()) {
            setSelectedThreads(list3)
        }
        val set2 = contactPickerParams3.defaultSelectedThreadKeys
        if (set2 != null && !set2.isEmpty()) {
            if (!contactPickerParams3.ignoreDefaultSelection) {
                this.selectedThreadKeys.addAll(set2)
                syncPickedSuggestions(this)
                // The isInitialized guard mirrors setSelectedThreads so the same refresh is safe
                // wherever it runs.
                if (this::suggestionsListAdapter.isInitialized) {
                    refreshRowCheckedState(this.suggestionsListAdapter, this)
                }
                val nc = this.currentListAdapter
                if (nc != null) {
                    refreshRowCheckedState(nc, this)
                }
            }
        }
    }

    /**
     * Returns an immutable snapshot, so later selection changes do not show up in it; a null
     * element in the set throws instead of being copied.
     */
    fun getSelectedKeys(): ImmutableSet<ThreadKey> {
        val set = this.selectedThreadKeys
        val listCollection: MutableCollection<ThreadKey> = ListCopier2.newListSizedFor(set)
        for (`object` in set) {
            if (`object` == null) {
                throw CollectionFactory.throwNullIllegalState()
            }
            listCollection.add(`object`)
        }
        val filter = ImmutableSet.copyOf(listCollection)
        return filter
    }

    /**
     * Adds or removes one key, refilters the pending suggestions, then updates the matching rows
     * in both adapters; suggestionsListAdapter is read without a guard, so this needs
     * onFragmentCreate to have run.
     */
    fun setThreadSelected(key: ThreadKey?, z: Boolean) {
        val set = this.selectedThreadKeys
        if (z) {
            set.add(key)
        } else {
            set.remove(key)
        }

        syncPickedSuggestions(this)

        updateRowSelection(this.suggestionsListAdapter, key, z)

        // Second adapter update only if the current list adapter exists.
        val currentListAdapter = this.currentListAdapter
        if (currentListAdapter != null) {
            updateRowSelection(currentListAdapter, key, z)
        }
    }

    /**
     * Falls back to the host context until onFragmentCreate has built the themed one.
     */
    override fun getContext(): Context? {
        return this.themedContext ?: super.getContext()
    }

    /**
     * Stores the query, then, once both the adapter and picker view exist, shows suggestions for a
     * query that trims to empty and search results otherwise.
     */
    fun onSearchQueryChanged(query: String) {
        this.searchText = query

        val listAdapter = this.currentListAdapter
        val pickerView = this.pickerView

        if (listAdapter != null && pickerView != null) {
            val searchField = listAdapter.getContactFilter()

            // Trim the characters matched by isCharInvalid from both ends of the query.
            val len = SharedHelpers.lastCharIndex(query)
            // The loop first advances i until a valid character is found, then walks
            // lastNonInvalid backward until a valid one; e.g. with characters 0 and 4 invalid in a
            // five-character query, i stops at 1 and lastNonInvalid at 3.
            var i = 0
            var firstNonInvalid = 0
            var lastNonInvalid = len

            while (i <= lastNonInvalid) {
                // Before the first valid character the forward index is tested; afterwards the
                // backward one.
                val currentPos = if (firstNonInvalid == 0) i else lastNonInvalid
                val isInvalid = MessagingUtils2.isCharInvalid(query, currentPos)

                if (firstNonInvalid == 0) {
                    if (!isInvalid) {
                        firstNonInvalid = 1
                    } else {
                        i += 1
                    }
                } else {
                    if (!isInvalid) break
                    lastNonInvalid -= 1
                }
            }

            // substringRange receives the end index before the start index; when every character
            // is invalid the loop ends with i past lastNonInvalid.
            val trimmed = MessagingUtils2.substringRange(lastNonInvalid, i, query)

            if (trimmed.isEmpty()) {
                // Empty search – clear the filter and show the suggestions list.
                searchField.setText("")
                val suggestions = this.suggestionsListAdapter
                pickerView.currentAdapter = suggestions
                pickerView.listView.setAdapter(suggestions)
            } else {
                // Non-empty search – show search results.
                pickerView.currentAdapter = listAdapter
                pickerView.listView.setAdapter(listAdapter)
                searchField.setText(trimmed)
            }
        }
    }

    /**
     * Replaces the whole selection with list; duplicate keys collapse because the target is a set.
     */
    fun setSelectedThreads(list: List<ThreadKey?>) {
        this.selectedThreadKeys.clear()
        this.selectedThreadKeys.addAll(list)

        // Keep the suggestions list in sync with the new selection set.
        syncPickedSuggestions(this)

        // Update current selection state for every row.
        if (this::suggestionsListAdapter.isInitialized) {
            refreshRowCheckedState(this.suggestionsListAdapter, this)
        }
        this.currentListAdapter?.let { refreshRowCheckedState(it, this) }
    }

    /**
     * Creates the data source from params and starts it with the session; every throwing path ends
     * the trace first so begin and end stay paired.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        val logStartTime = TraceLogger2.beginTrace(-1753282455)
        super.onActivityCreated(bundle)

        val contactPickerParams = checkNotNull(this.params)

        // Prepare the data source.
        val dataSourceFactory = checkNotNull(this.dataSourceFactory)

        val newDataSource = dataSourceFactory.create(contactPickerParams)
        this.dataSource = newDataSource
        // The callback is installed before start so that no result delivered during or after start
        // is missed.
        newDataSource.setCallback(SwitchingCallback2(this, 6))

        val dataSource: SessionDataSource? = this.dataSource
        if (dataSource == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-2116487161, logStartTime)
            throw e
        }

        val sessionId = this.userSession
        if (sessionId == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-656830817, logStartTime)
            throw e
        }

        // Gather the optional filter/audience parameters from the picker params.
        val localContext = checkNotNull(this.params)

        val singleSelectionMode = localContext.singleSelectionMode
        val singleTapConfig = localContext.singleTapActionConfig
        val specificUserIds = this.specificUserIds
        val clickListener = this.clickListener
        val defaultSelectedThreadKeys = localContext.defaultSelectedThreadKeys
        val initialSelectedThreadKeys = localContext.initialSelectedThreadKeys
        val extras = localContext.extras

        // Selection and audience options from params, plus restored specificUserIds and
        // clickListener, travel to the data source in one DataSourceParams.
        dataSource.start(
            sessionId,
            DataSourceParams(
                extras,
                clickListener,
                singleTapConfig,
                initialSelectedThreadKeys,
                specificUserIds,
                defaultSelectedThreadKeys,
                singleSelectionMode))

        TraceLogger2.endTrace(-1615613466, logStartTime)
    }

    /**
     * Builds the ContactPickerView inside the inflated root, configures fast scrolling and
     * viewport tracking, and throws IllegalStateException when the themed context or params is
     * missing.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val logStartTime = TraceLogger2.beginTrace(1350516360)
        val inflatedView = inflater.inflate(2132805072, viewGroup, false)
        val root = RectFactory.asViewGroup(inflatedView)

        val context = this.themedContext
        if (context != null) {
            val pickerView = ContactPickerView(context)
            pickerView.setContentView(2132804750)
            pickerView.listView = ViewFinder.requireView(pickerView, R.id.id_0x7f0b080f) as BetterListView
            pickerView.emptyItem = ViewFinder.requireView(pickerView, R.id.id_0x7f0b0810) as EmptyListViewItem
            pickerView.listView.setDividerHeight(0)

            val listView = pickerView.listView
            val interactionListener = listView.interactionListener
            // The list view's own interaction listener is registered in its scroll registry so it
            // keeps receiving scroll events alongside the other listeners.
            listView.scrollListenerRegistry.listeners.put(interactionListener, true)
            val listView1 = pickerView.listView
            listView1.setOnScrollListener(ListScrollListener(pickerView, 0))
            listView1.setOnItemClickListener(ListItemClickListener(pickerView, 1))
            this.pickerView = pickerView

            // The view always opens on suggestions, matching an empty query; onViewCreated
            // switches to search results if a query is pending.
            val suggestionsListAdapter = this.suggestionsListAdapter
            pickerView.currentAdapter = suggestionsListAdapter
            pickerView.listView.setAdapter(suggestionsListAdapter)

            val contactPickerParams = this.params
            if (contactPickerParams != null) {
                if (contactPickerParams.showSuggestionSectionHeaders) {
                    val suggestionsAdapter = this.suggestionsListAdapter
                    if (suggestionsAdapter is ContactPickerViewListAdapter) {
                        suggestionsAdapter.showSectionHeaders = true
                        ContactPickerViewListAdapter.rebuildRows(suggestionsAdapter)
                    }
                }

                val unsafeUnboxLocalContext = checkNotNull(this.params)
                val unsafeUnboxedPickerView = checkNotNull(this.pickerView)

                // Fast scroll disabled turns it fully off; custom fast scroll or single-selection
                // mode turns off the platform scroller and installs FastScrollHandler; otherwise
                // the platform scroller is enabled but not always visible.
                if (!unsafeUnboxLocalContext.fastScrollEnabled) {
                    unsafeUnboxedPickerView.listView.setFastScrollEnabled(false)
                    unsafeUnboxedPickerView.listView.setFastScrollAlwaysVisible(false)
                } else if (unsafeUnboxLocalContext.customFastScroll || unsafeUnboxLocalContext.singleSelectionMode) {
                    unsafeUnboxedPickerView.listView.setFastScrollEnabled(false)
                    unsafeUnboxedPickerView.listView.setFastScrollAlwaysVisible(false)
                    unsafeUnboxedPickerView.fastScroller = FastScrollHandler(unsafeUnboxedPickerView, this)
                } else {
                    unsafeUnboxedPickerView.listView.setFastScrollEnabled(true)
                    unsafeUnboxedPickerView.listView.setFastScrollAlwaysVisible(false)
                }

                root.addView(this.pickerView)
                pickerView.listener = ContactPickerViewListener(this)
                MessagingUtils2.setBackgroundFromScheme(pickerView, InternalHelpers.getProvidedColorScheme(this.contextProvider))

                // Called again here so the filter listener and excluded users are set once the
                // view exists.
                this.publishInitialSelection()

                val viewportMonitor = checkNotNull(this.viewportMonitor)

                val visibilityListener = ViewportVisibilityListener(this)
                val monitorList = viewportMonitor.listeners
                // The listener is added only when an equal one is not already registered.
                if (!monitorList.contains(visibilityListener)) {
                    monitorList.add(visibilityListener)
                }

                val trackedPickerView = checkNotNull(this.pickerView)

                checkNotNull(this.userSession)

                val view2 = trackedPickerView.listView
                val listViewportTracker = ListViewportTracker()
                listViewportTracker.listView = view2
                listViewportTracker.listeners = CollectionFactory.newHashMap()
                // The tracker is attached to the list view under a tag, wrapped by
                // CoroutineUtils.weakReference.
                view2.setTag(R.id.id_0x7f0b10cc, CoroutineUtils.weakReference(listViewportTracker))
                this.listViewportTracker = listViewportTracker

                val scrollWatcher = ViewportScrollWatcher(viewportMonitor, this)
                val trackerScrollListener = TrackerScrollListener()
                trackerScrollListener.watcher = scrollWatcher
                trackerScrollListener.tracker = listViewportTracker
                (listViewportTracker.listView as BetterListView).scrollListenerRegistry.listeners.put(trackerScrollListener, true)

                // The tracker scroll listener is stored under its watcher in the tracker's own map
                // as well as in the list view's scroll registry.
                listViewportTracker.listeners.put(scrollWatcher, trackerScrollListener)
                TraceLogger2.endTrace(953770659, logStartTime)
                return root
            } else {
                val e = IllegalStateException("Required value was null.")
                TraceLogger2.endTrace(-1250448823, logStartTime)
                throw e
            }
        } else {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-847543526, logStartTime)
            throw e
        }
    }

    /**
     * Stops the data source with the session, throwing when a data source exists but the session
     * is null, then cancels any pending runnable on the picker view.
     */
    override fun onDestroy() {
        val logStartTime = TraceLogger2.beginTrace(1961170460)
        super.onDestroy()
        val dataSource: SessionDataSource? = this.dataSource
        if (dataSource != null) {
            val session = this.userSession
            if (session == null) {
                val e = CollectionFactory.throwNullIllegalState()
                TraceLogger2.endTrace(-43867592, logStartTime)
                throw e
            }
            dataSource.stop(session)
        }
        val runnable = this.pendingRunnable
        if (runnable != null) {
            val view: View? = this.pickerView
            if (view != null) {
                view.removeCallbacks(runnable)
            }
        }
        TraceLogger2.endTrace(-2032283013, logStartTime)
    }

    /**
     * Records the current visible range and removes each visible item from visibleItems before
     * clearing it; nothing happens when the tracker has no items.
     */
    override fun onPause() {
        val logStartTime = TraceLogger2.beginTrace(-2065507089)
        super.onPause()
        val viewportMonitor = this.viewportMonitor
        if (viewportMonitor == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(1036480209, logStartTime)
            throw e
        }
        val tracker = this.listViewportTracker
        if (tracker == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-506319348, logStartTime)
            throw e
        }
        if (tracker.getItemCount() != 0) {
            viewportMonitor.firstVisiblePosition = tracker.listView.getFirstVisiblePosition()
            viewportMonitor.lastVisiblePosition = tracker.listView.getLastVisiblePosition()
            val itemCount = tracker.getItemCount()
            var position = viewportMonitor.firstVisiblePosition
            if (position != -1) {
                // The walk is bounded by both the last visible position and the item count; e.g.
                // first 2, last 6 and 5 items visit positions 2, 3 and 4.
                while (position <= viewportMonitor.lastVisiblePosition && position < itemCount) {
                    SessionResolver.getSession(viewportMonitor.sessionHolder.value as SessionHolder)
                    val itemAtPosition = tracker.listView.getItemAtPosition(position)
                    if (itemAtPosition != null && viewportMonitor.visibleItems.remove(itemAtPosition) != null) {
                        val listeners = viewportMonitor.listeners
                        val size = listeners.size
                        for (index in 0..<size) {
                            listeners[index]
                        }
                    }
                    position++
                }
            }
            viewportMonitor.visibleItems.clear()
            val listeners = viewportMonitor.listeners
            val size = listeners.size
            for (index in 0..<size) {
                listeners[index]
            }
        }
        TraceLogger2.endTrace(-456657564, logStartTime)
    }

    /**
     * Requires the UI thread, which Preconditions enforces with an IllegalStateException; a
     * refresh is posted only when the list view has an adapter, while isActive is set either way.
     */
    override fun onResume() {
        val logStartTime = TraceLogger2.beginTrace(-1384875684)
        super.onResume()
        val viewportMonitor = this.viewportMonitor
        if (viewportMonitor == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-1690197948, logStartTime)
            throw e
        }
        val tracker = this.listViewportTracker
        if (tracker == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(1836094215, logStartTime)
            throw e
        }
        val isUiThread = viewportMonitor.uiThreadChecker.isUiThread()
        Preconditions.checkState(isUiThread, "BaseViewportMonitor should only be used on the UI thread")
        val session = SessionResolver.getSession(viewportMonitor.sessionHolder.value as SessionHolder)
        val listView = tracker.listView
        if (listView != null && listView.getAdapter() != null) {
            val refreshRunnable = ViewportRefreshRunnable(session, viewportMonitor, tracker)
            tracker.listView.post(refreshRunnable)
        }
        viewportMonitor.isActive = true
        TraceLogger2.endTrace(-668886677, logStartTime)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Empty selections are not written, so a restore leaves those sets at their fresh empty
        // values; the keys match the ones onFragmentCreate reads.
        if (!this.selectedThreadKeys.isEmpty()) {
            bundle.putParcelableArrayList("picked_threads_key", ParcelableLists.toArrayList(this.selectedThreadKeys))
        }
        if (!this.selectedUserKeys.isEmpty()) {
            bundle.putParcelableArrayList("picked_users_key", ParcelableLists.toArrayList(this.selectedUserKeys))
        }
        // The immutable list is copied into a plain ArrayList because the bundle stores string
        // lists only in that form.
        val collection: ImmutableCollection<String>? = this.specificUserIds
        if (collection != null) {
            val iterator = collection.iterator()
            val list = CollectionFactory.newArrayList()
            IteratorHelpers.addAll(list, iterator)
            bundle.putStringArrayList("specific_users_id", list)
        }
    }

    /**
     * Registers a change listener for the current adapter, when present, and always for the
     * suggestions adapter, keyed by adapter so onStop can find and unregister the same instances.
     */
    override fun onStart() {
        val logStartTime = TraceLogger2.beginTrace(-763431783)
        super.onStart()
        val currentAdapter = this.currentListAdapter
        if (currentAdapter != null) {
            val registry = this.listAdapterRegistry
            if (registry == null) {
                val e = IllegalStateException("Required value was null.")
                TraceLogger2.endTrace(1787746719, logStartTime)
                throw e
            }
            if (this.userSession == null) {
                val e = IllegalStateException("Required value was null.")
                TraceLogger2.endTrace(756461877, logStartTime)
                throw e
            }
            val changeListener = AdapterChangeListener(currentAdapter, registry)
            registry.listenersByAdapter.put(currentAdapter, changeListener)
            registry.changeNotifier.register(changeListener)
        }
        val registry = this.listAdapterRegistry
        if (registry == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-1461002976, logStartTime)
            throw e
        }
        if (this.userSession == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-1402829936, logStartTime)
            throw e
        }
        val suggestionsAdapter = this.suggestionsListAdapter
        val changeListener = AdapterChangeListener(suggestionsAdapter, registry)
        registry.listenersByAdapter.put(suggestionsAdapter, changeListener)
        registry.changeNotifier.register(changeListener)
        TraceLogger2.endTrace(423071689, logStartTime)
    }

    /**
     * Mirrors onStart: each adapter's listener is removed from the registry map and unregistered
     * with the session.
     */
    override fun onStop() {
        val logStartTime = TraceLogger2.beginTrace(1415163613)
        super.onStop()
        val currentAdapter = this.currentListAdapter
        if (currentAdapter != null) {
            val registry = this.listAdapterRegistry
            if (registry == null) {
                val e = IllegalStateException("Required value was null.")
                TraceLogger2.endTrace(1982280828, logStartTime)
                throw e
            }
            val session = this.userSession
            if (session == null) {
                val e = IllegalStateException("Required value was null.")
                TraceLogger2.endTrace(2107729680, logStartTime)
                throw e
            }
            val changeListener = registry.listenersByAdapter.remove(currentAdapter) as ContactChangeListener?
            registry.changeNotifier.unregister(session, changeListener)
        }
        val registry = this.listAdapterRegistry
        if (registry == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(-1756088134, logStartTime)
            throw e
        }
        val session = this.userSession
        if (session == null) {
            val e = IllegalStateException("Required value was null.")
            TraceLogger2.endTrace(1381376912, logStartTime)
            throw e
        }
        val suggestionsAdapter = this.suggestionsListAdapter
        val changeListener = registry.listenersByAdapter.remove(suggestionsAdapter) as ContactChangeListener?
        registry.changeNotifier.unregister(session, changeListener)
        TraceLogger2.endTrace(-770569997, logStartTime)
    }

    /**
     * Replays a non-empty query kept from an earlier view of this same fragment instance, so the
     * search list is shown again.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val query = this.searchText
        if (query.length > 0) {
            onSearchQueryChanged(query)
        }
    }

    companion object {

        /**
         * Blocks the calling thread for up to 1000 ms on the thread key future; interruption,
         * failure and timeout are all rethrown as RuntimeException carrying the cause.
         */
        @JvmStatic
        fun resolveThreadKey(fragment: NeueContactPickerFragment, user: User): ThreadKey {
            try {
                val threadKeyManager = fragment.threadKeyManager ?: throw CollectionFactory.throwNullIllegalState()
                return threadKeyManager.getThreadKeyFuture(user.id).get(1000L, TimeUnit.MILLISECONDS) as ThreadKey
            } catch (e: InterruptedException) {
                throw RuntimeException("Error during resolve thread key in NeueContactPickerFragment: ", e)
            } catch (e: ExecutionException) {
                throw RuntimeException("Error during resolve thread key in NeueContactPickerFragment: ", e)
            } catch (e: TimeoutException) {
                throw RuntimeException("Error during resolve thread key in NeueContactPickerFragment: ", e)
            }
        }

        /**
         * Derives each row's picked flag from selectedThreadKeys; an empty adapter returns without
         * a change notification.
         */
        @JvmStatic
        fun refreshRowCheckedState(nc: ContactRowAdapter, fragment: NeueContactPickerFragment) {
            if (nc.isEmpty()) {
                return
            }
            val count = nc.getCount()
            for (i in 0..<count) {
                val item = nc.getItem(i)
                if (item is ContactRowItem) {
                    val contactRowItem = nc.getItem(i) as ContactRowItem?
                    if (contactRowItem != null) {
                        val threadKeyResolver = checkNotNull(fragment.threadKeyResolver)
                        val userSession = checkNotNull(fragment.userSession)
                        val key = threadKeyResolver.getThreadKey(userSession, contactRowItem)
                        val picked: Boolean
                        // A row whose thread key resolves to null is never picked.
                        if (key != null) {
                            picked = fragment.selectedThreadKeys.contains(key)
                        } else {
                            picked = false
                        }
                        contactRowItem.setPicked(picked)
                        val params = checkNotNull(fragment.params)
                        // In single-selection mode toggleable rows are also marked unpicked when
                        // not selected, so with selection {A} the rows A and B get unpicked false
                        // and true.
                        if (params.singleSelectionMode) {
                            val unpicked = !picked
                            if (contactRowItem is ToggleableContactRowItem) {
                                contactRowItem.unpicked = unpicked
                            }
                        }
                    }
                }
            }
            AdapterNotifier.notifyChanged(nc, -1610465802)
        }

        /**
         * Does nothing until both bindSuggestions has stored rows and the suggestions adapter
         * exists; otherwise it refilters the stored rows and rebuilds the adapter with its header
         * rows first.
         */
        @JvmStatic
        fun syncPickedSuggestions(fragment: NeueContactPickerFragment) {
            val suggestions = fragment.pendingSuggestions
            if (suggestions != null) {
                if (fragment::suggestionsListAdapter.isInitialized) {
                    val params = fragment.params ?: throw CollectionFactory.throwNullIllegalState()
                    val filtered = ImmutableList.copyOf(
                        PredicateFilters.filter(
                            if (params.listType == ContactPickerListType.MONTAGE_AUDIENCE) fragment.montageFilter else fragment.nonMontageFilter,
                            suggestions))
                    val adapter = fragment.suggestionsListAdapter as ContactPickerViewListAdapter
                    val builder = ImmutableList.builder<ContactPickerRow>()
                    builder.addAll(adapter.headerRows)
                    val rows = RectFactory.addAllAndBuild(builder, filtered)
                    // rows and visibleRows are given the same list, so any earlier narrowing of
                    // visible rows is replaced.
                    adapter.rows = rows
                    adapter.visibleRows = rows
                    ContactPickerViewListAdapter.rebuildRows(adapter)
                    AdapterNotifier.notifyChanged(adapter, 428139249)
                }
            }
        }

        /**
         * Binds a data source result to the suggestions adapter: optionally sorts each section,
         * starts thread key lookups for contact rows, and shows an empty or loading state when
         * there are no rows.
         */
        @JvmStatic
        fun bindSuggestions(fragment: NeueContactPickerFragment, result: SuggestionsResult, isLoading: Boolean) {
            val pickerView = checkNotNull(fragment.pickerView)
            checkNotNull(fragment.eventLogger)
            val params = checkNotNull(fragment.params)
            pickerView.resetEmptyState()
            val context = checkNotNull(fragment.themedContext)
            val userSession = checkNotNull(fragment.userSession)
            val params1 = checkNotNull(fragment.params)
            var rows: ImmutableList<ContactPickerRow> = result.rows
            // Sorting only applies when sortSections is set and params carries no initial
            // selections.
            if (params1.sortSections && CollectionFactory.isNullOrEmpty(params1.initialSelectedThreadKeys)) {
                val sortedRows: MutableList<ContactPickerRow> = CollectionFactory.copyToArrayList(rows)
                val size = rows.size
                var comparator: ContactRowComparator? = null
                var sectionStart = -1
                for (index in 0..<size) {
                    val row = rows[index]
                    // sectionStart of -1 means no section is open; the next non-header row opens
                    // one and a header or the final row closes it. Rows [H1, a, b, H2, c, d] sort
                    // [1,3) and then [4,6).
                    if (sectionStart == -1) {
                        if (row !is SectionHeaderRow) {
                            sectionStart = index
                        }
                    } else if (index == CollectionFactory.lastIndex(rows) || row is SectionHeaderRow) {
                        // The comparator is built at most once per call and only if at least one
                        // section closes.
                        if (comparator == null) {
                            ServiceRegistry.get(231194)
                            val threadKeyResolver = ThreadKeyResolver(context)
                            comparator = ContactRowComparator()
                            comparator.threadKeyResolver = threadKeyResolver
                            comparator.params = params1
                            comparator.userSession = userSession
                        }
                        // A section that runs to the end of the list includes its last row.
                        val sectionEnd = if (row is SectionHeaderRow) index else index + 1
                        val section = sortedRows.subList(sectionStart, sectionEnd)
                        SortHelpers.sortWith(section, comparator)
                        sectionStart = -1
                    }
                }
                rows = ImmutableList.copyOf(sortedRows)
            }
            val params2 = checkNotNull(fragment.params)
            val iterator = IterationHelpers.iterator(rows)
            while (iterator.hasNext()) {
                val row = iterator.next() as ContactPickerRow
                if (row is ContactRowItem) {
                    val threadKeyResolver = checkNotNull(fragment.threadKeyResolver)
                    checkNotNull(fragment.userSession)
                    // Each contact row gets its thread key asynchronously; the transformed future
                    // reports back through ThreadKeyCallback on the same executor it was
                    // transformed on.
                    val future: ListenableFuture<*> = threadKeyResolver.fetchThreadKey(row)
                    val transformed = FutureHelpers.transform(ThreadKeyFunction(row, fragment, 17), future, ExecutorLocator.get(16430))
                    val callback = ThreadKeyCallback(row, row, params2, fragment)
                    val executor: Executor = ExecutorLocator.get(16430)
                    transformed.addListener(FutureCallbackListener(callback, transformed), executor)
                }
            }
            // With no rows, neither the adapter nor pendingSuggestions changes; only the empty
            // item is shown, with progress while loading or with params.emptyListText or a default
            // message once loading ends.
            if (rows.isEmpty()) {
                if (isLoading) {
                    pickerView.emptyItem.setMessageResource(2132021491)
                    pickerView.emptyItem.showProgress(true)
                    pickerView.emptyItem.setVisibility(View.VISIBLE)
                    pickerView.listView.setVisibility(View.GONE)
                    return
                }
                val emptyText = params.emptyListText
                val emptyItem = pickerView.emptyItem
                if (emptyText == null) {
                    emptyItem.setMessageResource(2132021471)
                } else {
                    emptyItem.setMessageText(emptyText)
                }
                pickerView.emptyItem.showProgress(false)
                pickerView.emptyItem.setVisibility(View.VISIBLE)
                pickerView.listView.setVisibility(View.GONE)
                return
            }
            pickerView.resetEmptyState()
            // Rows are only re-sorted with SuggestionComparator while the result is still loading.
            if (isLoading) {
                rows = SharedHelpers.sortedWith(RectFactory.toList(rows), SuggestionComparator.INSTANCE)
            }
            val adapter = fragment.suggestionsListAdapter as ContactPickerViewListAdapter
            val builder = ImmutableList.builder<ContactPickerRow>()
            builder.addAll(adapter.headerRows)
            val adapterRows = RectFactory.addAllAndBuild(builder, rows)
            adapter.rows = adapterRows
            adapter.visibleRows = adapterRows
            ContactPickerViewListAdapter.rebuildRows(adapter)
            AdapterNotifier.notifyChanged(adapter, 428139249)
            // Storing the rows before syncing lets the next line replace the unfiltered list just
            // set with the filtered one.
            fragment.pendingSuggestions = rows
            syncPickedSuggestions(fragment)
        }

        /**
         * True only when multi-select is enabled and single-selection mode is off.
         */
        @JvmStatic
        fun canToggleSelection(fragment: NeueContactPickerFragment): Boolean {
            val params = fragment.params ?: throw CollectionFactory.throwNullIllegalState()
            return !params.singleSelectionMode && params.multiSelectEnabled
        }
    }
}
