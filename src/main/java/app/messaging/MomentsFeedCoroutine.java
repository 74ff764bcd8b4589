/*
 * Runs one of seven coroutine bodies, picked by case_id when the instance is built. The bodies
 * load contacts into lettered sections, post two kinds of thread-settings fetch logging events,
 * hand a photo search to a fetcher, load the first page of saved moments under a perf marker,
 * await a thread-settings query refresh, or lower a counter after one second and post an avatar
 * event. Constructors put their inputs in L$0, L$2 and I$0. create copies these into a new
 * instance for a fresh continuation, and invoke runs that instance's invokeSuspend with Unit.
 * Bodies that suspend set label to 1 before the suspending call, so that a resume skips the setup
 * and goes on from the saved fields.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMdCoreFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMsysFetch;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarUpdatedEvent;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;

public final class MomentsFeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Main input of the running case: the view model (0), the receiver payload (1, 2), the fetcher
     * (3), the load state (4), the fetch state (5) or the value holder (default).
     */
    public Object L$0;
    /**
     * 0 on first entry and 1 once a body has suspended; invokeSuspend reads it to tell a first run
     * from a resume.
     */
    public int label;
    /**
     * Second slot: the logger or lambda target for cases 1 to 3, the composer context for the
     * default case, and values saved across a suspension in cases 0, 4 and 5.
     */
    public Object L$2;
    /**
     * Integer input: the event position in cases 1 and 2, the perf-marker instance key in case 4,
     * and the counter base in the default case.
     */
    public int I$0;
    /**
     * Chooses the body in create, invoke and invokeSuspend; each constructor sets it once.
     */
    public final int case_id;

    @NeverInline
    public MomentsFeedCoroutine(Object r, Continuation continuation, int i, int i2) {
        super(2, continuation);
        this.case_id = i2;
        this.L$2 = r;
        this.I$0 = i;
    }

    /**
     * Serves cases 0 and 5, and any other id passed in, with only L$0 filled; I$0 and L$2 keep
     * their defaults.
     */
    public MomentsFeedCoroutine(Object L$0, Continuation continuation, int i) {
        super(2, continuation);
        this.case_id = i;
        this.L$0 = L$0;
    }

    /**
     * Always case 4; I$0 becomes the key that every perf-logger call in that body uses.
     */
    public MomentsFeedCoroutine(FeedLoadState feedLoadState, Continuation continuation, int i) {
        super(2, continuation);
        this.case_id = 4;
        this.L$0 = feedLoadState;
        this.I$0 = i;
    }

    /**
     * Always case 6, which invokeSuspend handles in its default branch.
     */
    public MomentsFeedCoroutine(ComposerContext2 composerContext2, ValueHolder12 valueHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.case_id = 6;
        this.L$0 = valueHolder;
        this.I$0 = i;
        this.L$2 = composerContext2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.case_id) {
            case 0:
                return new MomentsFeedCoroutine(this.L$0, continuation, 0);
            case 1:
                MomentsFeedCoroutine momentsFeedCoroutine = new MomentsFeedCoroutine(this.L$2, continuation, this.I$0, 1);
                momentsFeedCoroutine.L$0 = obj;
                return momentsFeedCoroutine;
            case 2:
                MomentsFeedCoroutine momentsFeedCoroutine2 = new MomentsFeedCoroutine(this.L$2, continuation, this.I$0, 2);
                momentsFeedCoroutine2.L$0 = obj;
                return momentsFeedCoroutine2;
            case 3:
                MomentsFeedCoroutine momentsFeedCoroutine3 = new MomentsFeedCoroutine(this.L$2, continuation, this.I$0, 3);
                momentsFeedCoroutine3.L$0 = obj;
                return momentsFeedCoroutine3;
            case 4:
                return new MomentsFeedCoroutine((FeedLoadState)this.L$0, continuation, this.I$0);
            case 5:
                return new MomentsFeedCoroutine(this.L$0, continuation, 5);
            default:
                return new MomentsFeedCoroutine((ComposerContext2)this.L$2, (ValueHolder12)this.L$0, continuation, this.I$0);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MomentsFeedCoroutine momentsFeedCoroutine;
        switch (this.case_id) {
            case 0:
                momentsFeedCoroutine = new MomentsFeedCoroutine(this.L$0, (Continuation)obj2, 0);
                return momentsFeedCoroutine.invokeSuspend(Unit.INSTANCE);
            case 5:
                momentsFeedCoroutine = new MomentsFeedCoroutine(this.L$0, (Continuation)obj2, 5);
                return momentsFeedCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                momentsFeedCoroutine = (MomentsFeedCoroutine)CoroutineUtils.createFor(obj2, obj, this);
                return momentsFeedCoroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons;
        switch (this.case_id) {
            case 0: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A non-zero label means await returned COROUTINE_SUSPENDED earlier, so this call
                // is the resume and object holds the query result.
                boolean resumed = this.label != 0;
                if (!resumed) {
                    ResultUnwrapper.unwrap(object);
                }
                try {
                    if (resumed) {
                        ResultUnwrapper.unwrap(object);
                    } else {
                        ContactListViewModel viewModel = (ContactListViewModel)this.L$0;
                        // Builds a new query from the injected factory and the view model's
                        // config, replacing whatever query the view model held before.
                        viewModel.contactsQuery = ((ContactsQueryFactory)InjectionUtils.get(viewModel.queryFactory))
                                .create(((ContactListViewModel)this.L$0).queryConfig);
                        ContactListViewModel viewModel2 = (ContactListViewModel)this.L$0;
                        this.L$2 = viewModel2;
                        this.I$0 = 0;
                        // The label is set before the deferred exists, so a resume lands in the
                        // resumed branch and skips building the query again.
                        this.label = 1;
                        CompletableDeferred completableDeferred = ContinuationFactory.createDeferred(this, 1);
                        BLParamsResult query = viewModel2.contactsQuery;
                        if (query != null) {
                            // The listener is attached before refresh, so a result that refresh
                            // delivers can complete the deferred that await waits on.
                            query.listener = new QueryResultResumer(completableDeferred, 0);
                        }
                        if (query != null) {
                            query.refresh();
                        }
                        completableDeferred.onCancellation(CancellationLambdas.create(viewModel2, 3));
                        object = completableDeferred.await();
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Null items, or a null from SubListProvider.subListOf, fall back to an empty
                    // list, which yields an empty section list.
                    ImmutableList immutableList = ((GraphQlFetchResult)object).items;
                    List list;
                    if (immutableList == null || (list = SubListProvider.subListOf(immutableList, 4)) == null) {
                        list = EmptyList.INSTANCE;
                    }
                    MutableStateFlow mutableStateFlow = ((ContactListViewModel)this.L$0).sectionsState;
                    // Users grouped by the upper-cased first letter of their name, '#' when there is none.
                    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
                    for (Object item : list) {
                        User user = (User)item;
                        Character character = CharSequenceHelpers.firstCharOrNull(ArgChecker.getNameKey(user));
                        // Example: users "bob", "Ann" and "Ben" in that order give keys B then A,
                        // with B holding bob and Ben. The LinkedHashMap keeps the order in which
                        // letters first appear, not alphabetical order. A name key with no first
                        // character files the user under '#'.
                        char c = character != null ? Character.toUpperCase(character.charValue()) : '#';
                        ((List)ViewHelpers2.getOrCreateList(Character.valueOf(c), map)).add(item);
                    }
                    ArrayList arrayList = CollectionFactory.newArrayList();
                    Iterator iterator2 = CollectionFactory.entryIteratorOf(map);
                    while (iterator2.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator2);
                        char c = (Character)entry.getKey();
                        List list2 = (List)entry.getValue();
                        // Each group gets one header whose title is its letter, whose subtitle is
                        // empty and whose type is LazyMode.errorCode.
                        String title = String.valueOf(c);
                        Integer n = LazyMode.errorCode;
                        ContactSection section = new ContactSection();
                        section.subtitle = "";
                        section.title = title;
                        section.type = n;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List header = Collections.singletonList(section);
                        // Rows are added to the collection returned by ListCopier2.copyOf for this
                        // group: one ContactRow per user, built from the display name, name key
                        // and secondary name, with the flag false.
                        AbstractCollection collection = ListCopier2.copyOf(list2);
                        Iterator iterator3 = list2.iterator();
                        while (iterator3.hasNext()) {
                            User user = MessagingUtils.nextUser(iterator3);
                            String string = MessagingUtils.getDisplayName(user);
                            String string2 = ArgChecker.getNameKey(user);
                            String string3 = user.getSecondaryName();
                            collection.add(new ContactRow(string, string2, string3, false));
                        }
                        // ListUtils2.concat joins the group's rows with its single header, and the
                        // result is appended, so arrayList grows one letter group at a time in map
                        // order.
                        EnumSubList.addAllInto(ListUtils2.concat(collection, header), arrayList);
                    }
                    // The flattened list is published once, after all groups are built. If any
                    // Exception is thrown in the query or grouping, the catch sets sectionsState
                    // to an empty list instead.
                    StateHelpers.setState(mutableStateFlow, arrayList);
                }
                catch (Exception exception) {
                    ((ContactListViewModel)this.L$0).sectionsState.update(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PayloadMarker payload = (PayloadMarker)this.L$0;
                // This body never suspends, so a label other than 0 is an invalid resume and
                // throws.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper.unwrap(object);
                EventLogger15 eventLogger15 = (EventLogger15)this.L$2;
                int position = this.I$0;
                Integer sourceId = LazyMode.sourceId;
                // Builds an msys-sourced event tagged with LazyMode.sourceId, fills in the
                // position from I$0 and the receiver payload, and posts it through the logger held
                // in L$2.
                ThreadSettingsMsysFetch threadSettingsMsysFetch = new ThreadSettingsMsysFetch("msys_source", sourceId);
                PRELoggingEvent event = threadSettingsMsysFetch;
                threadSettingsMsysFetch.sourceId = sourceId;
                threadSettingsMsysFetch.position = position;
                threadSettingsMsysFetch.payload = payload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventLogger15.post(event);
                return Unit.INSTANCE;
            }
            case 2: {
                PayloadMarker payload = (PayloadMarker)this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper.unwrap(object);
                EventLogger15 eventLogger15 = (EventLogger15)this.L$2;
                int position = this.I$0;
                Integer sourceId = LazyMode.sourceId;
                // Same steps as case 1, except that it uses the mdcore event class and source tag.
                ThreadSettingsMdCoreFetch threadSettingsMdCoreFetch = new ThreadSettingsMdCoreFetch("mdcore_source", sourceId);
                PRELoggingEvent event = threadSettingsMdCoreFetch;
                threadSettingsMdCoreFetch.sourceId = sourceId;
                threadSettingsMdCoreFetch.position = position;
                threadSettingsMdCoreFetch.payload = payload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventLogger15.post(event);
                return Unit.INSTANCE;
            }
            case 3: {
                KytPhotoSearchFetcher kytPhotoSearchFetcher = (KytPhotoSearchFetcher)this.L$0;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper.unwrap(object);
                    // Both lambdas capture L$2, and the first also captures I$0. They go to the
                    // fetcher, and this instance is passed as the continuation.
                    MultiTaskSuspendLambda multiTaskSuspendLambda = new MultiTaskSuspendLambda(this.L$2, null, this.I$0, 4);
                    ThreadSummaryLambda threadSummaryLambda = new ThreadSummaryLambda(this.L$2, null, 2);
                    // L$0 is cleared before suspending, so this instance no longer refers to the
                    // fetcher while it waits.
                    this.L$0 = null;
                    this.label = 1;
                    Object result = kytPhotoSearchFetcher.fetch(this, multiTaskSuspendLambda, threadSummaryLambda);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                // On resume, object is the fetch result, and the coroutine returns it as its
                // value.
                ResultUnwrapper.unwrap(object);
                return object;
            }
            case 4: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                FeedLoadState state = (FeedLoadState)this.L$0;
                boolean resumed = this.label != 0;
                BooleanHolder finished;
                // On resume, the flag saved in L$2 before suspending is restored. On first entry
                // the marker is started and annotated with entrypoint and surface, and a new flag
                // is made.
                if (resumed) {
                    finished = (BooleanHolder)this.L$2;
                } else {
                    ResultUnwrapper.unwrap(object);
                    // 475540628 is the perf marker of the saved moments feed load.
                    PerfLogger.start(FeedLoadState.getPerfLogger(state), 475540628, this.I$0);
                    FeedLoadState.getPerfLogger(state).annotate(this.I$0, "entrypoint", "7");
                    FeedLoadState.getPerfLogger(state).annotate(this.I$0, "surface", "all_saved_grid");
                    // The flag records whether the success or failure branch ended the marker. The
                    // cancelled ending below runs only while it is still false.
                    finished = CommonHelpers.newBooleanHolder();
                }
                try {
                    Object result;
                    if (resumed) {
                        result = ResultHelpers.unwrapValue(object);
                    } else {
                        FeedLoadState.getPerfLogger(state).point(this.I$0, "feed_fetch_start");
                        MomentRepositoryImpl repository = (MomentRepositoryImpl)InjectionUtils.get(state.momentRepository);
                        this.L$2 = finished;
                        this.label = 1;
                        // First-page fetch, with both leading arguments null and 20. Before
                        // calling, the flag is saved in L$2 and label is set to 1, so a resume can
                        // find them.
                        result = repository.fetchMoments(null, null, this, 20);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    int position = this.I$0;
                    // Anything other than a ResultFailure is treated as a MomentsPage. This path
                    // logs the fetch end, the image count and the "network" pipeline state,
                    // applies the page with false, and ends the marker as a success.
                    if (!(result instanceof ResultFailure)) {
                        MomentsPage page = (MomentsPage)result;
                        FeedLoadState.getPerfLogger(state).point(position, "feed_fetch_end");
                        PerfLogger.annotateInt(FeedLoadState.getPerfLogger(state), "image_count", 475540628, position, page.images.size());
                        FeedLoadState.getPerfLogger(state).annotate(position, "pipeline_state", "network");
                        FeedLoadState.applyResult(state, page, false);
                        PerfLogger.endSuccess(FeedLoadState.getPerfLogger(state), 475540628, position);
                        finished.element = true;
                        FeedLoadState.finishLoading(state, false);
                    }
                    // A non-null error logs, reports with a new id and codes 6 and 7, clears the
                    // moment list, the id map and the selection, and emits an error state with the
                    // failure message.
                    Throwable error = ResultErrors.exceptionOrNull(result);
                    if (error != null) {
                        Logger4.error("MomentsListViewModel", "Failed to load moments", error);
                        ErrorReporter errorReporter = ArgChecker.getErrorReporter(state.errorReporter);
                        String id = CollectionFactory.createId();
                        ErrorDetails errorDetails = new ErrorDetails(null, null, null, null, null, null, null, null, id, null);
                        long errorCode = ErrorCodes.of(error);
                        errorReporter.report(errorDetails, CommonHelpers.boxLong(6L), 7L, errorCode);
                        state.moments.clear();
                        state.momentsById.clear();
                        state.selectedMoments.clear();
                        MutableStateFlow feedState = state.feedState;
                        ErrorState errorState = new ErrorState();
                        errorState.message = "Failed to load moments";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        CommonHelpers.emitState(feedState, null, errorState);
                        PerfLogger perfLogger = FeedLoadState.getPerfLogger(state);
                        Integer n = LazyMode.errorCode;
                        String message = error.getMessage();
                        // Example: an error whose getMessage() is null ends the marker with reason
                        // "feed_load_failed"; otherwise its own message is the reason.
                        perfLogger.endWithReason(n, message == null ? "feed_load_failed" : message, 475540628, position);
                        finished.element = true;
                        FeedLoadState.finishLoading(state, true);
                    }
                }
                catch (Throwable throwable) {
                    // Any throwable raised before either branch set the flag, such as cancellation
                    // during the fetch, ends the marker as cancelled. The throwable is then
                    // rethrown unchanged.
                    if (!finished.element) {
                        FeedLoadState.getPerfLogger(state).endWithReason(LazyMode.cancelled, "cancelled", 475540628, this.I$0);
                    }
                    throw sneakyThrow(throwable);
                }
                // On a normal return where neither branch set the flag, the marker is also ended
                // as cancelled.
                if (!finished.element) {
                    FeedLoadState.getPerfLogger(state).endWithReason(LazyMode.cancelled, "cancelled", 475540628, this.I$0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper.unwrap(object);
                    ThreadSettingsFetchState fetchState = (ThreadSettingsFetchState)this.L$0;
                    // The fetch state is saved in L$2, I$0 is reset to 0 and label is set to 1
                    // before the deferred is created, so a resume skips this setup.
                    this.L$2 = fetchState;
                    this.I$0 = 0;
                    this.label = 1;
                    CompletableDeferred completableDeferred = ContinuationFactory.createDeferred(this, 1);
                    long l = ThreadSettingsFetchState.timeout;
                    LazyValue holder = fetchState.holder;
                    ((BLParamsResult)holder.getValue()).listener = new ThreadSettingsResumer(completableDeferred, fetchState, 2);
                    ((BLParamsResult)holder.getValue()).refresh();
                    Object result = completableDeferred.await();
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                // On resume, the value delivered to the deferred is returned as the coroutine's
                // result.
                ResultUnwrapper.unwrap(object);
                return object;
            }
            default: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper.unwrap(object);
                } else {
                    ResultUnwrapper.unwrap(object);
                    this.label = 1;
                    // Waits 1000 ms. A resume arrives with label 1, so it skips the delay and goes
                    // straight to the update.
                    if (DelayHelper.delay(this, 1000L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((ValueHolder12)this.L$0).count = IntBoxing.boxInt(this.I$0 - 1);
                EventBus.post((ComposerContext2)this.L$2, new AvatarUpdatedEvent(0));
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
