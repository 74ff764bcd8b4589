/*
 * Packs four small coroutine bodies into one Kotlin SuspendLambda subclass, and the tag picks
 * which body runs. Tag 0 snaps a LazyListState to an item, and tag 1 asks a LazyGridState to
 * scroll to an item. Tag 2 loads archive pages into a grid view model until it is ready, fails or
 * reaches a page cap. Tag 3 reports whether a counted value has reached a limit or a hold is set.
 * The coroutine machinery calls create to copy the captured state into a fresh instance, invoke to
 * build and start one, and invokeSuspend to run the body. Only tag 2 can suspend: it saves its
 * loop counters in index and offset and uses label to resume.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.viewer.singlestack.MsgrInstantsReplyTripHold;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Several suspend lambdas share this class; the tag selects which body runs.
public final class ArchiveGridScrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume step is 0 on the first call and 1 after tag 2 suspends inside loadNextPage; the
     * tags that never suspend throw if they see any value but 0.
     */
    public int label;
    /**
     * Chooses the branch in create, invoke and invokeSuspend; the typed constructors fix it at 2
     * or 3, and the general one takes it from the caller.
     */
    public final int tag;
    /**
     * Receiver of the body, cast per tag: a LazyListState for 0, a LazyGridState for 1, the
     * archive grid view model for 2 and the hold object for 3.
     */
    public final Object target;
    /**
     * Item index for tags 0 and 1 and the limit for tag 3; tag 2 reuses it to keep its page cap
     * across a suspension.
     */
    public int index;
    /**
     * Scroll offset for tags 0 and 1 and the counted value for tag 3; tag 2 reuses it to keep the
     * number of pages counted so far across a suspension.
     */
    public int offset;

    /**
     * Used for tags 0 and 1, and by create to carry their index and offset into a fresh instance.
     */
    public ArchiveGridScrollTask(Object target, Continuation completion, int index, int offset, int tag) {
        super(2, completion);
        this.tag = tag;
        this.target = target;
        this.index = index;
        this.offset = offset;
    }

    /**
     * Builds a tag 3 task; offset stays 0 here and is filled in by create from the lambda's
     * argument.
     */
    @NeverInline
    public ArchiveGridScrollTask(MsgrInstantsReplyTripHold hold, Continuation completion, int index) {
        super(2, completion);
        tag = 3;
        this.index = index;
        target = hold;
    }

    /**
     * Builds a tag 2 task; index and offset start at 0 and only take on meaning once the paging
     * loop parks its counters in them.
     */
    public ArchiveGridScrollTask(MsgrQuicksnapArchiveGridViewModel model, Continuation completion) {
        super(2, completion);
        tag = 2;
        target = model;
    }

    /**
     * Returns a new instance bound to completion with this one's captured state; value is used
     * only on the hold path, where it becomes the counted offset, and any tag other than 0, 1 or 2
     * takes that path.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (tag) {
            case 0:
                return new ArchiveGridScrollTask(target, completion, index, offset, 0);
            case 1:
                return new ArchiveGridScrollTask(target, completion, index, offset, 1);
            case 2:
                return new ArchiveGridScrollTask((MsgrQuicksnapArchiveGridViewModel) target, completion);
            default:
                ArchiveGridScrollTask task = new ArchiveGridScrollTask((MsgrInstantsReplyTripHold) target, completion, index);
                task.offset = CollectionFactory.toInt(value);
                return task;
        }
    }

    /**
     * Starts one run: tag 2 ignores value and builds a task directly, tag 3 routes value through
     * create, and the rest let CoroutineUtils.createTask build the instance; each then runs
     * invokeSuspend with Unit as the first result.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        switch (tag) {
            case 2: {
                ArchiveGridScrollTask task = new ArchiveGridScrollTask((MsgrQuicksnapArchiveGridViewModel) target, (Continuation) completion);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ArchiveGridScrollTask task = (ArchiveGridScrollTask) create(Integer.valueOf(CollectionFactory.toInt(value)), (Continuation) completion);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ArchiveGridScrollTask task = (ArchiveGridScrollTask) CoroutineUtils.createTask(completion, value, this);
                return task.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Returns the body's value for the tag, or COROUTINE_SUSPENDED while tag 2 waits on a page
     * load.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (tag) {
            case 0:
                // These bodies never suspend, so a second entry with label already set is
                // rejected.
                if (this.label != 0) {
                    throw CoroutineUtils.createAlreadyCalled();
                }
                ResultUnwrapper2.unwrapResult(result);
                ((LazyListState) target).snapToItemIndexInternal$foundation_release(index, offset, true);
                return Unit.INSTANCE;
            case 1:
                if (this.label != 0) {
                    throw CoroutineUtils.createAlreadyCalled();
                }
                ResultUnwrapper2.unwrapResult(result);
                ((LazyGridState) target).requestScrollToItem(index, offset);
                return Unit.INSTANCE;
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int pageCount;
                int pageCap;
                int page = 0;
                // label is non-zero only when this call resumes the suspended loadNextPage; result
                // then holds that page's outcome, and the counters come back from the fields.
                boolean resumed = this.label != 0;
                if (resumed) {
                    pageCount = offset;
                    pageCap = index;
                    ResultUnwrapper2.unwrapResult(result);
                    page = ((PageResult) result).ordinal();
                } else {
                    // The subtraction binds before the comparison, so the test is (1 - mode) != 0:
                    // mode 1 gives 0, the ternary yields 3 and min(5, 3) is 3, while mode 0 gives
                    // 1, the ternary yields Integer.MAX_VALUE and min brings it down to 5.
                    ResultUnwrapper2.unwrapResult(result);
                    // Three pages when the recap mode is 1, otherwise five.
                    pageCap = Math.min(5,
                            1 - ((RecapState) ServiceLocator7.resolve(((MsgrQuicksnapArchiveGridViewModel) this.target).archiveCache)).mode
                                    .intValue() != 0 ? Integer.MAX_VALUE : 3);
                    pageCount = 0;
                }
                boolean ready = false;
                boolean capReached = false;
                // Each pass loads one page unless it is resuming with a page already in hand;
                // ordinal 0 asks for another page, and any other ordinal ends the loop.
                while (true) {
                    if (resumed) {
                        resumed = false;
                    } else {
                        MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) this.target;
                        List list = MsgrQuicksnapArchiveGridViewModel.currentArchives(model);
                        // When shouldShowEmpty holds for the selected key and the current list,
                        // paging stops and the ready path below runs.
                        if (MsgrQuicksnapArchiveGridViewModel.shouldShowEmpty(model, (String) model.selectedKey.getValue(), list)) {
                            ready = true;
                            break;
                        }
                        PageResult pageResult;
                        // If the archive source reports an error, no load is attempted and the
                        // page counts as FAILED.
                        if (MsgrQuicksnapArchiveGridViewModel.getArchiveSource(model).hasError()) {
                            pageResult = PageResult.FAILED;
                        } else {
                            // The counters are parked in fields before the call because locals are
                            // lost if loadNextPage suspends; label 1 sends the next invokeSuspend
                            // into the resume branch.
                            this.index = pageCap;
                            this.offset = pageCount;
                            this.label = 1;
                            Enum next = MsgrQuicksnapArchiveGridViewModel.loadNextPage(model, this);
                            if (next == suspended) {
                                return suspended;
                            }
                            pageResult = (PageResult) next;
                        }
                        page = pageResult.ordinal();
                    }
                    if (page != 0) {
                        break;
                    }
                    // pageCount rises only after a page with ordinal 0. With a cap of 3, the third
                    // such page brings it to 3 and triggers the check; if shouldShowEmpty still
                    // holds, the loop goes on and the test at its top ends it as ready.
                    if (++pageCount >= pageCap) {
                        MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) this.target;
                        List list = MsgrQuicksnapArchiveGridViewModel.currentArchives(model);
                        if (!MsgrQuicksnapArchiveGridViewModel.shouldShowEmpty(model, (String) model.selectedKey.getValue(), list)) {
                            capReached = true;
                            break;
                        }
                    }
                }
                // When the loop ended on a page result, ordinal 1 means ready and ordinal 2 means
                // not ready; any other ordinal is an illegal state.
                if (!ready && !capReached) {
                    if (page == 1) {
                        ready = true;
                    } else if (page != 2) {
                        throw CoroutineUtils.createIllegalState();
                    }
                }
                // Not-ready path: emits null to the load job state, sets the loading flag and
                // returns an empty list; reaching the cap also logs the cap that was used.
                if (!ready) {
                    if (capReached) {
                        Logger4.logFormat("MsgrQuicksnapArchiveGridViewModel",
                                "Weekly recap preparation hit the %d page cap", LogArgs.ofInt(pageCap));
                    }
                    MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) this.target;
                    model.loadJobState.emit(null);
                    model.loadingFlag.set(true);
                    BrowserHelpers.applyToTarget(model.emptyState, null, true);
                    return EmptyList.INSTANCE;
                }
                // Ready path: emits the default archive chosen from the current list, clears the
                // loading flag and returns the recent archives taken from that list.
                MsgrQuicksnapArchiveGridViewModel model = (MsgrQuicksnapArchiveGridViewModel) this.target;
                List list = MsgrQuicksnapArchiveGridViewModel.currentArchives(model);
                model.loadJobState.emit(MsgrQuicksnapArchiveGridViewModel.selectDefaultArchive(model, list));
                model.loadingFlag.set(false);
                BrowserHelpers.applyWithoutValue(true, model.emptyState);
                return MsgrQuicksnapArchiveGridViewModel.recentArchives(model, list);
            }
            default: {
                // create filled offset from the lambda's argument. The result is true when offset
                // has reached index or the hold flag is set, so offset 4 with index 4 gives true
                // even without a hold.
                int count = offset;
                if (this.label != 0) {
                    throw CoroutineUtils.createAlreadyCalled();
                }
                ResultUnwrapper2.unwrapResult(result);
                boolean done = count >= this.index || RuntimeHelpers.isTrue(((MsgrInstantsReplyTripHold) this.target).hold);
                return Boolean.valueOf(done);
            }
        }
    }
}
