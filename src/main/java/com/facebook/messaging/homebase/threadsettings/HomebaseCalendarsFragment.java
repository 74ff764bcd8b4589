/*
 * Shows the calendar linked to a thread's household and keeps its view state in fields that
 * createComponent copies into a CalendarsConfig on each build. onFragmentCreate must run first: it
 * fills repository, store and threadKey and registers storeListener on the store, and onDestroy
 * removes it. Each onResume calls refreshCalendars, which resets the view to IDLE and launches a
 * CoroutineWorker2 in the lifecycle scope. loadCalendars walks the repository in order: thread id,
 * thread ref, members, first calendar entry, first active connection, then household calendars. It
 * records refId and importSetting on the fragment along the way, and clears the selected calendars
 * when the import setting changes.
 */
package com.facebook.messaging.homebase.threadsettings;

import app.messaging.CalendarConnection;
import app.messaging.CalendarConnections;
import app.messaging.CalendarEntry;
import app.messaging.CalendarLoadResult;
import app.messaging.CalendarLoadState;
import app.messaging.CalendarLoadStates;
import app.messaging.CalendarStore;
import app.messaging.CalendarsConfig;
import app.messaging.CallbackDispatcher;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineWorker2;
import app.messaging.DrawableFactory;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.HomebaseMembers;
import app.messaging.Job;
import app.messaging.ListUtils;
import app.messaging.LoadCalendarsContinuation;
import app.messaging.PendingSyncTask;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.AlphaMath;
import app.messaging.ResultUnwrapper2;
import app.messaging.SaveSelectionCoroutine;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StoreListener;
import app.messaging.ThreadRef;
import app.messaging.ThreadRefWrapper;
import app.messaging.TraceLogger2;
import app.messaging.UriLaunchHandler;
import app.messaging.ViewHelpers;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class HomebaseCalendarsFragment extends UriLaunchHandler {

    /**
     * Lazy provider read through ServiceLocator7.get on every createComponent call, so each built
     * config carries a fresh timestamp.
     */
    public final ServiceLocator7 timer = ProviderFactory.createLazy();
    /**
     * Null until onFragmentCreate; every method that reads it reports the missing name and throws
     * instead of continuing.
     */
    public HomebaseRepository repository;
    public CalendarStore store;
    public ThreadKey threadKey;
    /**
     * Set by loadCalendars once members are fetched and cleared by refreshCalendars, so it is null
     * during a refresh until that step runs.
     */
    public String refId;
    /**
     * The refresh coroutine from refreshCalendars; it is cancelled before a replacement is
     * launched, so only one launched by that method runs at a time.
     */
    public Job refreshJob;
    /**
     * While this job is active, refreshCalendars returns without doing anything.
     */
    public Job loadJob;
    public PendingSyncTask pendingSync;
    /**
     * Passed to the component as is, null included.
     */
    public Boolean enabled;
    /**
     * Import setting of the last active connection seen, or null; loadCalendars compares against
     * it to decide whether calendars must be cleared.
     */
    public String importSetting;
    /**
     * Calendars passed to the component; reset to the empty set whenever the import setting
     * changes.
     */
    public Set calendars;
    public CalendarLoadState state = CalendarLoadStates.IDLE;
    /**
     * One instance per fragment, so onDestroy can check by identity that the store still holds
     * this listener.
     */
    public final StoreListener storeListener;

    public HomebaseCalendarsFragment() {
        // Starts empty rather than null, so the non-null check in createComponent holds before any
        // load.
        calendars = EmptyImmutableSet.EMPTY;
        storeListener = new StoreListener(this);
    }

    // Coroutine state machine: each step stores its progress in cont and resumes at cont.label.
    public static final Object loadCalendars(HomebaseCalendarsFragment $this, Continuation continuation) {
        // A caller continuation of kind 4 with the top label bit set is a resumption: the bit is
        // cleared and the stored label resumes, e.g. 0x80000003 becomes 3. Anything else is
        // wrapped in a fresh continuation that starts at 0.
        LoadCalendarsContinuation cont;
        if (continuation instanceof LoadCalendarsContinuation) {
            cont = (LoadCalendarsContinuation) continuation;
            if (cont.kind == 4 && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new LoadCalendarsContinuation($this, continuation, 4);
            }
        } else {
            cont = new LoadCalendarsContinuation($this, continuation, 4);
        }
        // On resumption this holds what the suspended repository call delivered.
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 is the start; 1 to 5 mean resolveThreadId, fetchThreadRef, fetchMembers,
        // fetchConnections or fetchHousehold has returned; any other value throws.
        int state = cont.label;
        List calendarList = null;

        // Breaking out of this block means no usable thread ref, ref id or calendar entry was
        // found, and the empty result at the end is returned.
        lookup: {
            CalendarConnection connection;
            String calendarId;
            listReady: {
                Object householdResult;
                householdFetched: {
                    String threadId;
                    Object connectionsResult;
                    connectionsFetched: {
                        String refId;
                        Object membersResult;
                        membersFetched: {
                            Object refResult;
                            refFetched: {
                                // Each resume case restores its locals from cont and breaks to the
                                // block that consumes its result, skipping the steps already done.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                if (state != 4) {
                                                    if (state != 5) {
                                                        throw CoroutineUtils.illegalState();
                                                    }
                                                    connection = (CalendarConnection) cont.connection;
                                                    calendarId = (String) cont.entryId;
                                                    ResultUnwrapper2.throwIfFailure(result);
                                                    householdResult = AlphaMath.unwrapResult(result);
                                                    break householdFetched;
                                                }
                                                calendarId = (String) cont.entryId;
                                                threadId = (String) cont.threadId;
                                                ResultUnwrapper2.throwIfFailure(result);
                                                connectionsResult = AlphaMath.unwrapResult(result);
                                                break connectionsFetched;
                                            }
                                            refId = (String) cont.refId;
                                            threadId = (String) cont.threadId;
                                            ResultUnwrapper2.throwIfFailure(result);
                                            membersResult = AlphaMath.unwrapResult(result);
                                            break membersFetched;
                                        }
                                        threadId = (String) cont.threadId;
                                        ResultUnwrapper2.throwIfFailure(result);
                                        refResult = AlphaMath.unwrapResult(result);
                                        break refFetched;
                                    }
                                    // State 1: result is the resolved thread id, handled by the
                                    // null check below.
                                    ResultUnwrapper2.throwIfFailure(result);
                                } else {
                                    ResultUnwrapper2.throwIfFailure(result);
                                    HomebaseRepository repo = $this.repository;
                                    if (repo == null) {
                                        Preconditions2.reportNull("repository");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    ThreadKey key = $this.threadKey;
                                    if (key == null) {
                                        DrawableFactory.reportMissingKey();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // The label is set before the call so that, if it suspends,
                                    // the resume lands in case 1.
                                    cont.label = 1;
                                    result = repo.resolveThreadId(key, cont);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // A null thread id throws instead of giving the empty result.
                                if (result == null) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                threadId = (String) result;
                                HomebaseRepository repo = $this.repository;
                                if (repo == null) {
                                    Preconditions2.reportNull("repository");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // Locals do not survive a suspension, so the thread id is kept in
                                // cont for later steps.
                                cont.threadId = threadId;
                                cont.label = 2;
                                refResult = repo.fetchThreadRef(threadId, cont);
                                if (refResult == suspended) {
                                    return suspended;
                                }
                            }
                            ResultUnwrapper2.throwIfFailure(refResult);
                            // Any result that is not a ThreadRefWrapper, or one lacking a ref or
                            // ref id, ends the load with the empty result.
                            if (!(refResult instanceof ThreadRefWrapper)) {
                                break lookup;
                            }
                            ThreadRefWrapper wrapper = (ThreadRefWrapper) refResult;
                            if (wrapper == null) {
                                break lookup;
                            }
                            ThreadRef ref = wrapper.ref;
                            if (ref == null) {
                                break lookup;
                            }
                            refId = ref.id;
                            if (refId == null) {
                                break lookup;
                            }
                            HomebaseRepository repo = $this.repository;
                            if (repo == null) {
                                Preconditions2.reportNull("repository");
                                throw ExceptionFactory.createAndThrow();
                            }
                            cont.threadId = threadId;
                            // Fields not needed by the next step are cleared before it suspends.
                            cont.placeholder = null;
                            cont.refId = refId;
                            cont.label = 3;
                            membersResult = repo.fetchMembers(refId, cont);
                            if (membersResult == suspended) {
                                return suspended;
                            }
                        }
                        ResultUnwrapper2.throwIfFailure(membersResult);
                        // The members result is cast to HomebaseMembers; any other type throws
                        // ClassCastException.
                        List entries = ((HomebaseMembers) membersResult).entries;
                        // Only CalendarEntry members count, and the first in list order supplies
                        // the calendar id, e.g. [other, A, B] gives A.calendarId.
                        ArrayList calendarEntries = CollectionFactory.createArrayList();
                        Iterator it = entries.iterator();
                        while (it.hasNext()) {
                            Object entry = it.next();
                            if (entry instanceof CalendarEntry) {
                                calendarEntries.add(entry);
                            }
                        }
                        CalendarEntry entry = (CalendarEntry) ListUtils.firstOrNull(calendarEntries);
                        calendarId = entry != null ? entry.calendarId : null;

                        // refId is stored even when no calendar entry follows.
                        $this.refId = refId;

                        // Without a calendar entry the load ends empty and importSetting and
                        // calendars are left unchanged.
                        if (calendarId == null) {
                            break lookup;
                        }

                        HomebaseRepository repo = $this.repository;
                        if (repo == null) {
                            Preconditions2.reportNull("repository");
                            throw ExceptionFactory.createAndThrow();
                        }
                        cont.threadId = threadId;
                        cont.placeholder = null;
                        cont.refId = null;
                        cont.entryId = calendarId;
                        cont.label = 4;
                        connectionsResult = repo.fetchConnections(calendarId, cont);
                        if (connectionsResult == suspended) {
                            return suspended;
                        }
                    }
                    ResultUnwrapper2.throwIfFailure(connectionsResult);
                    CalendarConnections connections = (CalendarConnections) connectionsResult;
                    Object activeConn = null;

                    // Takes the first active connection in list order, or null if none is active.
                    Iterator it = connections.connections.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object conn = it.next();
                        if (((CalendarConnection) conn).active) {
                            activeConn = conn;
                            break;
                        }
                    }

                    connection = (CalendarConnection) activeConn;
                    // An active connection whose setting is null aborts the load by throwing.
                    if (connection != null) {
                        String setting = connection.setting;
                        if (setting == null) {
                            throw CollectionFactory.createIllegalState("Calendar connection is missing its import setting");
                        }
                    }

                    // Example: stored "a" and new "b", or stored "a" and no active connection
                    // (null), replaces the setting and empties calendars; equal values, nulls
                    // included, keep the current selection.
                    String oldSetting = $this.importSetting;
                    String newSetting = connection != null ? connection.importSetting : null;

                    if (!Preconditions2.areEqual(oldSetting, newSetting)) {
                        $this.importSetting = connection != null ? connection.importSetting : null;
                        $this.calendars = EmptyImmutableSet.EMPTY;
                    }

                    // No active connection: the result has a null connection, the found calendar
                    // id and an empty list, and fetchHousehold is skipped.
                    if (connection == null) {
                        calendarList = EmptyList.INSTANCE;
                        break listReady;
                    }

                    HomebaseRepository repo = $this.repository;
                    if (repo == null) {
                        Preconditions2.reportNull("repository");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The thread id must be a decimal long, e.g. "12345" becomes 12345L; any other
                    // text throws NumberFormatException before the fetch.
                    long threadIdLong = Long.parseLong(threadId);
                    cont.threadId = null;
                    cont.placeholder = null;
                    cont.refId = null;
                    cont.entryId = calendarId;
                    cont.connection = connection;
                    // The retry count and pending value are reset so the household fetch starts
                    // fresh.
                    cont.pendingValue = null;
                    cont.retries = 0;
                    cont.label = 5;
                    householdResult = repo.fetchHousehold(cont, threadIdLong);
                    if (householdResult == suspended) {
                        return suspended;
                    }
                }
                ResultUnwrapper2.throwIfFailure(householdResult);
                HomebaseHousehold household = (HomebaseHousehold) householdResult;
                // A null household or a null calendar list both become the empty list.
                calendarList = household != null ? household.calendars : null;
                if (calendarList == null) {
                    calendarList = EmptyList.INSTANCE;
                }
            }
            return new CalendarLoadResult(connection, calendarId, calendarList);
        }
        // Result for every break out of lookup: no connection, no calendar id, no calendars.
        return new CalendarLoadResult(null, null, EmptyList.INSTANCE);
    }

    /**
     * Called on each resume; skipped entirely while loadJob is active, otherwise state and refId
     * are reset and the view redrawn before the new coroutine starts.
     */
    public static final void refreshCalendars(HomebaseCalendarsFragment $this) {
        Job existing = $this.loadJob;
        if (existing != null && existing.isActive()) {
            return;
        }
        Job previous = $this.refreshJob;
        if (previous != null) {
            previous.cancel(null);
        }
        $this.state = CalendarLoadStates.IDLE;
        $this.refId = null;
        $this.refreshView();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope($this);
        $this.refreshJob = CoroutineLauncher2.launch(new CoroutineWorker2($this, null, 25), scope);
    }

    /**
     * Requires the repository to be a HomebaseRepositoryImpl (the cast throws otherwise) and a
     * non-null id; the id goes into its cache at once, then SaveSelectionCoroutine runs in the
     * lifecycle scope and is cancelled if the lifecycle is destroyed.
     */
    public static final void saveCalendarSelection(HomebaseCalendarsFragment $this, String id) {
        HomebaseRepository repo = $this.repository;
        if (repo != null) {
            HomebaseRepositoryImpl impl = (HomebaseRepositoryImpl) repo;
            Preconditions2.checkNotNull(id);
            impl.cache.put(id);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope($this);
            CoroutineLauncher2.launchUnit(new SaveSelectionCoroutine($this, id, null, 6), scope);
            return;
        }
        Preconditions2.reportNull("repository");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // Services come from the user session by numeric key; this must run before any method that
        // reads repository, store or threadKey.
        this.repository = (HomebaseRepository) ServiceLocator4.getService(getUserSession(), 115348);
        this.store = (CalendarStore) ServiceLocator4.getService(getUserSession(), 83713);
        this.threadKey = getThreadKey();

        CalendarStore store = this.store;
        if (store == null) {
            Preconditions2.reportNull("store");
            throw ExceptionFactory.createAndThrow();
        }
        StoreListener listener = this.storeListener;
        Preconditions2.checkNotNull(listener);
        // Registering replaces whatever listener the store held before.
        store.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return 2132025816;
    }

    /**
     * Reads the fields at call time, so each rebuild shows the latest state, calendars and enabled
     * flag; the five callbacks, each with its own id, dispatch back to this fragment.
     */
    @Override
    public Component2 createComponent() {
        FbUserSession session = getUserSession();
        MigColorScheme colorScheme = ViewHelpers.getColorSchemeOf(this);
        CalendarLoadState state = this.state;
        long timestamp = ServiceLocator7.get(this.timer);
        FbUserSession userSession = getUserSession();
        String userId = ((FbUserSessionImpl) userSession).userId;
        Set calendars = this.calendars;
        Boolean enabled = this.enabled;
        CallbackDispatcher callback1 = DrawableFactory.createCallback(this, 59);
        CallbackDispatcher callback2 = DrawableFactory.createCallback(this, 60);
        CallbackDispatcher callback3 = DrawableFactory.createCallback(this, 61);
        CallbackDispatcher callback4 = DrawableFactory.createCallback(this, 62);
        CallbackDispatcher callback5 = DrawableFactory.createCallback(this, 63);

        Preconditions2.requireNotNull(state);
        Preconditions2.assertNotNull(calendars);

        CalendarsConfig config = new CalendarsConfig();
        config.session = session;
        config.scheme = colorScheme;
        config.state = state;
        config.timestamp = timestamp;
        config.userId = userId;
        config.calendars = calendars;
        config.enabled = enabled;
        config.callback1 = callback1;
        config.callback2 = callback2;
        config.callback3 = callback3;
        config.callback4 = callback4;
        config.callback5 = callback5;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public void onDestroy() {
        // Destroy is wrapped in a trace section; the id returned by begin is passed to end.
        int traceId = TraceLogger2.begin(759886926);

        CalendarStore store = this.store;
        if (store == null) {
            Preconditions2.reportNull("store");
            throw ExceptionFactory.createAndThrow();
        }

        StoreListener listener = this.storeListener;
        Preconditions2.checkNotNull(listener);
        // Clears the store's listener only if it is still this fragment's, so a listener set by
        // another instance is left in place.
        if (store.listener == listener) {
            store.listener = null;
        }

        super.onDestroy();
        TraceLogger2.end(-135071299, traceId);
    }

    @Override
    public void onResume() {
        int traceId = TraceLogger2.begin(696636720);
        super.onResume();
        // Every resume starts a refresh, so the calendars are reloaded each time the fragment
        // returns to the foreground.
        refreshCalendars(this);
        TraceLogger2.end(455511521, traceId);
    }
}
