/*
 * Runs one of three coroutine bodies, chosen by variant: loading replies under a comment into a
 * comments sheet state, resolving and opening a homebase thread, or drawing a text bubble into a
 * PNG and returning its share metadata. The constructors store their arguments in the shared
 * fields key, number, target, receiver and id. create copies them into a fresh instance, and
 * invoke runs that copy's invokeSuspend. Each body is a resumable state machine keyed on label, so
 * state that must survive a suspension lives in fields. Each state update retries getValue and
 * compareAndSet until no concurrent writer has intervened.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.hatch.ui.chat.actions.HatchAvatarStoryImageRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves all three bodies, so the meaning of each field depends on variant; the
 * constructor comments give the mapping.
 */
public final class ShareStoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then set just before each suspending
     * call so the next invokeSuspend skips to the code after it.
     */
    public int label;
    // Selects the body to run: 0 loads comment replies, 1 opens a homebase thread, 2 renders a story image.
    public final int variant;
    /**
     * Reply-parent comment id for variant 0, household id for variant 1, and the text to draw for
     * variant 2.
     */
    public final String key;
    /**
     * Request version for variant 0, compared against requestVersions to detect a superseded load;
     * text color for variant 2; zeroed before the second suspension in variant 1.
     */
    public int number;
    /**
     * The view model for variants 0 and 1, the base Typeface for variant 2.
     */
    public final Object target;
    /**
     * The CoroutineScope passed to create for variant 0 and the Context for variant 2; variant 1
     * never reads it.
     */
    public Object receiver;
    /**
     * Id passed to fetchComments for variant 0, to resolveThreadKey for variant 1, and the cache
     * file name stem for variant 2.
     */
    public final String id;

    /**
     * Variant 2: typeface goes to target, context to receiver, str is the text, str2 the file stem
     * and i the text color.
     */
    public ShareStoryTask(Context context, Typeface typeface, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = 2;
        this.key = str;
        this.number = i;
        this.target = typeface;
        this.receiver = context;
        this.id = str2;
    }

    /**
     * Variant 0: str is the id whose comments are fetched, str2 the key under which replies are
     * stored, and i the request version captured when the load was started.
     */
    public ShareStoryTask(CloseFriendsFeedCommentsSheetViewModel closeFriendsFeedCommentsSheetViewModel, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = 0;
        this.target = closeFriendsFeedCommentsSheetViewModel;
        this.id = str;
        this.key = str2;
        this.number = i;
    }

    /**
     * Variant 1: str is the id to resolve into a thread key and str2 the household id tested
     * against the view model's pending request.
     */
    public ShareStoryTask(HomebaseDashboardViewModel homebaseDashboardViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = homebaseDashboardViewModel;
        this.id = str;
        this.key = str2;
    }

    /**
     * Builds a new instance with the same inputs and a new continuation; variant 0 also keeps obj
     * as its scope, while variant 2 carries the Context over from this instance's receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ShareStoryTask shareStoryTask = new ShareStoryTask((CloseFriendsFeedCommentsSheetViewModel) this.target, this.id, this.key, continuation, this.number);
                shareStoryTask.receiver = obj;
                return shareStoryTask;
            }
            case 1:
                return new ShareStoryTask((HomebaseDashboardViewModel) this.target, this.id, this.key, continuation);
            default: {
                String str = this.key;
                int i = this.number;
                Typeface typeface = (Typeface) this.target;
                Context context = (Context) this.receiver;
                String str2 = this.id;
                return new ShareStoryTask(context, typeface, str, str2, continuation, i);
            }
        }
    }

    /**
     * Casts the result of CoroutineUtils.createCoroutine to this type and starts its body with
     * Unit as the resumed value.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShareStoryTask) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch either returns COROUTINE_SUSPENDED after setting label, or returns the finished
     * result: Unit for variants 0 and 1, a ShareImageResult for variant 2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            switch (this.variant) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i2 = this.label;
                    boolean clearExpanded = true;
                    // Only labels 0 and 1 exist here; on resume at label 1 obj holds the fetch
                    // result, which throwOnFailure checks before it is used.
                    if (i2 != 0) {
                        if (i2 != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUnwrapper.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper.throwOnFailure(obj);
                        CloseFriendsFeedCommentsSheetViewModel closeFriendsFeedCommentsSheetViewModel = (CloseFriendsFeedCommentsSheetViewModel) this.target;
                        CloseFriendsFeedCommentsDataSource dataSource = closeFriendsFeedCommentsSheetViewModel.dataSource;
                        FbUserSession userSession = closeFriendsFeedCommentsSheetViewModel.userSession;
                        String str = this.id;
                        // The scope is stored before suspending because the local copy is lost
                        // when this call returns COROUTINE_SUSPENDED.
                        this.receiver = coroutineScope;
                        this.label = 1;
                        result = dataSource.fetchComments(userSession, str, this, 50);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    LoadResult loadResult = (LoadResult) result;
                    ContextRunner.release(coroutineScope);
                    CloseFriendsFeedCommentsSheetViewModel viewModel;
                    String str3;
                    // Success and failure both check first whether this load is still the newest
                    // for the key, by matching number against the version now held in
                    // requestVersions.
                    if (loadResult instanceof LoadSuccess) {
                        viewModel = (CloseFriendsFeedCommentsSheetViewModel) this.target;
                        str3 = this.key;
                        Number version = CoroutineUtils.getNumber(str3, viewModel.requestVersions);
                        if (version != null && version.intValue() == this.number) {
                            viewModel.pendingReplyIds.remove(str3);
                            MutableStateFlow stateHolder = viewModel.uiState;
                            Object current;
                            CommentsState commentsState;
                            List items;
                            ArrayList unmatched;
                            ArrayList unrelatedReplies;
                            Map repliesById;
                            // Merges the fetched page into the replies stored for the key; the
                            // whole merge is recomputed on each retry so it always starts from the
                            // state that compareAndSet finally replaces.
                            do {
                                current = stateHolder.getValue();
                                commentsState = (CommentsState) current;
                                List existing = HatchMessageHelpers.getListOrEmpty(str3, commentsState.repliesById);
                                // Local comments with no parentId are candidates for removal when
                                // the fetched page already holds an equal copy.
                                ArrayList topLevel = CollectionFactory.newArrayList();
                                for (Object obj4 : existing) {
                                    if (((CloseFriendsFeedComment) obj4).parentId == null) {
                                        topLevel.add(obj4);
                                    }
                                }
                                items = ((LoadSuccess) loadResult).items;
                                // Count the fetched comments per author and thread.
                                AbstractMap counts = CoroutineUtils.newHashMap();
                                for (CloseFriendsFeedComment closeFriendsFeedComment : (List<CloseFriendsFeedComment>) items) {
                                    Pair2 of = Pair2.of(closeFriendsFeedComment.authorId, closeFriendsFeedComment.threadId);
                                    Object obj5 = counts.get(of);
                                    if (obj5 == null && !counts.containsKey(of)) {
                                        obj5 = new IntBox(0);
                                    }
                                    IntBox intBox = (IntBox) obj5;
                                    intBox.element++;
                                    counts.put(of, intBox);
                                }
                                // Replaces each IntBox value with its plain int count so the
                                // copied map can be read as Numbers below.
                                Iterator it2 = CollectionFactory.entryIterator(counts);
                                while (it2.hasNext()) {
                                    Map.Entry nextEntry = CollectionFactory.nextEntry(it2);
                                    EntryUtils.mutableEntry(nextEntry).setValue(((IntBox) nextEntry.getValue()).element);
                                }
                                AbstractMap remaining = MapFactory2.copyOf(EntryUtils.entriesOf(counts));
                                // Keep only the local top-level comments that the fetched page does not already hold.
                                unmatched = CollectionFactory.newArrayList();
                                Iterator it3 = topLevel.iterator();
                                while (it3.hasNext()) {
                                    Object next = it3.next();
                                    CloseFriendsFeedComment closeFriendsFeedComment2 = (CloseFriendsFeedComment) next;
                                    Pair2 of2 = Pair2.of(closeFriendsFeedComment2.authorId, closeFriendsFeedComment2.threadId);
                                    // Matches are counted per author and thread pair, not per
                                    // comment: with two fetched comments for pair P and three
                                    // local top-level ones for P, the first two local ones use up
                                    // the count and only the third is kept.
                                    Number number2 = (Number) remaining.get(of2);
                                    if (number2 != null) {
                                        int intValue = number2.intValue();
                                        if (intValue != 0) {
                                            if (intValue == 1) {
                                                remaining.remove(of2);
                                                continue;
                                            }
                                            CollectionFactory.putEntry(of2, remaining, intValue - 1);
                                            continue;
                                        }
                                    }
                                    unmatched.add(next);
                                }
                                // Collects the parent ids present in the fetched page, so older
                                // local replies under those parents give way to the fetched ones.
                                AbstractCollection parentIds = CoroutineUtils.newHashSet();
                                for (CloseFriendsFeedComment closeFriendsFeedComment3 : (List<CloseFriendsFeedComment>) items) {
                                    String str4 = closeFriendsFeedComment3.parentId;
                                    if (str4 != null) {
                                        parentIds.add(str4);
                                    }
                                }
                                // Local replies whose parent is absent from the fetched page are
                                // kept as they are.
                                unrelatedReplies = CollectionFactory.newArrayList();
                                for (Object obj6 : existing) {
                                    String str5 = ((CloseFriendsFeedComment) obj6).parentId;
                                    if (str5 != null && !ListUtils.containsItem(parentIds, str5)) {
                                        unrelatedReplies.add(obj6);
                                    }
                                }
                                // The stored list becomes unmatched, then unrelatedReplies, then
                                // the fetched items, in that order; the key is added to loadedIds
                                // and loadingIds is passed through toggleElement for it.
                                repliesById = commentsState.repliesById;
                            } while (!stateHolder.compareAndSet(current, CommentsState.copyWith(null, commentsState, null, null, HatchChatUtils.putPairIntoMap(str3, ListUtils.concat(unmatched, ListUtils.concat(unrelatedReplies, items)), repliesById), null, null, SetHelpers.plus(str3, commentsState.loadedIds), SetHelpers.toggleElement(str3, commentsState.loadingIds), 129407)));
                            return Unit.INSTANCE;
                        }
                        // A superseded success discards the fetched items and only updates
                        // loadingIds, then falls through to the re-expand check below.
                        MutableStateFlow stateHolder = viewModel.uiState;
                        Object current;
                        CommentsState commentsState;
                        do {
                            current = stateHolder.getValue();
                            commentsState = (CommentsState) current;
                        } while (!stateHolder.compareAndSet(current, CommentsState.copyWithSets(commentsState, null, SetHelpers.toggleElement(str3, commentsState.loadingIds), 130047)));
                    } else {
                        // LoadResult is handled as LoadSuccess or LoadFailure; any other value
                        // throws.
                        if (!(loadResult instanceof LoadFailure)) {
                            throw CoroutineUtils.unexpected();
                        }
                        viewModel = (CloseFriendsFeedCommentsSheetViewModel) this.target;
                        str3 = this.key;
                        Number version = CoroutineUtils.getNumber(str3, viewModel.requestVersions);
                        boolean isCurrent;
                        // On a current failure, expandedIds is also updated for the key only if
                        // the key is still in pendingReplyIds; a superseded failure leaves
                        // expandedIds alone.
                        if (version != null && version.intValue() == this.number) {
                            isCurrent = true;
                            if (!HatchChatUtils.containsElement(str3, viewModel.pendingReplyIds)) {
                                clearExpanded = false;
                            }
                        } else {
                            isCurrent = false;
                            clearExpanded = false;
                        }
                        MutableStateFlow stateHolder = viewModel.uiState;
                        Object current;
                        CommentsState commentsState;
                        Set loadingIds;
                        Set expandedIds;
                        do {
                            current = stateHolder.getValue();
                            commentsState = (CommentsState) current;
                            loadingIds = SetHelpers.toggleElement(str3, commentsState.loadingIds);
                            expandedIds = commentsState.expandedIds;
                            if (clearExpanded) {
                                expandedIds = SetHelpers.toggleElement(str3, expandedIds);
                            }
                        } while (!stateHolder.compareAndSet(current, CommentsState.copyWithSets(commentsState, expandedIds, loadingIds, 129791)));
                        // A current failure ends here after clearing the pending entry; only
                        // superseded results reach the re-expand check.
                        if (isCurrent) {
                            viewModel.pendingReplyIds.remove(str3);
                            return Unit.INSTANCE;
                        }
                    }
                    // If a newer request version exists and the key is still expanded but neither
                    // loaded nor loading, expandReplies is started again with that version, so an
                    // expansion made while this stale load ran is not left empty.
                    String str7 = this.id;
                    Number number3 = CoroutineUtils.getNumber(str3, viewModel.requestVersions);
                    if (number3 != null) {
                        int intValue = number3.intValue();
                        CommentsState commentsState2 = (CommentsState) viewModel.uiState.getValue();
                        if (commentsState2.expandedIds.contains(str3) && !commentsState2.loadedIds.contains(str3) && !commentsState2.loadingIds.contains(str3)) {
                            CloseFriendsFeedCommentsSheetViewModel.expandReplies(viewModel, str3, str7, intValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i4 = this.label;
                    Object obj7;
                    if (i4 == 0) {
                        ResultUnwrapper.throwOnFailure(obj);
                    }
                    try {
                        // Label 2 means loadThread has resumed, so obj is unwrapped as its result
                        // instead of being checked with throwOnFailure.
                        if (i4 != 0 && i4 != 1) {
                            obj7 = ComposeHelpers.unwrapValue(obj);
                        } else {
                            if (i4 == 1) {
                                ResultUnwrapper.throwOnFailure(obj);
                            } else {
                                HomebaseRepository repository = ((HomebaseDashboardViewModel) this.target).repository;
                                String str = this.id;
                                this.label = 1;
                                result = repository.resolveThreadKey(str, this);
                                if (result == coroutineSingletons2) {
                                    return coroutineSingletons2;
                                }
                            }
                            ThreadKey threadKey = (ThreadKey) result;
                            // A null thread key is not thrown; it becomes a failure value so the
                            // error path below runs the same way it does for a thrown exception.
                            if (threadKey != null) {
                                HomebaseRepository homebaseRepository = ((HomebaseDashboardViewModel) this.target).repository;
                                // The fields are cleared before the second suspension; nothing
                                // after it reads them.
                                this.receiver = null;
                                this.number = 0;
                                this.label = 2;
                                obj7 = homebaseRepository.loadThread(threadKey, this);
                                if (obj7 == coroutineSingletons2) {
                                    return coroutineSingletons2;
                                }
                            } else {
                                obj7 = MessagingHelpers2.wrapError(CollectionFactory.newThrowable("Homebase thread could not be resolved"));
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown rather than wrapped, so a cancelled job is not
                        // reported as a failed load.
                        throw e;
                    } catch (Exception e2) {
                        // Any other exception becomes a failure value, which the checks below
                        // treat the same way as an unresolved key.
                        obj7 = MessagingHelpers2.wrapError(e2);
                    }
                    HomebaseDashboardViewModel homebaseDashboardViewModel = (HomebaseDashboardViewModel) this.target;
                    String str8 = this.key;
                    // The pending request is cleared only if it still belongs to this household,
                    // so a newer request for another household is left in place.
                    if (!(obj7 instanceof Result$Failure) && Preconditions2.areEqual(homebaseDashboardViewModel.pendingHouseholdId, str8)) {
                        homebaseDashboardViewModel.pendingThreadRequest = null;
                        homebaseDashboardViewModel.pendingHouseholdId = null;
                    }
                    // On error the pending request is cleared under the same household check, and
                    // a loaded state for this household gets the view model's current status; any
                    // other state is written back unchanged.
                    if (ErrorExtractor.extract(obj7) != null) {
                        if (Preconditions2.areEqual(homebaseDashboardViewModel.pendingHouseholdId, str8)) {
                            homebaseDashboardViewModel.pendingThreadRequest = null;
                            homebaseDashboardViewModel.pendingHouseholdId = null;
                        }
                        StateHolder stateHolder = homebaseDashboardViewModel.state;
                        Object current;
                        DashboardState dashboardState;
                        do {
                            current = stateHolder.getValue();
                            dashboardState = (DashboardState) current;
                            if (dashboardState instanceof HomebaseLoadedState) {
                                HomebaseLoadedState homebaseLoadedState = (HomebaseLoadedState) dashboardState;
                                if (Preconditions2.areEqual(homebaseLoadedState.household.id, str8)) {
                                    dashboardState = HomebaseLoadedState.copyWith(homebaseLoadedState.details, homebaseLoadedState.household, homebaseDashboardViewModel.status, homebaseLoadedState.extras, homebaseLoadedState.entries, homebaseLoadedState.itemsById, homebaseLoadedState.selectedIds, homebaseLoadedState.payload, homebaseLoadedState.enabled, homebaseLoadedState.visible, homebaseLoadedState.selected);
                                }
                            }
                        } while (!stateHolder.compareAndSet(current, dashboardState));
                        // A refresh action is dispatched after the state update, and only on the
                        // error path.
                        HomebaseDashboardViewModel.dispatch(DashboardRefreshAction.refreshAction, homebaseDashboardViewModel);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Label is only ever 0 here because this body has no suspension point.
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper.throwOnFailure(obj);
                    float f = HatchAvatarStoryImageRenderer.padding;
                    String str9 = this.key;
                    int i5 = this.number;
                    Typeface typeface = (Typeface) this.target;
                    // The flag 1 turns on antialiasing; the typeface is derived at weight 500, not
                    // italic.
                    TextPaint textPaint = new TextPaint(1);
                    textPaint.setColor(i5);
                    textPaint.setTextSize(38.769234f);
                    textPaint.setTypeface(Typeface.create(typeface, 500, false));
                    // The text wraps at 612 pixels and is cut off after 4 lines; the added spacing
                    // is the target line height minus the font spacing, so with a multiplier of 1
                    // each line takes exactly 49.846153 pixels.
                    StaticLayout build = StaticLayout.Builder.obtain(str9, 0, str9.length(), textPaint, 612).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(49.846153f - textPaint.getFontSpacing(), 1.0f).setMaxLines(4).build();
                    // Bubble height is the laid-out text height plus a fixed margin: a 100 pixel
                    // layout gives 249.53847.
                    float height = build.getHeight() + 149.53847f;
                    float padding = HatchAvatarStoryImageRenderer.padding;
                    float doublePadding = padding * 2.0f;
                    // The bitmap adds padding on every side, from HatchAvatarStoryImageRenderer,
                    // so the shadow has room; the int casts truncate fractional sizes.
                    Bitmap createBitmap = Bitmap.createBitmap((int) (doublePadding + 723.60004f), (int) (doublePadding + height), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    float centerX = 361.80002f + padding;
                    // The rounded box starts below the top margin, leaving space for the two
                    // circles that are drawn above it to the right of center.
                    RectF rectF = new RectF(padding, 83.07693f + padding, 723.60004f + padding, height + padding);
                    Path path = new Path();
                    Path.Direction direction = Path.Direction.CW;
                    path.addCircle(centerX + 66.46154f, padding + 19.384617f, 19.384617f, direction);
                    path.addCircle(centerX + 132.92308f, padding + 66.46154f, 38.769234f, direction);
                    // The circles and the box share one path, so a single drawPath fills them in
                    // white with one shared shadow.
                    path.addRoundRect(rectF, 60.92308f, 60.92308f, direction);
                    Paint paint = new Paint(1);
                    paint.setColor(-1);
                    paint.setShadowLayer(16.615385f, 0.0f, 5.5384617f, 436207616);
                    canvas.save();
                    canvas.drawPath(path, paint);
                    // The canvas is moved to the text's top-left corner inside the box before
                    // drawing the layout, and restore puts it back.
                    canvas.translate(rectF.left + 55.384617f, rectF.top + 33.23077f);
                    build.draw(canvas);
                    canvas.restore();
                    ShareImageResult shareImageResult;
                    try {
                        // contentHeight excludes the padding, so it is the drawn height cut down
                        // to whole pixels.
                        float contentHeight = createBitmap.getHeight() - doublePadding;
                        // Worked through, contentHeight/2 + f9 equals 1416.0923 for every height,
                        // so centerY is always about 0.7375 and only offsetY depends on the image.
                        float f8 = -(createBitmap.getHeight() - doublePadding - 16.615385f) / 2.0f / 1920.0f;
                        float f9 = f8 * 1920.0f + 1424.4f - 16.615385f;
                        Context context2 = (Context) this.receiver;
                        String str10 = this.id;
                        // Every image is written to one shared cache directory, which is created
                        // on first use.
                        File newFileAt = CollectionFactory.newFileAt(context2.getCacheDir(), "hatch_actions/share");
                        if (!newFileAt.mkdirs() && !newFileAt.isDirectory()) {
                            throw CollectionFactory.newThrowable("Check failed.");
                        }
                        File newFileInDir = StringUtils2.newFileInDir(str10, ".png", newFileAt);
                        // An existing file for the same id is reused as is, so the bitmap drawn on
                        // that call is never written.
                        if (!newFileInDir.isFile()) {
                            // Write to a pending file first so a partial image is never picked up.
                            File newFileInDir2 = StringUtils2.newFileInDir(str10, ".png.pending", newFileAt);
                            FileOutputStream fileOutputStream = new FileOutputStream(newFileInDir2);
                            try {
                                // PNG ignores the quality value; a false return from compress is
                                // raised as an error.
                                if (!createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                                    throw CollectionFactory.newRuntimeException("Failed to encode avatar story image");
                                }
                            } catch (Throwable th) {
                                // The stream is closed before the original error is rethrown, with
                                // any close failure kept as suppressed.
                                CloseFableShardsHelper.closeSuppressed(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                            // The rename puts the complete file under its final name; if it fails,
                            // the final name is still unused and a later call writes the image
                            // again.
                            if (!newFileInDir2.renameTo(newFileInDir)) {
                                throw CollectionFactory.newThrowable("Check failed.");
                            }
                        }
                        Uri fileUri = HatchBridgeKt.getFileUri(context2, newFileInDir);
                        // The width is read while the bitmap is still valid, because it is
                        // recycled just after.
                        float width = createBitmap.getWidth() / 1080.0f;
                        shareImageResult = new ShareImageResult();
                        shareImageResult.uri = fileUri;
                        shareImageResult.scale = width;
                        shareImageResult.centerY = (contentHeight / 2.0f + f9) / 1920.0f;
                        shareImageResult.rotation = -3.0f;
                        shareImageResult.offsetY = f8;
                    } catch (Throwable th2) {
                        // Recycling on failure frees the pixels before the error is rethrown.
                        createBitmap.recycle();
                        throw th2;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    createBitmap.recycle();
                    return shareImageResult;
                }
            }
        } catch (Throwable undeclared) {
            // Any error from a branch leaves through sneakyThrow, which throws it unchanged and
            // unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
