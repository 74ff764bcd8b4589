/*
 * Holds the jewel screen's state: badge, cache, people and load state flows, plus the jobs that
 * fill them. loadInitialJewels starts a new generation, cancels any running load, emits
 * LoadingState and launches a coroutine that receives the cursor, the warm-start flag and whether
 * a cached value exists. groupIntoSections turns a flat list of friend-request models into NEW,
 * TODAY and EARLIER sections, optionally sorting each by request source under config flags.
 * maybeHidePeopleSection empties the people section when the user preference asks for it and
 * config does not keep it.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.SystemClock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;
import com.facebook.messaging.inbox.jewel.viewmodel.JewelListViewModel$loadInitialJewels$1;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class JewelViewModel extends ViewModel {

    /**
     * Fixed section order; a model whose bucket is not in this list never reaches any section.
     */
    public static final List SECTION_ORDER = Arrays.asList(new EnumKind[]{EnumKind.NEW, EnumKind.TODAY, EnumKind.EARLIER});

    public int peopleCount;
    public int pendingCount;
    /**
     * Incremented once per loadInitialJewels call, and the new value is handed to the job that
     * call launches.
     */
    public long loadGeneration;
    public FbUserSession userSession;
    public LazyDependency inboxLazy;
    public LazyDependency badgeLazy;
    public LazyDependency jewelDataProviderLazy;
    public LazyDependency warmStartLazy;
    public LazyDependency cachedStateLazy;
    public LazyDependency peopleConfigLazy;
    public LazyDependency peoplePreferencesLazy;
    public LazyDependency loggingLazy;
    public JewelUpdateListener updateListener;
    public JewelUpdateDispatcher updateDispatcher;
    public Job refreshJob;
    public Job pagingJob;
    public JewelSettings settings;
    public MutableStateFlow badgeState;
    public MutableStateFlow loadState;
    public MutableStateFlow peopleState;
    public ReadOnlyStateHolder badgeStateFlow;
    public ReadOnlyStateHolder cacheStateFlow;
    public ReadOnlyStateHolder peopleStateFlow;
    public ReadOnlyStateHolder loadStateFlow;
    /**
     * Reset to false at the start of every initial load.
     */
    public boolean moreLoaded;
    /**
     * Kept so the next loadInitialJewels call can cancel the load still in flight.
     */
    public Job loadJob;

    public static final CachedJewelState getCachedState(JewelViewModel jewelViewModel) {
        return (CachedJewelState) LazyDependency.get(jewelViewModel.cachedStateLazy);
    }

    /**
     * Returns one EnumListState per non-empty bucket, in SECTION_ORDER, with input order kept
     * inside a bucket unless the flag-driven sort below applies.
     */
    public static final List groupIntoSections(JewelViewModel jewelViewModel, List list) {
        AbstractMap itemsByBucket = CommonHelpers.newHashMap();
        for (Object obj : list) {
            FriendRequestModel model = (FriendRequestModel) obj;
            // Each model is appended to the list for its bucket, which is created on first use.
            ContextUtil.add(MapHelpers.getOrCreateList(BucketKeyProvider.INSTANCE.bucketFor(model), itemsByBucket), obj);
        }
        List order = SECTION_ORDER;
        ArrayList sections = CollectionFactory.newArrayList();
        for (EnumKind kind : (List<EnumKind>) order) {
            List items = (List) itemsByBucket.get(kind);
            // A missing or empty bucket produces no section at all.
            if (items != null && !items.isEmpty()) {
                // skipped is 1 when ErrorUtils.hasHeader is true for this kind, else 0; sorting is
                // only considered when the bucket holds more items than that, so a one-item bucket
                // with a header is never sorted.
                int skipped = ErrorUtils.hasHeader(jewelViewModel.userSession, kind) ? 1 : 0;
                if (items.size() > skipped) {
                    ServiceLocator5.init(114756);
                    // Sorting needs the first flag on; for EARLIER it also needs the second flag
                    // off, while NEW and TODAY ignore the second flag.
                    if (CommonHelpers.getBoolean(MobileConfigProvider.get(), 72344652472139905L)
                            && (kind != EnumKind.EARLIER || !CommonHelpers.getBoolean(MobileConfigProvider.get(), 72344652472336516L))) {
                        // Sources whose items are sorted to the front
                        EventTypeSet prioritizedSources = new EventTypeSet<>();
                        boolean isCollection = items instanceof Collection;
                        clientCheck: {
                            securityCheck: {
                                // Two scans follow, each stopping at its first match: a
                                // SECURITY_ALERT source adds that source to the set if its own
                                // flag is on, then a CLIENT source does the same under its flag.
                                // Since the bucket is a non-empty list here, both scans always
                                // run.
                                if (!isCollection || !items.isEmpty()) {
                                    for (FriendRequestModel model : (List<FriendRequestModel>) items) {
                                        RequestSource source = model.source;
                                        RequestSource securityAlert = RequestSource.SECURITY_ALERT;
                                        if (source != securityAlert) {
                                            continue;
                                        }
                                        if (CommonHelpers.getBoolean(MobileConfigProvider.get(), 72344652472205442L)) {
                                            prioritizedSources.add(securityAlert);
                                        }
                                        break;
                                    }
                                    if (!isCollection) {
                                        break securityCheck;
                                    }
                                }
                                if (items.isEmpty()) {
                                    break clientCheck;
                                }
                            }
                            for (FriendRequestModel model : (List<FriendRequestModel>) items) {
                                RequestSource source = model.source;
                                RequestSource client = RequestSource.CLIENT;
                                if (source == client) {
                                    if (CommonHelpers.getBoolean(MobileConfigProvider.get(), 72344652472270979L)) {
                                        prioritizedSources.add(client);
                                    }
                                    break;
                                }
                            }
                        }
                        // The set is made immutable before the comparator is built from it and the
                        // key selector, and the sorted result replaces items for this section.
                        EventTypeSet immutableSources = CollectionUtil.toImmutable(prioritizedSources);
                        SortKeySelector keySelector = new SortKeySelector(13);
                        PriorityComparator priorityComparator = new PriorityComparator(keySelector, immutableSources, 8);
                        ComparatorChain chain = new ComparatorChain(priorityComparator, 2);
                        ComparatorChain outerChain = new ComparatorChain(chain, 3);
                        items = ListUtils.sortedWith(items, new ComparatorAdapter(10, outerChain));
                    }
                }
                Preconditions2.checkIndex(items, skipped);
                // Each section carries its kind and its items, sorted or in input order.
                EnumListState enumListState = new EnumListState();
                enumListState.kind = kind;
                enumListState.items = items;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sections.add(enumListState);
            }
        }
        return sections;
    }

    /**
     * refresh skips the warm-start check; appBackgroundLogger may be null, in which case no timing
     * marks are recorded.
     */
    public static final void loadInitialJewels(AppBackgroundLogger appBackgroundLogger, JewelViewModel jewelViewModel, boolean refresh) {
        // Each call takes a new generation number before anything else, so the job launched below
        // is tied to this call.
        long generation = jewelViewModel.loadGeneration += 1L;
        Job previousJob = jewelViewModel.loadJob;
        // Only one initial load runs at a time: the previous job is cancelled before a new one
        // starts.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        boolean warmStart = false;
        jewelViewModel.moreLoaded = false;
        // warmStart can only become true on a non-refresh load while the data provider is not yet
        // initialized; in every other case it stays false.
        if (!refresh && !((JewelDataProvider) LazyDependency.get(jewelViewModel.jewelDataProviderLazy)).initialized) {
            LazyDependency.load(jewelViewModel.warmStartLazy);
            warmStart = ConfigUtils.getBoolean(RuntimeUtils.sessionConfig(jewelViewModel.userSession, 0), 36318539810485493L);
        }
        long cursor = ((JewelDataProvider) LazyDependency.get(jewelViewModel.jewelDataProviderLazy)).cursor;
        Long validCursor = cursor;
        // A negative cursor is passed on as null rather than as a number.
        if (cursor < 0L) {
            validCursor = null;
        }
        // Cache availability is read before LoadingState is emitted and is passed to the job as a
        // snapshot.
        boolean cacheAvailable = FormattingUtils2.isPresent(((CacheResult) jewelViewModel.cacheStateFlow.getValue()).value);
        jewelViewModel.loadState.emitValue(LoadingState.INSTANCE);
        if (appBackgroundLogger != null) {
            Number startType = warmStart ? IntConstants.ONE : IntConstants.ZERO;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Both annotations are made while holding the logger's lock so they land together.
            synchronized (appBackgroundLogger) {
                AppBackgroundLogger.annotate(appBackgroundLogger, StringTable.get(332), startType.intValue() != 0 ? "warm" : "cold");
                AppBackgroundLogger.markPoint(appBackgroundLogger, "jewel_fetch_start", uptimeMillis);
            }
        }
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(jewelViewModel);
        // The job launch is the last step, after the state has been set to loading.
        jewelViewModel.loadJob = CoroutineLauncher2.launch(new JewelListViewModel$loadInitialJewels$1(appBackgroundLogger, jewelViewModel, validCursor, null, generation, warmStart, cacheAvailable), viewModelScope);
    }

    /**
     * Returns true only when the section was hidden; if the preference is off, or config keeps the
     * section, nothing changes and it returns false.
     */
    public static final boolean maybeHidePeopleSection(AppBackgroundLogger appBackgroundLogger, JewelViewModel jewelViewModel) {
        PeoplePreferences peoplePreferences = (PeoplePreferences) LazyDependency.get(jewelViewModel.peoplePreferencesLazy);
        FbUserSession fbUserSession = jewelViewModel.userSession;
        if (Settings.hidePeopleSection(LazyDependency.getPreferences(peoplePreferences.preferencesLazy).getBoolean(PeoplePreferences.HIDE_PEOPLE_KEY, false))) {
            LazyDependency.load(jewelViewModel.peopleConfigLazy);
            if (!Settings.keepPeopleSection(CommonHelpers.getBoolean(RuntimeUtils.mobileConfig(fbUserSession, 0), 72344145666062935L))) {
                if (appBackgroundLogger != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    synchronized (appBackgroundLogger) {
                        // The skip is recorded only while a session is active, not ended, and has
                        // no PYMK outcome yet, so it never overwrites an earlier outcome.
                        if (appBackgroundLogger.activeSession != null && !appBackgroundLogger.ended && appBackgroundLogger.pymkOutcome == null) {
                            AppBackgroundLogger.markPoint(appBackgroundLogger, "pymk_skipped", uptimeMillis);
                            AppBackgroundLogger.endPymk(appBackgroundLogger, "skipped_user_pref", 0, uptimeMillis, false);
                        }
                    }
                }
                jewelViewModel.peopleCount = 0;
                MutableStateFlow peopleStateHolder = jewelViewModel.peopleState;
                Object expected;
                Object current;
                // Reads the current state and retries until updateItems succeeds against that same
                // value, so a concurrent change to the people state is not lost; the items become
                // an empty list.
                do {
                    expected = current = peopleStateHolder.getValue();
                } while (!PeopleSectionState.updateItems((PeopleSectionState) current, ImmutableList.of(), expected, peopleStateHolder));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCleared() {
        // Removes the listener from the dispatcher so it receives no updates after the view model
        // is cleared.
        updateDispatcher.removeListener(updateListener);
    }
}
