/*
 * Runs several dozen unrelated coroutine bodies from a single SuspendLambda class. invokeSuspend
 * runs kinds 0 to 21, 24, 27, 46, 52 and 53 itself and hands every other kind to dispatchResume,
 * which passes some kinds on again to static helpers. Every body reads its inputs from primary,
 * secondary and tertiary, whose meaning depends on kind, and keeps its resume point in label.
 * invoke builds a fresh instance, with create deciding which slot gets the lambda argument, and
 * starts it with Unit. Bodies that suspend store their progress in label and the slots before
 * returning COROUTINE_SUSPENDED, and are later resumed on that same instance with the awaited
 * value.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$findRestrictedServerThreadKeys$2$1$1;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.tasks.graphql.MessengerMetaAiTasksService;
import com.facebook.messaging.catchup.plugins.inboxbanner.itemsupplier.CatchUpBannerItemSupplierImplementation;
import com.facebook.messaging.communitymessaging.plugins.channellist.quickpromotioninterstitial.QuickPromotionFolderInterstitialImplementation;
import com.facebook.messaging.homebase.threadsettings.HomebaseCalendarsFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.messaging.msys.thread.schedulemessage.service.RelatedMessagesFetcher;
import com.facebook.messaging.msys.thread.schedulemessage.ui.RelatedMessagesBottomSheet;
import com.facebook.messaging.pinnedmessages.bottomsheet.MsysPinnedMessagesListBottomSheet;
import com.facebook.messaging.threadlist.multiselect.handler.InboxMultiSelectEventHandler;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.messaging.tray.prefetcher.InboxTrayStoryPreviewImagePrefetcher;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msgorcapinnedmessages.mca.MailboxMSGOrcaPinnedMessages$LoadViewDataOptions;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.presence.note.ui.creation.inspiration.NoteCreationInspirationFetcher;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.meta.analytics.gnv.vista.core.CoreVistaManager;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One suspend lambda class shared by many call sites; {@code kind} selects the body that runs.
 */
public final class CoroutineWorker2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine step. It is 0 on first entry. Bodies set it to 1, or to 2 for the emit step of
     * kinds 37 and 38, just before a call that may suspend, so that a later resume can tell which
     * point it is returning to. Most bodies reject a label they never set by throwing
     * CoroutineUtils.illegalResume.
     */
    public int label;
    /**
     * Fixed for each instance. create copies it into every new instance, and any kind that create
     * does not list becomes 53.
     */
    public final int kind;
    /**
     * The three slots below hold captured values whose meaning changes with kind. Some bodies also
     * overwrite them so a value survives a suspension: loadCalendarSettings stores the fragment in
     * secondary and tertiary, and loadMoreMemes stores its flag in tertiary. Other bodies clear a
     * slot before suspending (kinds 1, 37, 38, 52, 53 and loadAssistantService), so the suspended
     * frame no longer references that object.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Two-slot constructor. The first argument lands in secondary and the second in primary, the
     * reverse of the parameter order. tertiary stays null until create fills it with the lambda
     * argument for the pair and ordered-pair kinds, or leaves it null as for kind 44.
     */
    @NeverInline
    public CoroutineWorker2(Object secondary, Object primary, Continuation completion, int kind) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, completion);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * One-slot constructor, used for kinds 20, 25, 37 and 38. secondary and tertiary start out
     * null. For 37 and 38, create then sets secondary to the lambda argument, because those bodies
     * read their collector from there.
     */
    @NeverInline
    public CoroutineWorker2(Object primary, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * View-and-fragment constructor, used by kinds 16, 17 and 18. Both branches of the switch
     * store the fragment in primary and the view in secondary; only the order of the two
     * assignments differs. The resulting layout is therefore the same for every kind.
     */
    @NeverInline
    public CoroutineWorker2(LithoView view, UgcRemixFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        switch (kind) {
            case 16:
            case 17:
                this.secondary = view;
                this.primary = fragment;
                break;
            default:
                this.primary = fragment;
                this.secondary = view;
                break;
        }
    }

    /**
     * Leaves primary null. create sets primary afterwards to the lambda argument for kinds 1, 52
     * and 53. Those bodies read primary as their coroutine scope, their downstream collector or
     * the first argument of the Function3, respectively.
     */
    @NeverInline
    public CoroutineWorker2(Object tertiary, Continuation completion, Object secondary, int kind) {
        super(2, completion);
        this.kind = kind;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Full constructor, used when create copies all three slots. The argument order is secondary,
     * tertiary, primary. A call such as new CoroutineWorker2(s, t, p, c, k) therefore puts each
     * value back into the slot it was read from.
     */
    @NeverInline
    public CoroutineWorker2(Object secondary, Object tertiary, Object primary, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    // Resumes the kinds that invokeSuspend does not handle itself.
    public static Object dispatchResume(int kind, Object self, Object result) {
        // outcome starts as the resumed value. A body resuming at label 1 can use it directly as
        // the awaited answer: kind 36 tests it, kind 42 stores it, and kinds 37 and 38 emit it.
        Object outcome = result;
        CoroutineSingletons suspended;
        Object awaited;
        // The nested labeled blocks act as shared tails: a case fills the locals declared for a
        // block and breaks out of it, and the code after that block finishes the work.
        // resumeSummary and emitSummary serve kinds 37 and 38, loadPinned serves 31 and 33, and
        // checkSuspended returns Unit unless stepResult is the suspension marker. startFuture
        // awaits the mailbox future of kinds 28 and 30, and awaitFuture returns the awaited value
        // for 28, 30 and 49.
        awaitFuture: {
            CoroutineWorker2 futureLambda;
            MailboxFutureImpl future;
            startFuture: {
                Object stepResult;
                checkSuspended: {
                    CoroutineWorker2 pinnedLambda;
                    PinnedMessageRepository pinnedMessageRepository;
                    loadPinned: {
                        CoroutineWorker2 summaryLambda;
                        DataCollector collector;
                        emitSummary: {
                            int summaryStep;
                            resumeSummary: {
                                SummaryRequest request;
                                switch (kind) {
                                    // Kind 22 runs in a single step. It reports a visibility
                                    // change to the LifecycleCallbacks in secondary, but only
                                    // while the state holder in primary currently holds a
                                    // PendingState. Otherwise nothing is called and the body still
                                    // finishes with Unit.
                                    case 22:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            // tertiary is read before the label check. It carries
                                            // the visibility flag that decides between onLoad and
                                            // onUnload.
                                            Object visible = lambda.tertiary;
                                            if (lambda.label != 0) {
                                                throw CoroutineUtils.illegalResume();
                                            }
                                            // throwOnFailure turns a failed resume value into the
                                            // exception it carries. Every body calls it before
                                            // doing real work, so a failure delivered by the
                                            // caller never reaches the body's logic.
                                            ResultUnwrapper2.throwOnFailure(result);
                                            Object value = ((StateHolder13) lambda.primary).visibilityState.getValue();
                                            if (value != null && value instanceof PendingState) {
                                                // When Preconditions2.isTrue accepts the flag,
                                                // onLoad runs. When the flag equals
                                                // CollectionFactory.falseValue(), onUnload runs. Any
                                                // other value, including null, calls neither.
                                                if (Preconditions2.isTrue(visible)) {
                                                    ((LifecycleCallbacks) lambda.secondary).onLoad();
                                                } else if (Preconditions2.areEqual(visible, CollectionFactory.falseValue())) {
                                                    ((LifecycleCallbacks) lambda.secondary).onUnload();
                                                }
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    // Kinds 23, 25 and 26 run entirely inside helpers. Each helper
                                    // does its own label check.
                                    case 23:
                                        return loadBannerItems(result, self);
                                    case 25:
                                        return loadCalendarSettings(result, self);
                                    case 26:
                                        return collectComposerConfig(result, self);
                                    // Kind 28 asks the PinnedMessageDataSource in secondary to
                                    // load view data for the page described by primary, with the
                                    // options in tertiary. It then awaits the returned future at
                                    // label 1. On resume, the value the future delivered becomes
                                    // this lambda's result unchanged.
                                    case 28:
                                        {
                                            futureLambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = futureLambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            PinnedMessageDataSource dataSource = (PinnedMessageDataSource) futureLambda.secondary;
                                            PinnedMessagesPageParams params = (PinnedMessagesPageParams) futureLambda.primary;
                                            // The data source takes the thread key as text, while
                                            // the timestamp goes in as the long from the
                                            // parameters.
                                            String threadKey = String.valueOf(params.threadKey);
                                            long timestamp = params.timestamp;
                                            // Compared with kind 30, this call passes 4096, true,
                                            // false where kind 30 passes 0, false, true. The
                                            // options, thread key text and timestamp are placed
                                            // the same way in both.
                                            future = dataSource.loadViewData((MailboxMSGOrcaPinnedMessages$LoadViewDataOptions) futureLambda.tertiary, threadKey,
                                                    4096, timestamp, true, false);
                                            break startFuture;
                                        }
                                    // Kind 29 runs in a single step. It passes the session in
                                    // secondary, the page parameters in primary and the action of
                                    // the PinnedMessageEvent in tertiary to
                                    // PinnedMessagesPageParams.handleAction. It never suspends, so
                                    // label must still be 0.
                                    case 29:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            if (lambda.label != 0) {
                                                throw CoroutineUtils.illegalResume();
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            PinnedMessagesPageParams params = (PinnedMessagesPageParams) lambda.primary;
                                            PinnedMessageAction action = ((PinnedMessageEvent) lambda.tertiary).action;
                                            PinnedMessagesPageParams.handleAction((FbUserSession) lambda.secondary, params, action);
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 30 is the refresh variant of kind 28. Its parameters
                                    // come from PinnedMessagesRefreshParams, with the different
                                    // count and flag arguments, and it shares the same await tail.
                                    case 30:
                                        {
                                            futureLambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = futureLambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            PinnedMessageDataSource dataSource = (PinnedMessageDataSource) futureLambda.secondary;
                                            PinnedMessagesRefreshParams params = (PinnedMessagesRefreshParams) futureLambda.primary;
                                            String threadKey = String.valueOf(params.threadKey);
                                            long timestamp = params.timestamp;
                                            future = dataSource.loadViewData((MailboxMSGOrcaPinnedMessages$LoadViewDataOptions) futureLambda.tertiary, threadKey,
                                                    0, timestamp, false, true);
                                            break startFuture;
                                        }
                                    // Kind 31 loads pinned messages through the repository held by
                                    // the PinnedMessagesFragment in primary. A repository that was
                                    // never assigned is reported by its property name and then
                                    // thrown before any load starts. With a repository present,
                                    // control breaks to the shared loadPinned tail.
                                    case 31:
                                        {
                                            pinnedLambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = pinnedLambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                // Label 1 means loadPinnedMessages has resumed. Its
                                                // value is not needed, so the body ends.
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            pinnedMessageRepository = ((PinnedMessagesFragment) pinnedLambda.primary).pinnedMessageRepository;
                                            if (pinnedMessageRepository == null) {
                                                Preconditions2.reportUninitializedProperty("pinnedMessageRepository");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            break loadPinned;
                                        }
                                    case 32:
                                        return fetchRelatedMessages(result, self);
                                    // Kind 33 matches kind 31, except that the repository comes
                                    // from the MsysPinnedMessagesListBottomSheet in primary. It
                                    // has the same unset-property check and reaches the same tail
                                    // with the callback in secondary and the session in tertiary.
                                    case 33:
                                        {
                                            pinnedLambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = pinnedLambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            MsysPinnedMessagesListBottomSheet sheet = (MsysPinnedMessagesListBottomSheet) pinnedLambda.primary;
                                            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                            pinnedMessageRepository = sheet.pinnedMessageRepository;
                                            if (pinnedMessageRepository == null) {
                                                Preconditions2.reportUninitializedProperty("pinnedMessageRepository");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            break loadPinned;
                                        }
                                    // Kind 34 runs in a single step. It resolves the summary
                                    // loader from the dependencies in primary and returns whatever
                                    // load answers for the session in secondary and the ThreadKey
                                    // in tertiary. That answer becomes the lambda's result.
                                    case 34:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            if (lambda.label != 0) {
                                                throw CoroutineUtils.illegalResume();
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            return ((ThreadSummaryLoader) LazyInjected.resolve(((ThreadSummaryDependencies) lambda.primary).summaryLoader))
                                                    .load((FbUserSession) lambda.secondary, (ThreadKey) lambda.tertiary);
                                        }
                                    // Kind 35 opens a fixed link through the DeepLinkRouter
                                    // resolved from primary. It uses the context in secondary, the
                                    // session in tertiary and the MALWARE_INTERVENTION_LEARN_MORE
                                    // entry point. If parsing fails with one of the two caught
                                    // exceptions, uri stays null and nothing opens. Kind 47 runs
                                    // the identical body with the same slot layout.
                                    case 35:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            if (lambda.label != 0) {
                                                throw CoroutineUtils.illegalResume();
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            Uri uri = null;
                                            try {
                                                uri = UriParser.parse("https://www.facebook.com/help/messenger-app/3636790753301830?cms_platform=android-app&helpref=platform_switcher&ref=learn_more");
                                            } catch (SecurityException | UnsupportedOperationException ignored) {
                                                // an unparsable link opens nothing
                                            }
                                            if (uri != null) {
                                                FbUserSession session = (FbUserSession) lambda.tertiary;
                                                Context context = (Context) lambda.secondary;
                                                ((DeepLinkRouter) LazyInjected.resolveInstance(lambda.primary))
                                                        .openLink(context, uri, session,
                                                        EntryPoint7.MALWARE_INTERVENTION_LEARN_MORE);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 36 archives the ThreadKey in tertiary through the
                                    // InboxMultiSelectEventHandler in primary. Whether the answer
                                    // arrives directly or as the resumed value at label 1, it is
                                    // checked with CollectionFactory.isTrue. Each accepted answer
                                    // adds exactly one to the IntBox in secondary; any other
                                    // answer leaves the count unchanged.
                                    case 36:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                            } else {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                InboxMultiSelectEventHandler handler = (InboxMultiSelectEventHandler) lambda.primary;
                                                ThreadKey key = (ThreadKey) lambda.tertiary;
                                                ThreadFolderAction action = ThreadFolderAction.ARCHIVE;
                                                // label is set before the call. If applyFolderAction
                                                // suspends, the resume then takes the step-1 branch,
                                                // where outcome already holds the resumed value.
                                                lambda.label = 1;
                                                outcome = InboxMultiSelectEventHandler.applyFolderAction(action, key, handler, lambda);
                                                if (outcome == suspendedState) {
                                                    return suspendedState;
                                                }
                                            }
                                            if (CollectionFactory.isTrue(outcome)) {
                                                ((IntBox) lambda.secondary).element++;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 37 fetches the thread summary once and emits it to the
                                    // DataCollector in secondary. At label 0 it builds the request
                                    // and leaves the switch to request.await. At label 1 the await
                                    // has resumed and the summary is emitted, with label set to 2.
                                    // At label 2 the emit has resumed and the body ends. Kind 38
                                    // differs only in the repository type and the caller-context
                                    // name.
                                    case 37:
                                        summaryLambda = (CoroutineWorker2) self;
                                        collector = (DataCollector) summaryLambda.secondary;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        summaryStep = summaryLambda.label;
                                        if (summaryStep == 0) {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            MetaAiThreadSummaryRepository repository = (MetaAiThreadSummaryRepository) summaryLambda.primary;
                                            ThreadSummaryFetcher fetcher = repository.summaryFetcher;
                                            ThreadKey key = repository.threadKey;
                                            FbUserSession session = repository.session;
                                            CallerContext context = CallerContext.fromName("MetaAiThreadSummaryRepository");
                                            request = ThreadSummaryFetcher.fetch(FetchPolicy.DEFAULT, session, context, fetcher, key);
                                            // Storing the collector back into secondary keeps it
                                            // in the slot across the await. It is cleared only
                                            // just before the emit.
                                            summaryLambda.secondary = collector;
                                            summaryLambda.label = 1;
                                            break;
                                        }
                                        // Any label other than 0 goes to the check after
                                        // resumeSummary. That check tells the after-await step
                                        // from the after-emit step.
                                        break resumeSummary;
                                    // Kind 38 is the singleton-repository copy of kind 37. It
                                    // builds the same fetch from the same three repository fields.
                                    case 38:
                                        summaryLambda = (CoroutineWorker2) self;
                                        collector = (DataCollector) summaryLambda.secondary;
                                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        summaryStep = summaryLambda.label;
                                        if (summaryStep == 0) {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            MetaAiThreadSummarySingletonRepository repository = (MetaAiThreadSummarySingletonRepository) summaryLambda.primary;
                                            ThreadSummaryFetcher fetcher = repository.summaryFetcher;
                                            ThreadKey key = repository.threadKey;
                                            FbUserSession session = repository.session;
                                            CallerContext context = CallerContext.fromName("MetaAiThreadSummarySingletonRepository");
                                            request = ThreadSummaryFetcher.fetch(FetchPolicy.DEFAULT, session, context, fetcher, key);
                                            summaryLambda.secondary = collector;
                                            summaryLambda.label = 1;
                                            break;
                                        }
                                        break resumeSummary;
                                    // Kind 39 starts an image fetch through the ImagePipeline in
                                    // secondary for the uri in tertiary, with the prefetcher's
                                    // caller context and a fixed tag. It then hands the request to
                                    // InboxTrayStoryPreviewImagePrefetcher.prefetch at label 1.
                                    // Whatever prefetch returns is only compared with the
                                    // suspension marker.
                                    case 39:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            InboxTrayStoryPreviewImagePrefetcher prefetcher = (InboxTrayStoryPreviewImagePrefetcher) lambda.primary;
                                            CacheKeyHelper fetchRequest = ((ImagePipeline) lambda.secondary)
                                                    .fetchImage((Uri) lambda.tertiary, null, InboxTrayStoryPreviewImagePrefetcher.CALLER_CONTEXT,
                                                    "inbox_tray_story_preview_prefetch");
                                            lambda.label = 1;
                                            stepResult = InboxTrayStoryPreviewImagePrefetcher.prefetch(fetchRequest, prefetcher, lambda);
                                            break checkSuspended;
                                        }
                                    // Kind 40 uploads encoded media through the NoteUploader in
                                    // tertiary. It passes the bytes from secondary with the
                                    // draft's media type and media id, and null for the bitmap.
                                    // upload takes bitmap, media type, media id, continuation and
                                    // bytes in that order.
                                    case 40:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            NoteUploader uploader = (NoteUploader) lambda.tertiary;
                                            NoteMediaDraft draft = (NoteMediaDraft) lambda.primary;
                                            String mediaId = draft.mediaId;
                                            byte[] bytes = (byte[]) lambda.secondary;
                                            NoteMediaType mediaType = draft.mediaType;
                                            lambda.label = 1;
                                            stepResult = uploader.upload(null, mediaType, mediaId, lambda, bytes);
                                            break checkSuspended;
                                        }
                                    // Kind 41 is the bitmap variant of kind 40. It passes the
                                    // Bitmap held by the ObjectRef in secondary and the draft's
                                    // media id, with null for the media type and for the bytes.
                                    // Like 40, it finishes with Unit once the upload has resumed.
                                    case 41:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            NoteUploader uploader = (NoteUploader) lambda.tertiary;
                                            Bitmap bitmap = (Bitmap) ((ObjectRef) lambda.secondary).element;
                                            String mediaId = ((NoteImageDraft) lambda.primary).mediaId;
                                            lambda.label = 1;
                                            stepResult = uploader.upload(bitmap, null, mediaId, lambda, null);
                                            break checkSuspended;
                                        }
                                    // Kind 42 fetches inspiration data once, using a fetcher
                                    // resolved from tertiary. The answer, taken either directly or
                                    // as the resumed value at label 1, is written into secondary
                                    // through DrawableFactory.setValue.
                                    case 42:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                            } else {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                NoteCreationInspirationFetcher fetcher = (NoteCreationInspirationFetcher) LazyInjected.resolveInstance(lambda.tertiary);
                                                lambda.label = 1;
                                                outcome = fetcher.fetch(lambda);
                                                if (outcome == suspendedState) {
                                                    return suspendedState;
                                                }
                                            }
                                            DrawableFactory.setValue(lambda.secondary, outcome);
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 43 subscribes an UpdateCollector, built from tertiary,
                                    // primary and the constant 5, to the shared updates of the
                                    // StatusObserver in secondary. The first pass and a resume at
                                    // label 1 both fall through to the UnreachableCodeException.
                                    // The body therefore ends only through cancellation or an
                                    // exception raised while collecting.
                                    case 43:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                            } else {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                SharedUpdates updates = ((StatusObserver) lambda.secondary).updates;
                                                Object target = lambda.primary;
                                                Object source = lambda.tertiary;
                                                UpdateCollector updateCollector = new UpdateCollector(source, target, 5);
                                                lambda.label = 1;
                                                if (updates.collect(updateCollector, lambda) == suspendedState) {
                                                    return suspendedState;
                                                }
                                            }
                                            // collecting a shared flow never completes normally
                                            throw new UnreachableCodeException(0);
                                        }
                                    // Kinds 44 and 45 also run in helpers, loadMoreMemes and
                                    // awaitUploadProgress.
                                    case 44:
                                        return loadMoreMemes(result, self);
                                    case 45:
                                        return awaitUploadProgress(result, self);
                                    // Kind 47 runs the same body as kind 35, with the router in
                                    // primary, the context in secondary and the session in
                                    // tertiary.
                                    case 47:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            if (lambda.label != 0) {
                                                throw CoroutineUtils.illegalResume();
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            Uri uri = null;
                                            try {
                                                uri = UriParser.parse("https://www.facebook.com/help/messenger-app/3636790753301830?cms_platform=android-app&helpref=platform_switcher&ref=learn_more");
                                            } catch (SecurityException | UnsupportedOperationException ignored) {
                                                // an unparsable link opens nothing
                                            }
                                            if (uri != null) {
                                                FbUserSession session = (FbUserSession) lambda.tertiary;
                                                Context context = (Context) lambda.secondary;
                                                ((DeepLinkRouter) LazyInjected.resolveInstance(lambda.primary))
                                                        .openLink(context, uri, session,
                                                        EntryPoint7.MALWARE_INTERVENTION_LEARN_MORE);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 48 submits one VistaTimestampEvent to the sink of the
                                    // CoreVistaManager in primary, then waits for the Job in
                                    // tertiary to finish. A null Number in secondary throws
                                    // through CollectionFactory.throwNullIllegalState before any
                                    // event is built or sent.
                                    case 48:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            VistaEventSink sink = ((CoreVistaManager) lambda.primary).eventSink;
                                            Number timestamp = (Number) lambda.secondary;
                                            if (timestamp == null) {
                                                throw CollectionFactory.throwNullIllegalState();
                                            }
                                            long longValue = timestamp.longValue();
                                            VistaTimestampEvent event = new VistaTimestampEvent();
                                            event.timestamp = longValue;
                                            // This volatile write sits after the event's timestamp
                                            // is set and before submit hands the event on. As a
                                            // volatile write, it keeps that earlier store from
                                            // being reordered past it.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            sink.submit(event);
                                            Job job = (Job) lambda.tertiary;
                                            lambda.label = 1;
                                            stepResult = job.join(lambda);
                                            break checkSuspended;
                                        }
                                    // Kind 49 replaces any job registered under the key in
                                    // tertiary. The old job is removed from the JobRegistry's map
                                    // in primary and cancelled. A ThreadTask built from secondary,
                                    // the key and the registry then runs through
                                    // CoroutineLauncher2.runInScope, and whatever it returns at
                                    // label 1 becomes this lambda's result.
                                    case 49:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            // When no job is registered for the key, remove yields
                                            // null, and that null is what SpacingFactory.cancelJob
                                            // receives.
                                            SpacingFactory.cancelJob((Job) ((JobRegistry) lambda.primary).jobs.remove(lambda.tertiary));
                                            Object registry = lambda.primary;
                                            Object key = lambda.tertiary;
                                            Object value = lambda.secondary;
                                            lambda.label = 1;
                                            awaited = CoroutineLauncher2.runInScope(lambda, new ThreadTask(value, key, registry, null, 9));
                                            break awaitFuture;
                                        }
                                    // Kind 50 polls while the holder in secondary stays pending:
                                    // it waits one second, then refreshes the holder in tertiary
                                    // from primary with the constant 20. The first pass does no
                                    // refresh before its first delay. A resume at label 1 performs
                                    // the refresh that follows the delay and then re-checks. A
                                    // holder that is not pending at the start ends the body
                                    // without any refresh.
                                    case 50:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                ProgressUpdater.update((MutableStateHolder) lambda.tertiary, lambda.primary, 20);
                                            } else {
                                                ResultUnwrapper2.throwOnFailure(result);
                                            }
                                            // refreshes once a second while the holder stays pending
                                            while (StateUtils.isPending((MutableStateHolder) lambda.secondary)) {
                                                lambda.label = 1;
                                                // DelayHelper.delay suspends for 1000 ms. label
                                                // stays 1 for every round, so each resume runs the
                                                // same refresh-then-check sequence.
                                                if (DelayHelper.delay(lambda, 1000L) == suspendedState) {
                                                    return suspendedState;
                                                }
                                                ProgressUpdater.update((MutableStateHolder) lambda.tertiary, lambda.primary, 20);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 51 starts event observation on the
                                    // MetaAIRichTextComponentV2 in primary, using the context in
                                    // tertiary. The RichTextUpdateHandler wraps the holder in
                                    // secondary, so observed updates are written into that holder.
                                    // The body finishes with Unit once observeEvents returns or
                                    // resumes.
                                    case 51:
                                        {
                                            CoroutineWorker2 lambda = (CoroutineWorker2) self;
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int step = lambda.label;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    throw CoroutineUtils.illegalResume();
                                                }
                                                ResultUnwrapper2.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            ResultUnwrapper2.throwOnFailure(result);
                                            MetaAIRichTextComponentV2 component = (MetaAIRichTextComponentV2) lambda.primary;
                                            RichTextContext context = (RichTextContext) lambda.tertiary;
                                            MutableStateHolder holder = (MutableStateHolder) lambda.secondary;
                                            RichTextUpdateHandler handler = new RichTextUpdateHandler(holder, null);
                                            lambda.label = 1;
                                            stepResult = MetaAIRichTextComponentV2.observeEvents(context, component, lambda, handler);
                                            break checkSuspended;
                                        }
                                    // Any kind outside these cases gets null instead of a result.
                                    // invokeSuspend routes only the kinds it does not handle
                                    // itself, and create never produces a kind above 53.
                                    default:
                                        return null;
                                }
                                // Reached only from kinds 37 and 38 at label 0, after the request
                                // was built and label set to 1. A suspended await returns the
                                // marker; otherwise the fetched value goes straight to the emit
                                // below.
                                outcome = request.await(summaryLambda);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                break emitSummary;
                            }
                            // Reached for labels other than 0 in kinds 37 and 38. Label 1 means
                            // the await has resumed and the value in outcome must still be
                            // emitted. Any other label means the emit has resumed, so the body
                            // finishes with Unit.
                            if (summaryStep != 1) {
                                ResultUnwrapper2.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        // The slots are cleared before the emit, so the suspended frame no longer
                        // references captured values. The collector is still held in the local
                        // variable passed to emit. label 2 marks the after-emit resume point.
                        summaryLambda.secondary = null;
                        summaryLambda.tertiary = null;
                        summaryLambda.label = 2;
                        stepResult = collector.emit(outcome, summaryLambda);
                        break checkSuspended;
                    }
                    // Shared tail of kinds 31 and 33. Both keep the PinnedMessagesCallback in
                    // secondary and the session in tertiary.
                    PinnedMessagesCallback callback = (PinnedMessagesCallback) pinnedLambda.secondary;
                    FbUserSession session = (FbUserSession) pinnedLambda.tertiary;
                    pinnedLambda.label = 1;
                    stepResult = pinnedMessageRepository.loadPinnedMessages(session, callback, pinnedLambda);
                }
                // stepResult comes from prefetch, upload, job.join, observeEvents, the summary
                // emit or loadPinnedMessages. Any value other than the suspension marker is
                // discarded, and the body ends with Unit.
                if (stepResult == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Shared tail of kinds 28 and 30. label 1 is set just before the await, so the next
            // resume takes the branch that returns the future's value.
            futureLambda.label = 1;
            awaited = CancellableTask.await(future, futureLambda);
        }
        // Both branches return the same value. For kind 49 it is what runInScope produced, and for
        // 28 and 30 it is what CancellableTask.await produced.
        if (awaited != suspended) {
            return awaited;
        }
        return suspended;
    }

    /**
     * Kind 23 runs in a single step. It copies two item lists into the
     * CatchUpBannerItemSupplierImplementation in primary and logs a loaded step. This happens only
     * when the supplier is enabled, its current BannerState is not dismissed, and the
     * CatchUpConfig obtained from the injector with id 83706 reports enabled. If any check fails,
     * the supplier's lists stay as they were.
     */
    public static Object loadBannerItems(Object result, Object self) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        CatchUpBannerItemSupplierImplementation implementation = (CatchUpBannerItemSupplierImplementation) lambda.primary;
        if (implementation.enabled && !((BannerState) implementation.bannerState.getValue()).dismissed
                && ((CatchUpConfig) ServiceLocator4.getInstance(((CatchUpBannerItemSupplierImplementation) lambda.primary).injector, 83706)).isEnabled()) {
            CatchUpBannerItemSupplierImplementation target = (CatchUpBannerItemSupplierImplementation) lambda.primary;
            // tertiary becomes items and secondary becomes secondaryItems. The log step name comes
            // from StringTable11 entry 971.
            target.items = (List) lambda.tertiary;
            target.secondaryItems = (List) lambda.secondary;
            target.eventLogger.logStep(StringTable11.getString(971), "loaded");
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 32 fetches the messages related to the ids in tertiary through the
     * RelatedMessagesFetcher in secondary and pushes them into the RelatedMessagesBottomSheet in
     * primary. A CancellationException is always rethrown, so cancelling the coroutine still stops
     * it. Any other Exception ends the body quietly with Unit, whether it comes from the fetch,
     * from the resumed value or from updating the sheet.
     */
    public static Object fetchRelatedMessages(Object result, Object self) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // A failed fetch arrives here as a failed resume value. throwOnFailure rethrows it, so
            // the catches below treat it exactly like an exception thrown directly by fetch.
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                RelatedMessagesFetcher fetcher = (RelatedMessagesFetcher) lambda.secondary;
                ArrayList messageIds = (ArrayList) lambda.tertiary;
                lambda.label = 1;
                // result is overwritten with the fetch's answer, so the code after the if/else
                // reads the list from the same variable on both the direct and the resumed path.
                result = fetcher.fetch(messageIds, lambda);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        }
        try {
            // A result that is not a List fails the cast with ClassCastException, which the
            // generic catch below swallows.
            List list = (List) result;
            RelatedMessagesBottomSheet sheet = (RelatedMessagesBottomSheet) lambda.primary;
            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            sheet.relatedMessages = list;
            // Only a sheet that is added and whose LithoView already has a ComponentTree gets a
            // rebuilt component. Otherwise only the stored relatedMessages field changes.
            if (sheet.isAdded()) {
                ComponentTree tree = ((LithoView) sheet.getLithoView()).A01;
                if (tree != null) {
                    tree.A0U(sheet.createComponent(sheet.getLithoView().A0B));
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // a failed refresh leaves the sheet as it was
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 44 asks the MemeTrayViewModel in primary for the next page of 10 memes for the
     * MemeQuery in secondary. A BooleanRef, passed to MemeLoadCallback and kept in tertiary across
     * the suspension, is read by the failure path to tell whether results came back. Every exit
     * rewrites the state flow with loading false. Cancellation and any Throwable that is not an
     * Exception are rethrown after that reset. A plain Exception is logged and may count toward
     * the stop limit.
     */
    public static Object loadMoreMemes(Object result, Object self) {
        try {
            CoroutineWorker2 lambda = (CoroutineWorker2) self;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = lambda.label;
            finished: {
                Throwable failure;
                resetLoading: {
                    CancellationException cancellation;
                    rethrowCancellation: {
                        BooleanRef hadResults;
                        Exception error;
                        if (step != 0) {
                            if (step != 1) {
                                failure = CoroutineUtils.illegalResume();
                                throw failure;
                            }
                            hadResults = (BooleanRef) lambda.tertiary;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break finished;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break rethrowCancellation;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break resetLoading;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // The flag is created fresh on the first pass and stored in tertiary
                            // before suspending, so the resume path reads the same object the
                            // callback wrote to.
                            hadResults = new BooleanRef();
                            try {
                                try {
                                    MemeTrayViewModel model = (MemeTrayViewModel) lambda.primary;
                                    MemeQuery query = (MemeQuery) lambda.secondary;
                                    Integer pageSize = IteratorUtil.valueOf(10);
                                    MemeLoadCallback callback = MemeLoadCallback.create(hadResults, 74);
                                    lambda.tertiary = hadResults;
                                    lambda.label = 1;
                                    // loadMemes receives the query, the model, the page size 10,
                                    // this continuation, the callback and false. When it does not
                                    // suspend, the body goes straight to the success tail.
                                    if (MemeTrayViewModel.loadMemes(query, model, pageSize, lambda, callback, false) == suspended) {
                                        return suspended;
                                    }
                                    break finished;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break rethrowCancellation;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break resetLoading;
                            }
                        }
                        // Reached only for an Exception other than cancellation, whether it was
                        // thrown by loadMemes directly or carried by the resumed value.
                        try {
                            Logger4.warnWithThrowable("MemeTrayViewModel", "Failed to load more memes", error);
                            // A failure after some results arrived does not count: the failure
                            // counter resets to 0 and the success tail runs.
                            if (hadResults.element) {
                                ((MemeTrayViewModel) lambda.primary).failureCount = 0;
                                break finished;
                            }
                            MemeTrayViewModel model = (MemeTrayViewModel) lambda.primary;
                            // after five failures in a row paging stops
                            if (++model.failureCount >= 5) {
                                // Worked example: with failureCount at 4, one more failure without
                                // results makes it 5. The state is then rewritten with hasMore
                                // false, keeping query, items, page and the current loading flag,
                                // and stopPaging runs. With failureCount at 2, the counter only
                                // rises to 3.
                                MutableStateFlow stateFlow = model.state;
                                Object expected;
                                FetchResult current;
                                List items;
                                int page;
                                // Compare-and-set loop. It re-reads the state and retries until no
                                // other writer changed it between the read and the write, so
                                // concurrent updates to items or page are not lost.
                                do {
                                    Object value;
                                    expected = value = stateFlow.getValue();
                                    current = (FetchResult) value;
                                    items = current.items;
                                    page = current.page;
                                } while (!stateFlow.compareAndSet(expected, FetchResult.create(current.query, items, page, false, current.loading)));
                                MemeTrayViewModel.stopPaging((MemeTrayViewModel) lambda.primary);
                            }
                            break finished;
                        } catch (Throwable caught) {
                            failure = caught;
                            break resetLoading;
                        }
                    }
                    // Throwing and immediately catching the cancellation moves it into failure. It
                    // then shares the reset-then-rethrow tail with the other throwables.
                    try {
                        throw cancellation;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Failure tail. It writes loading false, keeping query, items, page and hasMore,
                // then rethrows the original throwable.
                MutableStateFlow stateFlow = ((MemeTrayViewModel) lambda.primary).state;
                Object expected;
                FetchResult current;
                List items;
                int page;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    current = (FetchResult) value;
                    items = current.items;
                    page = current.page;
                } while (!stateFlow.compareAndSet(expected, FetchResult.create(current.query, items, page, current.hasMore, false)));
                throw failure;
            }
            // Success tail. It performs the same loading reset, keeping hasMore as it is, and
            // finishes with Unit.
            MutableStateFlow stateFlow = ((MemeTrayViewModel) lambda.primary).state;
            Object expected;
            FetchResult current;
            List items;
            int page;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (FetchResult) value;
                items = current.items;
                page = current.page;
            } while (!stateFlow.compareAndSet(expected, FetchResult.create(current.query, items, page, current.hasMore, false)));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 45 waits at most 30000 ms for an UploadProgressWaiter built from secondary to complete.
     * A completed wait changes nothing. A timeout cancels the target in tertiary through
     * DrawableFactory.cancel and logs a warning; which warning text is used depends on the
     * offlineThreading flag of the UploadOverlayState in primary.
     */
    public static Object awaitUploadProgress(Object result, Object self) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Object source = lambda.secondary;
            UploadProgressWaiter waiter = new UploadProgressWaiter(source, null, 0);
            lambda.label = 1;
            // withTimeoutOrNull either returns the waiter's value or null on timeout. The value is
            // put in result, so the resumed path and the direct path share the null check below.
            result = DelayHelper2.withTimeoutOrNull(lambda, waiter, 30000L);
            if (result == suspended) {
                return suspended;
            }
        }
        // null means no progress arrived before the timeout
        if (result == null) {
            DrawableFactory.cancel(lambda.tertiary);
            Logger4.warn("MediaUploadProgressOverlayComponent",
                    ((UploadOverlayState) lambda.primary).offlineThreading ? "No upload bytes reported for offline threading id subscription"
                    : "No upload bytes reported for attachment pk subscription");
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 loads calendar settings for the HomebaseCalendarsFragment in primary, stores them on
     * the fragment and refreshes its view. Any Exception that is not cancellation is logged and
     * replaced by EmptyCalendarSettings.INSTANCE, whether it was thrown by loadSettings, carried
     * by the resumed value or raised by the cast. The fragment therefore always gets a settings
     * object. A CancellationException is rethrown before the fragment is touched.
     */
    public static Object loadCalendarSettings(Object result, Object self) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        HomebaseCalendarsFragment fragment;
        CalendarSettings settings;
        apply: {
            CancellationException cancellation;
            cancelled: {
                HomebaseCalendarsFragment owner;
                Exception error;
                failedOnStart: {
                    failedOnResume: {
                        if (step != 0) {
                            if (step != 1) {
                                throw CoroutineUtils.illegalResume();
                            }
                            fragment = (HomebaseCalendarsFragment) lambda.tertiary;
                            owner = (HomebaseCalendarsFragment) lambda.secondary;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break failedOnResume;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            fragment = (HomebaseCalendarsFragment) lambda.primary;
                            try {
                                try {
                                    // The fragment is stored in secondary and tertiary before
                                    // suspending, because the resume path reads it back from those
                                    // slots rather than from primary.
                                    lambda.secondary = fragment;
                                    lambda.tertiary = fragment;
                                    lambda.label = 1;
                                    result = HomebaseCalendarsFragment.loadSettings(fragment, lambda);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    owner = fragment;
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    break cancelled;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                owner = fragment;
                                break failedOnStart;
                            }
                        }
                        try {
                            try {
                                // A result that is not a CalendarSettings fails this cast, is
                                // treated like any other exception, and falls back to the empty
                                // settings.
                                settings = (CalendarSettings) result;
                                break apply;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            }
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                // error always has a value here, because every path into this block assigns it
                // first. owner is assigned to fragment so the apply step below has a target.
                Logger4.errorWithThrowable("HomebaseCalendarsFragment", "Homebase calendar settings load failed", error);
                settings = EmptyCalendarSettings.INSTANCE;
                fragment = owner;
                break apply;
            }
            throw cancellation;
        }
        // fragment is the same object that was stored in primary, so refreshView runs on the
        // fragment whose settings were just set.
        fragment.settings = settings;
        ((FragmentHolder) lambda.primary).refreshView();
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 builds a ThreadContext from the environment's context, session and
     * MailboxThreadSourceKey. It looks up the matching configuration flow in the factory's
     * configurationCache and collects it with a ComposerConfigCollector built from all three
     * slots. primary is read both as the ComposerEnvironment and as the
     * BaseXappComposerConfigurationFactory, so the object passed must be both. The body ends with
     * Unit only when the collection returns.
     */
    public static Object collectComposerConfig(Object result, Object self) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ComposerEnvironment environment = (ComposerEnvironment) lambda.primary;
            String[] fieldNames = ComposerEnvironment.FIELD_NAMES;
            FbUserSession session = environment.session;
            Context context = environment.context;
            MailboxThreadSourceKey key = environment.threadSourceKey;
            ThreadContext threadContext = new ThreadContext(context, session, key);
            DataFlow flow = ConfigurationLookup.lookup(((BaseXappComposerConfigurationFactory) lambda.primary).configurationCache, threadContext).flow;
            Object first = lambda.secondary;
            Object factory = lambda.primary;
            Object third = lambda.tertiary;
            ComposerConfigCollector configCollector = new ComposerConfigCollector(1, first, factory, third);
            lambda.label = 1;
            // A suspended collect returns the marker. A later resume at label 1 only checks for
            // failure and finishes.
            if (flow.collect(configCollector, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 renders the bot editor for the BotFormViewState in tertiary. It then records the bot
     * id, shows any error, clears a first-load error once, and may log an image-replace exposure.
     * Everything after the rendering runs even when the DismissHolder in primary has no LithoView
     * yet. A missing content manager throws before rendering.
     */
    public static Object bindEditorView(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        BotFormViewState viewState = (BotFormViewState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        DismissHolder fragment = (DismissHolder) lambda.primary;
        LithoView view = fragment.lithoView;
        if (view != null) {
            int[] styleIds = BotEditorComponent.STYLE_IDS;
            FbUserSession session = DrawableFactory.getSession(fragment.userSession);
            MigColorScheme scheme = InternalHelpers.getColorScheme(((DismissHolder) lambda.primary).colorScheme);
            DismissHolder editor = (DismissHolder) lambda.primary;
            ContentViewManager manager = editor.contentViewManager;
            if (manager == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            BotSettings settings = viewState.settings;
            BotHeaderState header = viewState.header;
            BotPreview preview = viewState.preview;
            EntryPoint2 mode = DismissHolder.getMode(editor);
            // saving is true only when the view state's flag equals true, so a null flag counts as
            // not saving.
            boolean saving = FunctionsHelper.equalsBoolean(viewState.saving, true);
            int deletionDuration = CoroutineUtils.getConfigInt(ProviderFactory.getMobileConfig((FbUserSession) sessionValueC(lambda)), 72621961330951173L);
            DismissHolder host = (DismissHolder) lambda.primary;
            AnimatedAlpha alpha = host.animatedAlpha;
            String imageUrl = settings != null ? settings.imageUrl : null;
            boolean layoutFlag = BundleReader.readFlag(host.userSession);
            boolean featureEnabled = MetaAiGating.isFeatureEnabled((FbUserSession) sessionValueC(lambda));
            DismissHolder owner = (DismissHolder) lambda.primary;
            CallbackDispatcher callback = DrawableFactory.createCallback(owner, 1);
            boolean replaceEnabled;
            // Image replacement is offered only in EDIT mode and only when the config boolean is
            // on. Any other mode gets false without reading the config.
            if (DismissHolder.getMode(owner) == EntryPoint2.EDIT) {
                boolean enabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(sessionValueC(lambda)), 72340486355621917L);
                replaceEnabled = true;
                if (!enabled) {
                    replaceEnabled = false;
                }
            } else {
                replaceEnabled = false;
            }
            // This config read goes through getMobileConfigWithFlags with flags 0, unlike the
            // others in this method.
            boolean extraEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfigWithFlags(sessionValueC(lambda), 0), 72340026794906207L);
            String entryPoint = AiBotCreationViewModel.getEntryPoint(((DismissHolder) lambda.primary).viewModel);
            view.A14(new BotEditorComponent(null, session, alpha, settings, header, preview, mode, manager, scheme, imageUrl, entryPoint, callback, 1000, deletionDuration, 30, saving, true, layoutFlag,
                    false, featureEnabled, replaceEnabled, false, extraEnabled));
        }
        ObjectRef botIdRef = (ObjectRef) lambda.secondary;
        BotSettings settings = viewState.settings;
        String botId;
        Long parsedId;
        // Long.parseLong throws NumberFormatException for an id that is not a number, which ends
        // the body with that exception. A missing settings object or id stores null instead.
        if (settings != null && (botId = settings.botId) != null) {
            long parseLong = Long.parseLong(botId);
            parsedId = new Long(parseLong);
        } else {
            parsedId = null;
        }
        // The parsed id goes into the ObjectRef in secondary. handleEditResult and
        // handleEditSaveEffect read their bot id from the element of an ObjectRef in the same
        // slot.
        botIdRef.element = parsedId;
        DismissHolder editor = (DismissHolder) lambda.primary;
        showError: {
            String message;
            // The settings' own error message takes priority over the header's. When neither
            // exists, the whole error block is skipped.
            if (settings == null || (message = settings.errorMessage) == null) {
                BotHeaderState header = viewState.header;
                if (header == null) {
                    break showError;
                }
                message = header.errorMessage;
                if (message == null) {
                    break showError;
                }
            }
            // Showing the error also dismisses progress and reloads the content manager when one
            // exists.
            DismissHolder.showError(editor, DialogHelper.getErrorTitle(editor), message);
            UiHelpers.dismissProgress(editor);
            ContentViewManager manager = editor.contentViewManager;
            if (manager != null) {
                manager.reload();
            }
        }
        DismissHolder host = (DismissHolder) lambda.primary;
        BotHeaderState header = viewState.header;
        // Runs at most once per fragment. The header must be loaded with a pending result, the
        // settings must be unpublished, and firstLoad must still be true. Clearing firstLoad
        // before clearing the error makes later states skip this block.
        if (header != null && !header.loading && viewState.pendingResult != null) {
            BotSettings current = viewState.settings;
            if (current != null && !current.published && host.firstLoad) {
                host.firstLoad = false;
                ContentViewManager manager = host.contentViewManager;
                if (manager != null) {
                    manager.clearError();
                }
            }
        }
        // Exposure logging for image replacement. It needs EDIT mode, an image URL and the gate,
        // and the event is written only when the logger is sampled.
        if (DismissHolder.getMode((DismissHolder) lambda.primary) == EntryPoint2.EDIT && settings != null && settings.imageUrl != null && MetaAiGating.isImageReplaceEnabled((FbUserSession) sessionValueC(lambda))) {
            LazyInjected.preload(((DismissHolder) lambda.primary).gating);
            FbUserSession session = DrawableFactory.getSession(((DismissHolder) lambda.primary).userSession);
            AgentSurface surface = AiBotCreationViewModel.getSurface(((DismissHolder) lambda.primary).viewModel);
            String entryPoint = AiBotCreationViewModel.getEntryPoint(((DismissHolder) lambda.primary).viewModel);
            String flowType = AiBotCreationViewModel.getFlowType(((DismissHolder) lambda.primary).viewModel);
            String personaId = BotFormViewState.getPersonaId(((DismissHolder) lambda.primary).viewModel);
            EventLogger logger = ListUtils.createLogger(session);
            if (EventSampling.isSampled(logger)) {
                ListUtils.setEvent(logger, surface, "settings_main_screen_replace_image_shown", entryPoint);
                ListUtils.putString(logger, "flow_type", flowType);
                logger.addValue("persona_id", DialogUtils.parsePersonaId(personaId));
                logger.log();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 fetches bot templates for the MutationInput in secondary and turns each returned item
     * into a BotListItemState holding only its text. templatesState then gets the new list and
     * message, keeps the existing header, and sets the last flag false. settingsState gets a badge
     * derived from the response.
     */
    public static Object loadCreationTemplates(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            AiBotCreationViewModel model = (AiBotCreationViewModel) lambda.primary;
            AiBotCreationHolder holder = model.creationHolder;
            Context context = AiBotCreationViewModel.getContext(model);
            MutationInput input = (MutationInput) lambda.secondary;
            LazyInjected.preload(((AiBotCreationViewModel) lambda.primary).gating);
            // The config boolean is read before the fetch and passed as the last argument to
            // fetchTemplates.
            boolean enabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(((AiBotCreationViewModel) lambda.primary).userSession), 72340486356015137L);
            lambda.label = 1;
            result = holder.api.fetchTemplates(context, holder.session, input, lambda, enabled);
            if (result == suspended) {
                return suspended;
            }
        }
        // result holds either the direct answer or the resumed value at label 1, so both paths
        // convert the same response.
        BotListResponse response = (BotListResponse) result;
        List items = response.items;
        ArrayList states = ListCopier2.newArrayList(items);
        // Items are converted in response order. Each state object is filled before it is added to
        // the list.
        for (BotListItemResponse item : (List<BotListItemResponse>) items) {
            String text = item.text;
            BotListItemState state = new BotListItemState(0);
            state.text = text;
            // This volatile write follows the text assignment and precedes adding the state to the
            // list, keeping that store ordered ahead of the hand-off.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            states.add(state);
        }
        MutableStateFlow templates = ((AiBotCreationViewModel) lambda.primary).templatesState;
        Object expected;
        String message;
        BotHeaderState header;
        do {
            Object value;
            expected = value = templates.getValue();
            TemplatesState current = (TemplatesState) value;
            message = response.message;
            header = current.header;
        } while (!templates.compareAndSet(expected, new TemplatesState(header, message, states, false)));
        AiBotCreationViewModel model = (AiBotCreationViewModel) lambda.primary;
        MutableStateFlow settingsState = model.settingsState;
        Object previous;
        BotSettings updated;
        // A null settings value stays null. Otherwise the badge is BadgeState(showBadge,
        // badgeEnabled), where badgeEnabled needs both showBadge and the config boolean. For
        // example, showBadge true with the config off gives (true, false), and showBadge false
        // skips the config read and gives (false, false).
        do {
            Object value;
            previous = value = settingsState.getValue();
            BotSettings current = (BotSettings) value;
            if (current != null) {
                boolean showBadge = response.showBadge;
                boolean badgeEnabled;
                if (showBadge) {
                    // The gate preload and config read sit inside the retry loop, so they repeat
                    // on every failed compare-and-set.
                    LazyInjected.preload(model.gating);
                    boolean enabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(model.userSession), 72340486356867117L);
                    badgeEnabled = true;
                    if (!enabled) {
                        badgeEnabled = false;
                    }
                } else {
                    badgeEnabled = false;
                }
                updated = BotSettings.withBadge(current, new BadgeState(showBadge, badgeEnabled));
            } else {
                updated = null;
            }
        } while (!settingsState.compareAndSet(previous, updated));
        return Unit.INSTANCE;
    }

    /**
     * Kind 17 rebuilds the remix screen with the RemixState in tertiary and the current persona
     * state from the persona view model. Nothing is rendered when secondary holds no view. Kind 16
     * builds the same component the other way round: persona state from tertiary, remix state from
     * the creation view model, callback ids 40 to 43 and action 17 instead of 44 to 47 and 18.
     */
    public static Object bindRemixState(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        RemixState remixState = (RemixState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        LithoView view = (LithoView) lambda.secondary;
        if (view != null) {
            FbUserSession session = DrawableFactory.getSession(((UgcRemixFragment) lambda.primary).userSession);
            MigColorScheme scheme = InternalHelpers.getColorScheme(((UgcRemixFragment) lambda.primary).colorScheme);
            BaseBundle mArguments = ((Fragment) lambda.primary).mArguments;
            // The creator name is optional. Missing fragment arguments or a missing key give null.
            String creatorName = mArguments != null ? mArguments.getString("UGCRemixFragment.bot_creator_name") : null;
            UgcRemixFragment fragment = (UgcRemixFragment) lambda.primary;
            AnimatedAlpha alpha = fragment.animatedAlpha;
            MetaAiGating gating = (MetaAiGating) LazyInjected.resolve(fragment.gating);
            PersonaState personaState = (PersonaState) ((PersonaDetailViewModel) ((UgcRemixFragment) lambda.primary).personaViewModel.getValue()).personaState.getValue();
            UgcRemixFragment host = (UgcRemixFragment) lambda.primary;
            ContentViewManager manager = host.contentViewManager;
            RemixListener listener = host.remixListener;
            String botId = host.getBotId();
            AgentSurface surface = UgcRemixFragment.getSurface((UgcRemixFragment) lambda.primary);
            String entryPoint = AiBotCreationViewModel.getEntryPoint(((UgcRemixFragment) lambda.primary).viewModel);
            boolean layoutFlag = BundleReader.readFlag(((UgcRemixFragment) lambda.primary).userSession);
            Object owner = lambda.primary;
            CallbackDispatcher onPrimaryClick = DrawableFactory.createCallback(owner, 44);
            AiBotActionReference action = DrawableFactory.createAction(owner, 18);
            CallbackDispatcher onSecondaryClick = DrawableFactory.createCallback(owner, 45);
            CallbackDispatcher onTertiaryClick = DrawableFactory.createCallback(owner, 46);
            CallbackDispatcher onDismiss = DrawableFactory.createCallback(owner, 47);
            // These checks run before any field of the new component is set.
            FunctionsHelper.checkNotNullAll(session, scheme, alpha);
            Preconditions2.checkNotNullGating(gating);
            Preconditions2.checkNotNullListener(listener);
            RemixComponent component = new RemixComponent();
            component.session = session;
            component.colorScheme = scheme;
            component.creatorName = creatorName;
            component.animatedAlpha = alpha;
            component.gating = gating;
            component.personaState = personaState;
            component.remixState = remixState;
            component.contentViewManager = manager;
            component.listener = listener;
            component.botId = botId;
            component.surface = surface;
            component.entryPoint = entryPoint;
            component.layoutFlag = layoutFlag;
            component.onPrimaryClick = onPrimaryClick;
            component.action = action;
            component.onSecondaryClick = onSecondaryClick;
            component.onTertiaryClick = onTertiaryClick;
            component.onDismiss = onDismiss;
            // This volatile write follows all the field assignments and precedes handing the
            // component to the view, keeping those stores ordered ahead of the hand-off.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view.A14(component);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 reacts to the CreateResult in tertiary for the editor in primary. Success dismisses
     * progress, opens the bot when the id recorded in the ObjectRef in secondary is known, and
     * finishes the host activity. In-progress shows a progress dialog that is created once and
     * kept on the fragment. Failure shows its message and dismisses progress. Any other non-null
     * result throws through noWhenBranchMatched, and a null result does nothing.
     */
    public static Object handleEditResult(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CreateResult outcome = (CreateResult) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (outcome != null) {
            DismissHolder fragment = (DismissHolder) lambda.primary;
            Number botId = (Number) ((ObjectRef) lambda.secondary).element;
            if (outcome.equals(CreateSuccess.INSTANCE)) {
                UiHelpers.dismissProgress(fragment);
                if (botId != null) {
                    long longValue = botId.longValue();
                    ContentViewManager manager = fragment.contentViewManager;
                    if (manager != null) {
                        manager.openBot(longValue);
                    }
                }
                Activity activity = fragment.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (outcome.equals(CreateInProgress.INSTANCE)) {
                String string = fragment.requireContext().getString(2132018606);
                OnboardingCallback dialog = fragment.progressDialog;
                // A repeated in-progress result shows the stored dialog again instead of creating
                // a second one.
                if (dialog == null) {
                    dialog = DialogHelper.createProgressDialog(fragment, string);
                    fragment.progressDialog = dialog;
                }
                dialog.show();
            } else {
                if (!(outcome instanceof CreateFailure)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                DismissHolder.showError(fragment, DialogHelper.getErrorTitle(fragment), ((CreateFailure) outcome).message);
                UiHelpers.dismissProgress(fragment);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12 compares the RpgState in tertiary with the previous state held by the ObjectRef in
     * secondary. When a previous state exists and the status changed to IntegerValues.ONE or TWO,
     * a completion runnable is posted to the fragment's view. When the new state has a progress
     * number, the overlay is re-rendered with it. Every path records the new state before
     * returning.
     */
    public static Object handleProgressOverlay(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        RpgState state = (RpgState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        Object previous = ((ObjectRef) lambda.secondary).element;
        // Both branches treat a null new state the same way: they record null and return without
        // rendering.
        if (previous != null && (state != null ? state.status : null) != ((RpgState) previous).status) {
            if (state == null) {
                ((ObjectRef) lambda.secondary).element = state;
                return Unit.INSTANCE;
            }
            Integer status = state.status;
            if (status != null && (status == IntegerValues.ONE || status == IntegerValues.TWO)) {
                RpgFragment fragment = (RpgFragment) lambda.primary;
                View mView = fragment.mView;
                if (mView != null) {
                    // View.post runs the completion runnable later on the view's message queue,
                    // after this body returns.
                    mView.post(new RpgCompletionRunnable(fragment, state));
                }
            }
        } else if (state == null) {
            ((ObjectRef) lambda.secondary).element = state;
            return Unit.INSTANCE;
        }
        RpgFragment fragment = (RpgFragment) lambda.primary;
        Number progress = state.progress;
        if (progress != null) {
            // The overlay takes an int. The long is narrowed, so a progress of 75 stays 75. The
            // overlay is rebuilt with style 5 and the fragment's color scheme.
            int percent = (int) progress.longValue();
            LithoView rpgOverlayView = fragment.rpgOverlayView;
            if (rpgOverlayView != null) {
                MigColorScheme scheme = InternalHelpers.getColorScheme(fragment.colorScheme$delegate);
                Preconditions2.checkNotNullScheme(scheme);
                RpgOverlayComponent component = new RpgOverlayComponent();
                component.progress = percent;
                component.colorScheme = scheme;
                component.style = 5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rpgOverlayView.A13(component);
            }
        }
        ((ObjectRef) lambda.secondary).element = state;
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 is the creation-flow counterpart of handleEditResult, using
     * UgcEnhancedCreationReviewSettingsFragment. Progress is dismissed through the fragment's
     * stored progressDialog rather than UiHelpers.dismissProgress, and failures go to the
     * fragment's own showError. Unknown non-null results also throw through noWhenBranchMatched.
     */
    public static Object handleCreateResult(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CreateResult outcome = (CreateResult) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (outcome != null) {
            UgcEnhancedCreationReviewSettingsFragment fragment = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
            Number botId = (Number) ((ObjectRef) lambda.secondary).element;
            if (outcome.equals(CreateSuccess.INSTANCE)) {
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The bot is opened only when the id parsed earlier into the ObjectRef exists and
                // a content manager is present. The activity is finished either way.
                if (botId != null) {
                    long longValue = botId.longValue();
                    ContentViewManager manager = fragment.contentViewManager;
                    if (manager != null) {
                        manager.openBot(longValue);
                    }
                }
                Activity activity = fragment.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (outcome.equals(CreateInProgress.INSTANCE)) {
                String string = fragment.requireContext().getString(2132018606);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog == null) {
                    dialog = DialogHelper.createProgressDialog(fragment, string);
                    fragment.progressDialog = dialog;
                }
                dialog.show();
            } else {
                if (!(outcome instanceof CreateFailure)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                UgcEnhancedCreationReviewSettingsFragment.showError(fragment, DialogHelper.getErrorTitle(fragment), ((CreateFailure) outcome).message);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 3 reacts to the SaveResult in tertiary for the editor. Success dismisses progress,
     * reloads the content manager and opens the bot when its id is known. In-progress shows a
     * saving dialog created once. Failure shows the message and dismisses progress. Unlike the
     * create-result handlers, an unrecognised result is silently ignored.
     */
    public static Object handleEditSaveEffect(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        SaveResult outcome = (SaveResult) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (outcome != null) {
            DismissHolder fragment = (DismissHolder) lambda.primary;
            Number botId = (Number) ((ObjectRef) lambda.secondary).element;
            if (outcome.equals(SaveSuccess.INSTANCE)) {
                UiHelpers.dismissProgress(fragment);
                ContentViewManager manager = fragment.contentViewManager;
                if (manager != null) {
                    manager.reload();
                }
                if (botId != null) {
                    long longValue = botId.longValue();
                    // contentViewManager is read again before opening the bot. Both reads are of
                    // the same field, so a manager that is absent skips both the reload and the
                    // open.
                    ContentViewManager current = fragment.contentViewManager;
                    if (current != null) {
                        current.openBot(longValue);
                    }
                }
            } else if (outcome.equals(SaveInProgress.INSTANCE)) {
                String savingText = ListUtils.getSavingText(fragment);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog == null) {
                    dialog = DialogHelper.createProgressDialog(fragment, savingText);
                    fragment.progressDialog = dialog;
                }
                dialog.show();
            } else if (outcome instanceof SaveFailure) {
                DismissHolder.showError(fragment, DialogHelper.getErrorTitle(fragment), ((SaveFailure) outcome).message);
                UiHelpers.dismissProgress(fragment);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7 handles the save result in the same way for the creation fragment, dismissing through
     * its stored progressDialog on success and failure.
     */
    public static Object handleCreateSaveEffect(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        SaveResult outcome = (SaveResult) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (outcome != null) {
            UgcEnhancedCreationReviewSettingsFragment fragment = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
            Number botId = (Number) ((ObjectRef) lambda.secondary).element;
            if (outcome.equals(SaveSuccess.INSTANCE)) {
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ContentViewManager manager = fragment.contentViewManager;
                if (manager != null) {
                    manager.reload();
                }
                if (botId != null) {
                    long longValue = botId.longValue();
                    ContentViewManager current = fragment.contentViewManager;
                    if (current != null) {
                        current.openBot(longValue);
                    }
                }
            } else if (outcome.equals(SaveInProgress.INSTANCE)) {
                String savingText = ListUtils.getSavingText(fragment);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog == null) {
                    dialog = DialogHelper.createProgressDialog(fragment, savingText);
                    fragment.progressDialog = dialog;
                }
                dialog.show();
            } else if (outcome instanceof SaveFailure) {
                UgcEnhancedCreationReviewSettingsFragment.showError(fragment, DialogHelper.getErrorTitle(fragment), ((SaveFailure) outcome).message);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 runs one lookup per id in tertiary, all in parallel in the scope held in primary.
     * Each lookup combines the suspend function in secondary with one id, and addAsync appends it
     * to the list that awaitAll waits on. The answers are flattened into a set. Example: ids 1 and
     * 2 whose lookups return [a] and [a, b] give the set {a, b}.
     */
    public static Object collectRestrictedKeys(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineScope scope = (CoroutineScope) lambda.primary;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            java.util.Set ids = (java.util.Set) lambda.tertiary;
            SuspendFunction2 lookup = (SuspendFunction2) lambda.secondary;
            ArrayList deferred = ListCopier2.newArrayList(ids);
            Iterator iterator = ids.iterator();
            while (iterator.hasNext()) {
                // FunctionsHelper.nextLong reads the next id from the iterator as a long.
                long id = FunctionsHelper.nextLong(iterator);
                SpacingFactory.addAsync(deferred, new MobiClawE2EESearchRunner$findRestrictedServerThreadKeys$2$1$1(null, lookup, id), scope);
            }
            // The scope is dropped before suspending, since every lookup has already started by
            // this point.
            lambda.primary = null;
            lambda.label = 1;
            result = AwaitAllKt.awaitAll(deferred, lambda);
            if (result == suspended) {
                return suspended;
            }
        }
        // Flattening then converting to a set removes keys that several ids returned more than
        // once.
        return ListUtils2.toSet(ListUtils2.flatten((Iterable) result));
    }

    /**
     * Kind 21 tracks transitions of the NoteState in tertiary against the lastState stored on the
     * NotesSyncHelper in primary. Entering a PendingState from any other state, or from none,
     * stops the session callbacks and starts the tracker, but only while the helper is tracking. A
     * closed SessionCloseEvent right after a pending state resumes the session and stops the
     * tracker. Every call, repeated pending states included, stores the new state.
     */
    public static Object handleVisibility(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        NoteState state = (NoteState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        NotesSyncHelper helper = (NotesSyncHelper) lambda.primary;
        if (state != null && state instanceof PendingState) {
            NoteState previous = helper.lastState;
            // A pending state following another pending state skips this block and is only
            // recorded at the end.
            if (previous == null || !(previous instanceof PendingState)) {
                if (NotesSyncHelper.isTracking(helper)) {
                    ((LifecycleCallbacks) lambda.secondary).onStopSession();
                    ((NotesSyncHelper) lambda.primary).tracker.start();
                }
                ((NotesSyncHelper) lambda.primary).lastState = state;
                return Unit.INSTANCE;
            }
        }
        if (state instanceof SessionCloseEvent && ((SessionCloseEvent) state).closed) {
            NoteState previous = helper.lastState;
            if (previous != null && previous instanceof PendingState && NotesSyncHelper.isTracking(helper)) {
                ((LifecycleCallbacks) lambda.secondary).onResumeSession();
                ((NotesSyncHelper) lambda.primary).tracker.stop();
            }
        }
        ((NotesSyncHelper) lambda.primary).lastState = state;
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 fetches the assistant task list through a MessengerMetaAiTasksService built on the
     * executor for the holder's session. It stores the answer on the holder and refreshes the
     * view. If the fragment has a root view, it also sends accessibility event type 2048 from that
     * view. A missing session is reported and thrown before any request is made.
     */
    public static Object loadAssistantService(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        ContentHolderA holder;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            holder = (ContentHolderA) lambda.tertiary;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FbUserSession session = ((ContentHolderA) lambda.primary).session;
            if (session == null) {
                CoroutineUtils.reportMissingSession();
                throw ThrowHelper.createAndThrow();
            }
            GraphQlExecutor executor = ThreadViewHelper.getInstance(session, 65630);
            MessengerMetaAiTasksService service = new MessengerMetaAiTasksService(executor);
            holder = (ContentHolderA) lambda.primary;
            // The holder is stored in tertiary for the resume path, and secondary is cleared so
            // the suspended frame does not keep the input.
            lambda.secondary = null;
            lambda.tertiary = holder;
            lambda.label = 1;
            result = service.fetchTasks(lambda);
            if (result == suspended) {
                return suspended;
            }
        }
        // result holds the direct answer or the resumed value at label 1, and it must be an
        // AiTasksResult.
        holder.tasks = (AiTasksResult) result;
        ((FragmentHolder) lambda.primary).refreshView();
        View mView = ((Fragment) lambda.primary).mView;
        if (mView != null) {
            mView.sendAccessibilityEvent(2048);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10 fetches suggestions for the MutationInput in secondary and pushes them into the
     * AiBotCreationViewModel in primary. The header's loading flag is set true first and set false
     * on every exit. On success the item list, the header, the draft header and the draft are all
     * rewritten. Any Exception writes an error text into the header, except cancellation, which
     * skips the text and still ends normally. Any other Throwable is rethrown after the reset.
     */
    public static Object syncBotSuggestions(Object self, Object result) {
        try {
            Object response = result;
            CoroutineWorker2 lambda = (CoroutineWorker2) self;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = lambda.label;
            Throwable failure;
            resetLoading: {
                Exception error;
                handleError: {
                    if (step != 0) {
                        if (step != 1) {
                            failure = CoroutineUtils.illegalResume();
                            throw failure;
                        }
                        try {
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break resetLoading;
                        }
                    } else {
                        // On the first pass this check runs before loading is set, so a failed
                        // initial value propagates without any state change.
                        ResultUnwrapper2.throwOnFailure(result);
                        try {
                            try {
                                MutableStateFlow headerState = ((AiBotCreationViewModel) lambda.primary).headerState;
                                Object expected;
                                Object value;
                                do {
                                    expected = value = headerState.getValue();
                                } while (!BotHeaderState.updateLoading((BotHeaderState) value, expected, headerState, true));
                                AiBotCreationViewModel model = (AiBotCreationViewModel) lambda.primary;
                                AiBotCreationHolder holder = model.creationHolder;
                                Context context = AiBotCreationViewModel.getContext(model);
                                MutationInput input = (MutationInput) lambda.secondary;
                                lambda.label = 1;
                                response = holder.api.fetchSuggestions(context, holder.session, input, lambda);
                                if (response == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break resetLoading;
                        }
                    }
                    BotListResponse listResponse;
                    AbstractCollection states;
                    Iterator iterator;
                    try {
                        try {
                            // result was overwritten with the fetch answer or is the resumed
                            // value, so both paths read the same response.
                            listResponse = (BotListResponse) response;
                            List items = listResponse.items;
                            states = ListCopier2.newArrayList(items);
                            iterator = items.iterator();
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break resetLoading;
                    }
                    while (true) {
                        BotListItemState state;
                        addItem: {
                            try {
                                try {
                                    // The loop adds one state per item, through the addItem block
                                    // and the add below. When the iterator is empty, the state
                                    // flows are updated and the body returns.
                                    if (iterator.hasNext()) {
                                        String text = ((BotListItemResponse) iterator.next()).text;
                                        state = new BotListItemState(0);
                                        state.text = text;
                                        break addItem;
                                    }
                                    MutableStateFlow itemsState = ((AiBotCreationViewModel) lambda.primary).itemsState;
                                    // Replaces the whole item list with the converted states,
                                    // retrying until the compare-and-set succeeds.
                                    while (!itemsState.compareAndSet(itemsState.getValue(), states)) {}
                                    MutableStateFlow headerState = ((AiBotCreationViewModel) lambda.primary).headerState;
                                    Object expected;
                                    BotSuggestion suggestion;
                                    String name;
                                    String description;
                                    String tagline;
                                    String prompt;
                                    String message;
                                    String currentName;
                                    String currentTagline;
                                    String instructions;
                                    String greeting;
                                    String savedMessage;
                                    // The header keeps its own name, tagline, instructions and
                                    // greeting. It replaces the four suggested fields, which are
                                    // null when the response has no suggestion, stores the
                                    // response message, and sets loading false.
                                    do {
                                        Object value;
                                        expected = value = headerState.getValue();
                                        BotHeaderState current = (BotHeaderState) value;
                                        suggestion = listResponse.suggestion;
                                        name = suggestion != null ? suggestion.name : null;
                                        description = suggestion != null ? suggestion.description : null;
                                        tagline = suggestion != null ? suggestion.tagline : null;
                                        prompt = suggestion != null ? suggestion.prompt : null;
                                        message = listResponse.message;
                                        currentName = current.name;
                                        currentTagline = current.tagline;
                                        instructions = current.instructions;
                                        greeting = current.greeting;
                                    } while (!headerState.compareAndSet(expected, new BotHeaderState(currentName, currentTagline, name, description, tagline, prompt, instructions, greeting, savedMessage = message, false)));
                                    MutableStateFlow draftHeaderState = ((AiBotCreationViewModel) lambda.primary).draftHeaderState;
                                    Object expectedDraft;
                                    String draftName;
                                    String draftDescription;
                                    String draftTagline;
                                    String draftPrompt;
                                    String headerName;
                                    String headerTagline;
                                    String headerInstructions;
                                    String headerGreeting;
                                    // The draft header gets the same suggested fields and the same
                                    // message, taken from savedMessage of the header update, on
                                    // top of its own current name, tagline, instructions and
                                    // greeting.
                                    do {
                                        Object value;
                                        expectedDraft = value = draftHeaderState.getValue();
                                        BotHeaderState current = (BotHeaderState) value;
                                        draftName = suggestion != null ? suggestion.name : null;
                                        draftDescription = suggestion != null ? suggestion.description : null;
                                        draftTagline = suggestion != null ? suggestion.tagline : null;
                                        draftPrompt = suggestion != null ? suggestion.prompt : null;
                                        headerName = current.name;
                                        headerTagline = current.tagline;
                                        headerInstructions = current.instructions;
                                        headerGreeting = current.greeting;
                                    } while (!draftHeaderState.compareAndSet(expectedDraft, new BotHeaderState(headerName, headerTagline, draftName, draftDescription, draftTagline, draftPrompt, headerInstructions, headerGreeting, savedMessage, false)));
                                    MutableStateFlow draftState = ((AiBotCreationViewModel) lambda.primary).draftState;
                                    Object value;
                                    // Only the suggestion's description and prompt are passed as
                                    // new values to BotDraft.copy. A missing suggestion passes
                                    // null for both.
                                    while (!draftState.compareAndSet(value = draftState.getValue(),
                                            BotDraft.copy((BotDraft) value, null, null, null, null, null,
                                            suggestion != null ? suggestion.description : null, suggestion != null ? suggestion.prompt : null, null, null, null,
                                            null, null, null, 8179))) {}
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break resetLoading;
                            }
                            // Success tail. It sets loading false once more through updateLoading
                            // and returns Unit.
                            MutableStateFlow headerState = ((AiBotCreationViewModel) lambda.primary).headerState;
                            Object expected;
                            Object value;
                            do {
                                expected = value = headerState.getValue();
                            } while (!BotHeaderState.updateLoading((BotHeaderState) value, expected, headerState, false));
                            return Unit.INSTANCE;
                        }
                        // This volatile write follows the text assignment and precedes adding the
                        // state, keeping that store ordered ahead of the hand-off.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            try {
                                states.add(state);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break resetLoading;
                        }
                    }
                }
                try {
                    // error is a CancellationException only when it came from the fetch or the
                    // resumed value. In that case no error text is written, but loading is still
                    // reset below.
                    if (!(error instanceof CancellationException)) {
                        AiBotCreationViewModel model = (AiBotCreationViewModel) lambda.primary;
                        MutableStateFlow headerState = model.headerState;
                        Object expected;
                        String errorText;
                        String name;
                        String tagline;
                        String suggestedName;
                        String suggestedDescription;
                        String suggestedTagline;
                        String suggestedPrompt;
                        String instructions;
                        String greeting;
                        boolean loading;
                        do {
                            Object value;
                            expected = value = headerState.getValue();
                            BotHeaderState current = (BotHeaderState) value;
                            // The error string is fetched again on each retry. All other fields,
                            // loading included, are copied, so only the tail below clears loading.
                            errorText = model.application.getApplicationContext().getString(2132023279);
                            name = current.name;
                            tagline = current.tagline;
                            suggestedName = current.suggestedName;
                            suggestedDescription = current.suggestedDescription;
                            suggestedTagline = current.suggestedTagline;
                            suggestedPrompt = current.suggestedPrompt;
                            instructions = current.instructions;
                            greeting = current.greeting;
                            loading = current.loading;
                        } while (!headerState.compareAndSet(expected, new BotHeaderState(name, tagline, suggestedName, suggestedDescription, suggestedTagline, suggestedPrompt, instructions, greeting, errorText, loading)));
                    }
                } catch (Throwable caught) {
                    failure = caught;
                    break resetLoading;
                }
                MutableStateFlow headerState = ((AiBotCreationViewModel) lambda.primary).headerState;
                Object expected;
                Object value;
                do {
                    expected = value = headerState.getValue();
                } while (!BotHeaderState.updateLoading((BotHeaderState) value, expected, headerState, false));
                return Unit.INSTANCE;
            }
            // Throwable tail. It clears loading, then rethrows the original throwable through the
            // outer rethrow.
            MutableStateFlow headerState = ((AiBotCreationViewModel) lambda.primary).headerState;
            Object expected;
            Object value;
            do {
                expected = value = headerState.getValue();
            } while (!BotHeaderState.updateLoading((BotHeaderState) value, expected, headerState, false));
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 19 looks up a conversation id for the session in secondary and the ThreadKey in
     * tertiary, with a 30000 ms limit. The id is stored on the holder in primary as the text
     * metagen_ followed by the id, so 42 becomes metagen_42. A timeout stores null without
     * logging. A failure other than cancellation is logged as a soft error and also stores null.
     * Cancellation is rethrown.
     */
    public static Object resolveConversationId(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        String noConversationId = null;
        Number conversation;
        resolved: {
            Exception error;
            lookupFailed: {
                if (step != 0) {
                    if (step != 1) {
                        throw CoroutineUtils.illegalResume();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException caught) {
                        throw caught;
                    } catch (Exception caught) {
                        error = caught;
                        break lookupFailed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        ThreadKey key = (ThreadKey) lambda.tertiary;
                        FbUserSession session = (FbUserSession) lambda.secondary;
                        SuspendBlock lookup = new SuspendBlock(session, key, null, 63);
                        lambda.label = 1;
                        // withTimeoutOrNull returns the id or null on timeout. The answer replaces
                        // result, so both paths reach the cast below.
                        result = DelayHelper2.withTimeoutOrNull(lambda, lookup, 30000L);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException caught) {
                        throw caught;
                    } catch (Exception caught) {
                        error = caught;
                        break lookupFailed;
                    }
                }
                try {
                    // A result that is not a Long fails this cast and takes the soft-error path.
                    conversation = (Long) result;
                    break resolved;
                } catch (CancellationException caught) {
                    throw caught;
                } catch (Exception caught) {
                    error = caught;
                }
            }
            Logger4.softError("CreatorAssistantConversationId", error,
                    "Conversation id lookup failed; rows carry a null conversation_id");
            conversation = null;
        }
        ((ConversationIdHolder) lambda.primary).conversationId = conversation != null ? Strings2.concat("metagen_", conversation.longValue()) : noConversationId;
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 is the creation-flow counterpart of bindEditorView. It renders the editor in CREATE
     * mode with three config integers and several config booleans, and records the parsed bot id
     * in the ObjectRef in secondary. If the settings or header carry an error, it shows it,
     * dismisses the stored progress dialog and reloads the content manager. It has no first-load
     * or exposure step, and returns early when there is no error message.
     */
    public static Object bindCreatorView(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        BotFormViewState viewState = (BotFormViewState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        UgcEnhancedCreationReviewSettingsFragment fragment = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
        LithoView view = fragment.lithoView;
        if (view != null) {
            int[] styleIds = BotEditorComponent.STYLE_IDS;
            FbUserSession session = DrawableFactory.getSession(fragment.userSession);
            MigColorScheme scheme = InternalHelpers.getColorScheme(((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).colorScheme);
            UgcEnhancedCreationReviewSettingsFragment creator = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
            ContentViewManager manager = creator.contentViewManager;
            if (manager == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            BotSettings settings = viewState.settings;
            BotHeaderState header = viewState.header;
            BotPreview preview = viewState.preview;
            EntryPoint2 mode = EntryPoint2.CREATE;
            boolean saving = BooleanHelper.isTrue(viewState.saving);
            LazyInjected.preload(creator.gating);
            // Three config integers are read. The first uses the fragment's session directly, the
            // other two go through sessionValueB.
            int seeMoreThreshold = CoroutineUtils.getConfigInt(ProviderFactory.getMobileConfig(((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).userSession.getValue()), 72621961330820099L);
            int deletionDuration = CoroutineUtils.getConfigInt(ProviderFactory.getMobileConfig((FbUserSession) sessionValueB(lambda)), 72621961330951173L);
            int itemLimit = CoroutineUtils.getConfigInt(ProviderFactory.getMobileConfig(sessionValueB(lambda)), 72621961330885636L);
            UgcEnhancedCreationReviewSettingsFragment host = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
            AnimatedAlpha alpha = host.animatedAlpha;
            String flowType = AiBotCreationViewModel.getFlowType(host.viewModel);
            boolean layoutFlag = BundleReader.readFlag(((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).userSession);
            boolean advancedEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig((FbUserSession) sessionValueB(lambda)), 72340486355490843L);
            boolean featureEnabled = MetaAiGating.isFeatureEnabled((FbUserSession) sessionValueB(lambda));
            ValueSupplier2 supplier = ValueSupplier2.create(51);
            boolean extraEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(sessionValueB(lambda)), 72340486355687454L);
            String entryPoint = AiBotCreationViewModel.getEntryPoint(((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).viewModel);
            view.A14(new BotEditorComponent(null, session, alpha, settings, header, preview, mode, manager, scheme, flowType, entryPoint, supplier, seeMoreThreshold, deletionDuration, itemLimit, saving, false, layoutFlag, advancedEnabled,
                    featureEnabled, extraEnabled, false, false));
        }
        ObjectRef botIdRef = (ObjectRef) lambda.secondary;
        BotSettings settings = viewState.settings;
        String botId;
        Long parsedId;
        // As in bindEditorView, an id that is not a number throws NumberFormatException here,
        // while a missing id stores null.
        if (settings != null && (botId = settings.botId) != null) {
            long parseLong = Long.parseLong(botId);
            parsedId = new Long(parseLong);
        } else {
            parsedId = null;
        }
        botIdRef.element = parsedId;
        UgcEnhancedCreationReviewSettingsFragment creator = (UgcEnhancedCreationReviewSettingsFragment) lambda.primary;
        String message;
        if (settings == null || (message = settings.errorMessage) == null) {
            BotHeaderState header = viewState.header;
            if (header == null) {
                return Unit.INSTANCE;
            }
            message = header.errorMessage;
            if (message == null) {
                return Unit.INSTANCE;
            }
        }
        UgcEnhancedCreationReviewSettingsFragment.showError(creator, DialogHelper.getErrorTitle(creator), message);
        OnboardingCallback dialog = creator.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ContentViewManager manager = creator.contentViewManager;
        if (manager != null) {
            manager.reload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 reacts to the SaveResult in secondary for the UgcAudienceSelectionFragment in
     * primary, using the settings from the view state in tertiary. Success dismisses progress and
     * reloads. It may also show a toast about the selected bot's status, and it launches an
     * AiBotCreationCoroutine when the settings carry a qmlToken. In-progress shows the saving
     * dialog. Failure builds an alert with the message and dismisses progress.
     */
    public static Object handleNavigationEffect(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        BotFormViewState viewState = (BotFormViewState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        SaveResult outcome = (SaveResult) lambda.secondary;
        if (outcome != null) {
            UgcAudienceSelectionFragment fragment = (UgcAudienceSelectionFragment) lambda.primary;
            BotSettings settings = viewState.settings;
            Map statuses = null;
            String qmlToken;
            String selectedBotId;
            // Reads qmlToken, selectedBotId and statuses, using null for whatever is missing. No
            // settings gives three nulls. Settings without an audience keep only qmlToken.
            // Settings with an audience fill all three.
            readSettings: {
                readAudience: {
                    if (settings != null) {
                        qmlToken = settings.qmlToken;
                        AudienceSettings audience = settings.audience;
                        if (audience != null) {
                            selectedBotId = audience.selectedBotId;
                            break readAudience;
                        }
                    } else {
                        qmlToken = null;
                    }
                    selectedBotId = null;
                    if (settings == null) {
                        break readSettings;
                    }
                }
                AudienceSettings audience = settings.audience;
                if (audience != null) {
                    statuses = audience.statuses;
                }
            }
            if (outcome.equals(SaveSuccess.INSTANCE)) {
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ContentViewManager manager = fragment.contentViewManager;
                if (manager != null) {
                    manager.reload();
                }
                if (selectedBotId != null) {
                    String toastText;
                    if (statuses != null) {
                        FetchStatus status = (FetchStatus) statuses.get(selectedBotId);
                        if (status != null) {
                            // Only enum ordinals 7 and 3 map to a message, each to its own string
                            // resource. Any other ordinal, a bot missing from the map, or absent
                            // statuses give an empty text, and an empty text shows no toast.
                            int ordinal = status.ordinal();
                            Context context;
                            int resId;
                            if (ordinal != 7) {
                                if (ordinal != 3) {
                                    toastText = "";
                                } else {
                                    context = fragment.requireContext();
                                    resId = 2132018589;
                                    toastText = context.getString(resId);
                                }
                            } else {
                                context = fragment.requireContext();
                                resId = 2132018590;
                                toastText = context.getString(resId);
                            }
                        } else {
                            toastText = "";
                        }
                    } else {
                        toastText = "";
                    }
                    if (toastText.length() > 0) {
                        ((ToastProvider) BundleReader.getInjected(fragment, 49262)).show(new ToastMessage(toastText));
                    }
                }
                if (qmlToken != null) {
                    ViewModel value = (ViewModel) fragment.viewModel.getValue();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(value);
                    // The coroutine is launched in the view model's scope on the default
                    // dispatcher. It is tied to the view model's lifetime rather than to this
                    // lambda.
                    CoroutineLauncher2.launch(DispatcherProvider.getDefault(), new AiBotCreationCoroutine(value, qmlToken, null, 5), viewModelScope);
                }
            } else if (outcome.equals(SaveInProgress.INSTANCE)) {
                String savingText = ListUtils.getSavingText(fragment);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog == null) {
                    dialog = DialogHelper.createProgressDialog(fragment, savingText);
                    fragment.progressDialog = dialog;
                }
                dialog.show();
            } else if (outcome instanceof SaveFailure) {
                String title = DialogHelper.getErrorTitle(fragment);
                String message = ((SaveFailure) outcome).message;
                // The failure alert is built with the message and a positive button whose text
                // comes from DialogHelper.getButtonText. A fragment without a context throws
                // before any dialog work.
                AlertDialogBuilder builder = DialogUtils.alertBuilder();
                Context context = fragment.getContext();
                if (context == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                DialogBuilder dialogBuilder = builder.create(context);
                dialogBuilder.setMessage(message);
                String buttonText = DialogHelper.getButtonText(dialogBuilder, fragment, title);
                DialogUtils.setPositiveButton(ErrorDialogListener.INSTANCE, dialogBuilder, buttonText);
                OnboardingCallback dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16 renders the remix screen on the first pass, using the PersonaState in tertiary and
     * the current remix state from the creation view model. It then enters the pulse loop below. A
     * resume at label 1 skips the rendering and goes straight back to the loop. The loop re-reads
     * the same PersonaState object from tertiary, so it ends only when that object's loading flag
     * turns false or the coroutine is cancelled.
     */
    public static Object bindRemixView(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        PersonaState personaState = (PersonaState) lambda.tertiary;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = lambda.label;
        if (step != 0) {
            if (step != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            LithoView view = (LithoView) lambda.secondary;
            if (view != null) {
                FbUserSession session = DrawableFactory.getSession(((UgcRemixFragment) lambda.primary).userSession);
                MigColorScheme scheme = InternalHelpers.getColorScheme(((UgcRemixFragment) lambda.primary).colorScheme);
                BaseBundle mArguments = ((Fragment) lambda.primary).mArguments;
                String creatorName = mArguments != null ? mArguments.getString("UGCRemixFragment.bot_creator_name") : null;
                UgcRemixFragment fragment = (UgcRemixFragment) lambda.primary;
                AnimatedAlpha alpha = fragment.animatedAlpha;
                MetaAiGating gating = (MetaAiGating) LazyInjected.resolve(fragment.gating);
                // Unlike bindRemixState, the remix state here is read from the creation view model
                // at render time, while the persona state comes from tertiary.
                RemixState remixState = (RemixState) DrawableFactory.getCreationViewModel(((UgcRemixFragment) lambda.primary).viewModel).remixState.getValue();
                UgcRemixFragment host = (UgcRemixFragment) lambda.primary;
                ContentViewManager manager = host.contentViewManager;
                RemixListener listener = host.remixListener;
                String botId = host.getBotId();
                AgentSurface surface = UgcRemixFragment.getSurface((UgcRemixFragment) lambda.primary);
                String entryPoint = AiBotCreationViewModel.getEntryPoint(((UgcRemixFragment) lambda.primary).viewModel);
                boolean layoutFlag = BundleReader.readFlag(((UgcRemixFragment) lambda.primary).userSession);
                Object owner = lambda.primary;
                CallbackDispatcher onPrimaryClick = DrawableFactory.createCallback(owner, 40);
                AiBotActionReference action = DrawableFactory.createAction(owner, 17);
                CallbackDispatcher onSecondaryClick = DrawableFactory.createCallback(owner, 41);
                CallbackDispatcher onTertiaryClick = DrawableFactory.createCallback(owner, 42);
                CallbackDispatcher onDismiss = DrawableFactory.createCallback(owner, 43);
                FunctionsHelper.checkNotNullAll(session, scheme, alpha);
                Preconditions2.checkNotNullGating(gating);
                Preconditions2.checkNotNullListener(listener);
                RemixComponent component = new RemixComponent();
                component.session = session;
                component.colorScheme = scheme;
                component.creatorName = creatorName;
                component.animatedAlpha = alpha;
                component.gating = gating;
                component.personaState = personaState;
                component.remixState = remixState;
                component.contentViewManager = manager;
                component.listener = listener;
                component.botId = botId;
                component.surface = surface;
                component.entryPoint = entryPoint;
                component.layoutFlag = layoutFlag;
                component.onPrimaryClick = onPrimaryClick;
                component.action = action;
                component.onSecondaryClick = onSecondaryClick;
                component.onTertiaryClick = onTertiaryClick;
                component.onDismiss = onDismiss;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                view.A14(component);
            }
        }
        // keeps pulsing every 200 ms while the persona is still loading
        if (personaState != null) {
            while (personaState.loading) {
                ListUtils.pulse(((UgcRemixFragment) lambda.primary).animatedAlpha);
                // The state is stored in tertiary before each delay, because the resume path reads
                // it back from there at the top of the method.
                lambda.tertiary = personaState;
                lambda.label = 1;
                if (DelayHelper.delay(lambda, 200L) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 reacts to the ShareResult in tertiary for the UgcRemixFragment in primary. Success
     * dismisses progress. When the viewer id is known, it also finishes the activity and opens the
     * one-to-one thread between the bot user and the viewer. It then logs outcome code ZERO.
     * In-progress shows a lazily created progress dialog. Failure builds an error dialog,
     * dismisses progress and logs code ONE. Any other result throws through noWhenBranchMatched.
     */
    public static Object handleShareEffect(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        ShareResult outcome = (ShareResult) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (outcome != null) {
            Context context = ((Fragment) lambda.primary).requireContext();
            FbUserSession session = DrawableFactory.getSession(((UgcRemixFragment) lambda.primary).userSession);
            LazyMode fragmentManager = DrawableFactory.getFragmentManager((Fragment) lambda.primary);
            Resources resources = MiscUtils.getResources((Fragment) lambda.primary);
            Preconditions2.checkNotNullResources(resources);
            Activity activity = ((BaseFragment) lambda.primary).getHostActivity();
            View view = (View) lambda.secondary;
            Object value = ((UgcRemixFragment) lambda.primary).viewModel.getValue();
            UgcRemixFragment fragment = (UgcRemixFragment) lambda.primary;
            OnboardingCallback dialog = fragment.progressDialog;
            Preconditions2.checkParameterNotNull(session, 1);
            Preconditions2.checkNotNullViewModel(value);
            Integer outcomeCode;
            if (outcome instanceof ShareSuccess) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShareSuccess success = (ShareSuccess) outcome;
                // The content view manager used for navigation is found from the view in
                // secondary.
                ContentViewManager2 manager = ControllerFactory2.findHost(view);
                ThreadNavigator navigator = new ThreadNavigator(context, fragmentManager, session, manager);
                String mUserId = ViewerContextHelper.getViewerContext(session).mUserId;
                if (mUserId != null) {
                    if (activity != null) {
                        activity.finish();
                    }
                    // Both ids go through Long.parseLong. A non-numeric bot user id throws
                    // NumberFormatException after the activity has already been finished.
                    ThreadNavigator.openThread(navigator, ThreadKey.forOneToOne(Long.parseLong(success.botUserId), Long.parseLong(mUserId)));
                }
                outcomeCode = IntegerValues.ZERO;
                RemixLogger.logOutcome(outcomeCode, 400898017);
            } else if (outcome.equals(ShareInProgress.INSTANCE)) {
                String string = context.getString(2132018558);
                OnboardingCallback progress = fragment.progressDialog;
                if (progress == null) {
                    progress = DialogHelper.createProgressDialog(fragment, string);
                    fragment.progressDialog = progress;
                }
                progress.show();
            } else {
                if (!(outcome instanceof ShareFailure)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                // The failure dialog gets title, message, a cancelable flag and a positive button.
                // Its texts come from string resources of the fragment.
                String title = ProviderFactory.getString(resources, 2132018543);
                String message = ((ShareFailure) outcome).message;
                Preconditions2.checkParameterNotNull(message, 1);
                AlertDialogBuilder builder = DialogUtils.alertBuilder();
                Context dialogContext = fragment.getContext();
                if (dialogContext == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                DialogBuilder dialogBuilder = builder.create(dialogContext);
                dialogBuilder.setMessage(message);
                dialogBuilder.setTitle(title);
                dialogBuilder.setCancelable(true);
                String buttonText = MiscUtils.getResources(fragment).getString(2132018541);
                DialogUtils.setPositiveButton(RemixErrorDialogListener.INSTANCE, dialogBuilder, buttonText);
                if (dialog != null) {
                    dialog.dismiss();
                }
                outcomeCode = IntegerValues.ONE;
                RemixLogger.logOutcome(outcomeCode, 400898017);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13 re-renders the thread insights component with the summary state from tertiary,
     * reading range and stats from the insights view model. bindThreadViewB (kind 14) instead
     * takes the range from tertiary, and bindThreadViewC (kind 15) the stats; both read the
     * summary from the fragment's summaryState. Each uses its own callback ids and action id: 19
     * to 25 with 11, 26 to 32 with 12, and 33 to 39 with 13.
     */
    public static Object bindThreadViewA(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        ThreadSummaryState summary = (ThreadSummaryState) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        LithoView view = (LithoView) lambda.secondary;
        FbUserSession session = DrawableFactory.getSession(((UgcInsightsFragment) lambda.primary).userSession);
        MigColorScheme scheme = UiHelpers.getColorScheme((FragmentHolder) lambda.primary);
        ThreadKey key = ((UgcInsightsFragment) lambda.primary).getThreadKey();
        // A null summary leaves the persona item null. The component is still rebuilt.
        PersonaItem item = summary != null ? summary.item : null;
        // Both config booleans go through sessionValueA, which reads the gating delegate before
        // returning the session.
        boolean publicChatEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(sessionValueA(lambda)), 72340026794119766L);
        boolean inputStylesEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig((FbUserSession) sessionValueA(lambda)), 72340026795168353L);
        UgcInsightsFragment fragment = (UgcInsightsFragment) lambda.primary;
        boolean showHeader = fragment.showHeader;
        SummaryRange range = (SummaryRange) InsightsHelpers.getViewModel(fragment).rangeState.getValue();
        ThreadStatsModel stats = (ThreadStatsModel) InsightsHelpers.getViewModel((UgcInsightsFragment) lambda.primary).statsState.getValue();
        Object owner = lambda.primary;
        CallbackDispatcher firstCallback = DrawableFactory.createCallback(owner, 19);
        CallbackDispatcher secondCallback = DrawableFactory.createCallback(owner, 20);
        CallbackDispatcher thirdCallback = DrawableFactory.createCallback(owner, 21);
        CallbackDispatcher fourthCallback = DrawableFactory.createCallback(owner, 22);
        AiBotActionReference action = DrawableFactory.createAction(owner, 11);
        CallbackDispatcher fifthCallback = DrawableFactory.createCallback(owner, 23);
        CallbackDispatcher sixthCallback = DrawableFactory.createCallback(owner, 24);
        CallbackDispatcher seventhCallback = DrawableFactory.createCallback(owner, 25);
        view.A14(new ThreadInfoComponent(session, item, stats, range, key, scheme, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, action, publicChatEnabled, inputStylesEnabled, showHeader));
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 takes the SummaryRange from tertiary and reads summary and stats from their current
     * sources. Otherwise it matches bindThreadViewA.
     */
    public static Object bindThreadViewB(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        SummaryRange range = (SummaryRange) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        LithoView view = (LithoView) lambda.secondary;
        FbUserSession session = DrawableFactory.getSession(((UgcInsightsFragment) lambda.primary).userSession);
        MigColorScheme scheme = UiHelpers.getColorScheme((FragmentHolder) lambda.primary);
        ThreadKey key = ((UgcInsightsFragment) lambda.primary).getThreadKey();
        ThreadSummaryState summary = ThreadSummaryStates.getState(((UgcInsightsFragment) lambda.primary).summaryState);
        PersonaItem item = summary != null ? summary.item : null;
        boolean publicChatEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(sessionValueA(lambda)), 72340026794119766L);
        boolean inputStylesEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig((FbUserSession) sessionValueA(lambda)), 72340026795168353L);
        UgcInsightsFragment fragment = (UgcInsightsFragment) lambda.primary;
        boolean showHeader = fragment.showHeader;
        ThreadStatsModel stats = (ThreadStatsModel) InsightsHelpers.getViewModel(fragment).statsState.getValue();
        Object owner = lambda.primary;
        CallbackDispatcher firstCallback = DrawableFactory.createCallback(owner, 26);
        CallbackDispatcher secondCallback = DrawableFactory.createCallback(owner, 27);
        CallbackDispatcher thirdCallback = DrawableFactory.createCallback(owner, 28);
        CallbackDispatcher fourthCallback = DrawableFactory.createCallback(owner, 29);
        AiBotActionReference action = DrawableFactory.createAction(owner, 12);
        CallbackDispatcher fifthCallback = DrawableFactory.createCallback(owner, 30);
        CallbackDispatcher sixthCallback = DrawableFactory.createCallback(owner, 31);
        CallbackDispatcher seventhCallback = DrawableFactory.createCallback(owner, 32);
        view.A14(new ThreadInfoComponent(session, item, stats, range, key, scheme, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, action, publicChatEnabled, inputStylesEnabled, showHeader));
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 takes the ThreadStatsModel from tertiary and reads summary and range from their
     * current sources. Otherwise it matches bindThreadViewA.
     */
    public static Object bindThreadViewC(Object self, Object result) {
        CoroutineWorker2 lambda = (CoroutineWorker2) self;
        ThreadStatsModel stats = (ThreadStatsModel) lambda.tertiary;
        if (lambda.label != 0) {
            throw CoroutineUtils.illegalResume();
        }
        ResultUnwrapper2.throwOnFailure(result);
        LithoView view = (LithoView) lambda.secondary;
        FbUserSession session = DrawableFactory.getSession(((UgcInsightsFragment) lambda.primary).userSession);
        MigColorScheme scheme = UiHelpers.getColorScheme((FragmentHolder) lambda.primary);
        ThreadKey key = ((UgcInsightsFragment) lambda.primary).getThreadKey();
        ThreadSummaryState summary = ThreadSummaryStates.getState(((UgcInsightsFragment) lambda.primary).summaryState);
        PersonaItem item = summary != null ? summary.item : null;
        boolean publicChatEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig(sessionValueA(lambda)), 72340026794119766L);
        boolean inputStylesEnabled = CoroutineUtils.getConfigBoolean(ProviderFactory.getMobileConfig((FbUserSession) sessionValueA(lambda)), 72340026795168353L);
        UgcInsightsFragment fragment = (UgcInsightsFragment) lambda.primary;
        boolean showHeader = fragment.showHeader;
        SummaryRange range = (SummaryRange) InsightsHelpers.getViewModel(fragment).rangeState.getValue();
        Object owner = lambda.primary;
        CallbackDispatcher firstCallback = DrawableFactory.createCallback(owner, 33);
        CallbackDispatcher secondCallback = DrawableFactory.createCallback(owner, 34);
        CallbackDispatcher thirdCallback = DrawableFactory.createCallback(owner, 35);
        CallbackDispatcher fourthCallback = DrawableFactory.createCallback(owner, 36);
        AiBotActionReference action = DrawableFactory.createAction(owner, 13);
        CallbackDispatcher fifthCallback = DrawableFactory.createCallback(owner, 37);
        CallbackDispatcher sixthCallback = DrawableFactory.createCallback(owner, 38);
        CallbackDispatcher seventhCallback = DrawableFactory.createCallback(owner, 39);
        view.A14(new ThreadInfoComponent(session, item, stats, range, key, scheme, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, action, publicChatEnabled, inputStylesEnabled, showHeader));
        return Unit.INSTANCE;
    }

    /**
     * Calls get() on the insights fragment's gating delegate, then returns its current user
     * session value. The three sessionValue helpers differ only in the fragment type, and helper C
     * reads sessionGating instead.
     */
    public static Object sessionValueA(CoroutineWorker2 lambda) {
        ((UgcInsightsFragment) lambda.primary).gating.delegate.get();
        return ((UgcInsightsFragment) lambda.primary).userSession.getValue();
    }

    public static Object sessionValueB(CoroutineWorker2 lambda) {
        ((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).gating.delegate.get();
        return ((UgcEnhancedCreationReviewSettingsFragment) lambda.primary).userSession.getValue();
    }

    public static Object sessionValueC(CoroutineWorker2 lambda) {
        ((DismissHolder) lambda.primary).sessionGating.delegate.get();
        return ((DismissHolder) lambda.primary).userSession.getValue();
    }

    // Copies the captured values into a fresh instance; value goes into the slot each kind expects.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Which slot receives the lambda argument, by kind: tertiary for kinds 2 to 8, 11 to 18,
        // 21 and 22; primary for 1, 52 and 53; secondary for 37 and 38. The argument is dropped
        // for 20, 25 and 44 and for every kind that copies all three slots. Any kind not listed
        // becomes 53.
        Object tertiaryValue;
        Object primaryValue;
        Object secondaryValue;
        int copyKind;
        // Each labeled block gathers the slots for one constructor shape, and the code after the
        // block builds the copy.
        copyAll: {
            Object pairPrimary;
            Object pairSecondary;
            int pairKind;
            CoroutineWorker2 copy;
            copyPair: {
                Object orderedSecondary;
                Object orderedPrimary;
                int orderedKind;
                copyOrderedPair: {
                    LithoView view;
                    UgcRemixFragment fragment;
                    int remixKind;
                    copyRemix: {
                        Object plainPrimary;
                        int plainKind;
                        copyPlain: {
                            Object inputPrimary;
                            int inputKind;
                            copyWithInput: {
                                Object lastSecondary;
                                Object lastTertiary;
                                int lastKind;
                                CoroutineWorker2 worker;
                                switch (kind) {
                                    case 0:
                                        tertiaryValue = tertiary;
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        copyKind = 0;
                                        break copyAll;
                                    case 1:
                                        {
                                            Object capturedTertiary = tertiary;
                                            Object capturedSecondary = secondary;
                                            // Kind 1 reads its scope from primary, so the argument
                                            // goes there. The ids and the lookup function are
                                            // copied unchanged.
                                            worker = new CoroutineWorker2(capturedTertiary, completion, capturedSecondary, 1);
                                            worker.primary = value;
                                            return worker;
                                        }
                                    case 2:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 2;
                                        break copyPair;
                                    case 3:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 3;
                                        break copyPair;
                                    case 4:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 4;
                                        break copyPair;
                                    case 5:
                                        orderedSecondary = secondary;
                                        orderedPrimary = primary;
                                        orderedKind = 5;
                                        break copyOrderedPair;
                                    case 6:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 6;
                                        break copyPair;
                                    case 7:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 7;
                                        break copyPair;
                                    case 8:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 8;
                                        break copyPair;
                                    case 9:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 9;
                                        break copyAll;
                                    case 10:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 10;
                                        break copyAll;
                                    case 11:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 11;
                                        break copyPair;
                                    case 12:
                                        orderedSecondary = secondary;
                                        orderedPrimary = primary;
                                        orderedKind = 12;
                                        break copyOrderedPair;
                                    case 13:
                                        orderedSecondary = secondary;
                                        orderedPrimary = primary;
                                        orderedKind = 13;
                                        break copyOrderedPair;
                                    case 14:
                                        orderedSecondary = secondary;
                                        orderedPrimary = primary;
                                        orderedKind = 14;
                                        break copyOrderedPair;
                                    case 15:
                                        orderedSecondary = secondary;
                                        orderedPrimary = primary;
                                        orderedKind = 15;
                                        break copyOrderedPair;
                                    case 16:
                                        view = (LithoView) secondary;
                                        fragment = (UgcRemixFragment) primary;
                                        remixKind = 16;
                                        break copyRemix;
                                    case 17:
                                        view = (LithoView) secondary;
                                        fragment = (UgcRemixFragment) primary;
                                        remixKind = 17;
                                        break copyRemix;
                                    case 18:
                                        {
                                            UgcRemixFragment remixFragment = (UgcRemixFragment) primary;
                                            LithoView remixView = (LithoView) secondary;
                                            // Kind 18 receives its ShareResult as the argument in
                                            // tertiary, just as 16 and 17 receive their persona or
                                            // remix state.
                                            copy = new CoroutineWorker2(remixView, remixFragment, completion, 18);
                                            copy.tertiary = value;
                                            return copy;
                                        }
                                    case 19:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 19;
                                        break copyAll;
                                    case 20:
                                        plainPrimary = primary;
                                        plainKind = 20;
                                        break copyPlain;
                                    case 21:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 21;
                                        break copyPair;
                                    case 22:
                                        pairPrimary = primary;
                                        pairSecondary = secondary;
                                        pairKind = 22;
                                        break copyPair;
                                    case 23:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 23;
                                        break copyAll;
                                    case 24:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 24;
                                        break copyAll;
                                    case 25:
                                        plainPrimary = primary;
                                        plainKind = 25;
                                        break copyPlain;
                                    case 26:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 26;
                                        break copyAll;
                                    case 27:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 27;
                                        break copyAll;
                                    case 28:
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        copyKind = 28;
                                        break copyAll;
                                    case 29:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 29;
                                        break copyAll;
                                    case 30:
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        copyKind = 30;
                                        break copyAll;
                                    case 31:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 31;
                                        break copyAll;
                                    case 32:
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        primaryValue = primary;
                                        copyKind = 32;
                                        break copyAll;
                                    case 33:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 33;
                                        break copyAll;
                                    case 34:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 34;
                                        break copyAll;
                                    case 35:
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        copyKind = 35;
                                        break copyAll;
                                    case 36:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 36;
                                        break copyAll;
                                    case 37:
                                        inputPrimary = primary;
                                        inputKind = 37;
                                        break copyWithInput;
                                    case 38:
                                        inputPrimary = primary;
                                        inputKind = 38;
                                        break copyWithInput;
                                    case 39:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 39;
                                        break copyAll;
                                    case 40:
                                        tertiaryValue = tertiary;
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        copyKind = 40;
                                        break copyAll;
                                    case 41:
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        copyKind = 41;
                                        break copyAll;
                                    case 42:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 42;
                                        break copyAll;
                                    case 43:
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        copyKind = 43;
                                        break copyAll;
                                    case 44:
                                        {
                                            Object capturedPrimary = primary;
                                            Object capturedSecondary = secondary;
                                            // Kind 44 keeps only the view model and the query.
                                            // tertiary starts null because loadMoreMemes fills it
                                            // with its own flag.
                                            return new CoroutineWorker2(capturedSecondary, capturedPrimary, completion, 44);
                                        }
                                    case 45:
                                        tertiaryValue = tertiary;
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        copyKind = 45;
                                        break copyAll;
                                    case 46:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 46;
                                        break copyAll;
                                    case 47:
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        primaryValue = primary;
                                        copyKind = 47;
                                        break copyAll;
                                    case 48:
                                        primaryValue = primary;
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        copyKind = 48;
                                        break copyAll;
                                    case 49:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 49;
                                        break copyAll;
                                    case 50:
                                        secondaryValue = secondary;
                                        tertiaryValue = tertiary;
                                        primaryValue = primary;
                                        copyKind = 50;
                                        break copyAll;
                                    case 51:
                                        primaryValue = primary;
                                        tertiaryValue = tertiary;
                                        secondaryValue = secondary;
                                        copyKind = 51;
                                        break copyAll;
                                    case 52:
                                        lastSecondary = secondary;
                                        lastTertiary = tertiary;
                                        lastKind = 52;
                                        // Kind 52 and the default share the construction below.
                                        // The argument becomes primary, which these bodies use as
                                        // collector or first function argument.
                                        break;
                                    default:
                                        lastSecondary = secondary;
                                        lastTertiary = tertiary;
                                        lastKind = 53;
                                        break;
                                }
                                worker = new CoroutineWorker2(lastTertiary, completion, lastSecondary, lastKind);
                                worker.primary = value;
                                return worker;
                            }
                            // Kinds 37 and 38 read their DataCollector from secondary.
                            CoroutineWorker2 worker = new CoroutineWorker2(inputPrimary, completion, inputKind);
                            worker.secondary = value;
                            return worker;
                        }
                        // Kinds 20 and 25 capture only primary. The argument is not stored.
                        return new CoroutineWorker2(plainPrimary, completion, plainKind);
                    }
                    copy = new CoroutineWorker2(view, fragment, completion, remixKind);
                    copy.tertiary = value;
                    return copy;
                }
                copy = new CoroutineWorker2(orderedSecondary, orderedPrimary, completion, orderedKind);
                copy.tertiary = value;
                return copy;
            }
            copy = new CoroutineWorker2(pairSecondary, pairPrimary, completion, pairKind);
            copy.tertiary = value;
            return copy;
        }
        // The argument order secondary, tertiary, primary matches the five-argument constructor,
        // so all three slots come back as they were.
        return new CoroutineWorker2(secondaryValue, tertiaryValue, primaryValue, completion, copyKind);
    }

    @Override
    public Object invoke(Object input, Object continuation) {
        // Kinds 20 and 25 build their instance directly from primary and the given continuation,
        // so their input argument is never read. Every other kind obtains its instance from
        // CoroutineUtils.createContinuation with the continuation, the input and this lambda. In
        // all cases the new instance is started with Unit.
        CoroutineWorker2 worker;
        Continuation completion;
        Object captured;
        int copyKind;
        switch (kind) {
            case 20:
                completion = (Continuation) continuation;
                captured = primary;
                copyKind = 20;
                break;
            case 25:
                completion = (Continuation) continuation;
                captured = primary;
                copyKind = 25;
                break;
            default:
                worker = (CoroutineWorker2) CoroutineUtils.createContinuation(continuation, input, this);
                return worker.invokeSuspend(Unit.INSTANCE);
        }
        worker = new CoroutineWorker2(captured, completion, copyKind);
        return worker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs the bodies of the kinds listed in its switch and sends every other kind to
        // dispatchResume. checkSuspended returns the marker when the last call suspended, and
        // finish ends the body with Unit.
        int currentKind = kind;
        finish: {
            CoroutineSingletons suspended;
            Object outcome;
            checkSuspended: {
                DataFlow flow;
                Object target;
                int collectorKind;
                switch (currentKind) {
                    // Kind 0 runs in a single step. It wraps the uri in tertiary into a photo
                    // MediaResource and resolves it for the session in secondary, with the
                    // resolver obtained from primary. It returns the resolved fileName as the
                    // lambda's result.
                    case 0:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.illegalResume();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            Comparator comparator = MediaResource.COMPARATOR;
                            MediaResourceBuilder builder = new MediaResourceBuilder();
                            builder.setUri((Uri) tertiary);
                            builder.type = MediaType3.PHOTO;
                            MediaResource resource = new MediaResource(builder);
                            return ((UriResolver) CoroutineUtils.lazyGet(((ContextAndHelperHolder) primary).resolverProvider)).resolve((FbUserSession) secondary, resource).fileName;
                        }
                    case 1:
                        return collectRestrictedKeys(this, result);
                    case 2:
                        return bindEditorView(this, result);
                    case 3:
                        return handleEditSaveEffect(this, result);
                    case 4:
                        return handleEditResult(this, result);
                    case 5:
                        return handleNavigationEffect(this, result);
                    case 6:
                        return bindCreatorView(this, result);
                    case 7:
                        return handleCreateSaveEffect(this, result);
                    case 8:
                        return handleCreateResult(this, result);
                    case 9:
                        return loadCreationTemplates(this, result);
                    case 10:
                        return syncBotSuggestions(this, result);
                    // Kind 11 starts two independent coroutines in the scope from tertiary without
                    // waiting for either: a RefreshBlock for primary, and a SuspendBlock for
                    // secondary and primary. The body returns Unit as soon as both are launched.
                    case 11:
                        {
                            CoroutineScope scope = (CoroutineScope) tertiary;
                            if (label != 0) {
                                throw CoroutineUtils.illegalResume();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            Object owner = primary;
                            RefreshBlock refresh = new RefreshBlock(owner, null, 22);
                            LaunchContext context = LaunchContext.INSTANCE;
                            CoroutineLauncher2.launch(context, refresh, scope);
                            Object first = primary;
                            Object second = secondary;
                            CoroutineLauncher2.launch(context, new SuspendBlock(second, first, null, 44), scope);
                            return Unit.INSTANCE;
                        }
                    case 12:
                        return handleProgressOverlay(this, result);
                    case 13:
                        return bindThreadViewA(this, result);
                    case 14:
                        return bindThreadViewB(this, result);
                    case 15:
                        return bindThreadViewC(this, result);
                    case 16:
                        return bindRemixView(this, result);
                    case 17:
                        return bindRemixState(this, result);
                    case 18:
                        return handleShareEffect(this, result);
                    case 19:
                        return resolveConversationId(this, result);
                    case 20:
                        return loadAssistantService(this, result);
                    case 21:
                        return handleVisibility(this, result);
                    // Kind 24 launches the interstitial for the InterstitialTrigger in secondary.
                    // It passes the context, fragment manager and session of the implementation in
                    // primary, using the launcher obtained from the lazy holder in tertiary.
                    case 24:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.illegalResume();
                            }
                            if (result instanceof Result.Failure) {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            InterstitialLauncher launcher = (InterstitialLauncher) ((LazyInjected) tertiary).delegate.get();
                            QuickPromotionFolderInterstitialImplementation implementation = (QuickPromotionFolderInterstitialImplementation) primary;
                            FbUserSession session = implementation.session;
                            Context context = implementation.context;
                            LazyMode fragmentManager = implementation.fragmentManager;
                            InterstitialTrigger trigger = (InterstitialTrigger) secondary;
                            launcher.launch(context, fragmentManager, session, InterstitialResultListener.INSTANCE, trigger);
                            return Unit.INSTANCE;
                        }
                    // Kind 27 collects the sticker pack flow for the id in tertiary into a
                    // ForwardingCollector of kind 17 aimed at secondary. A null flow ends the body
                    // at once with Unit. Kind 46 swaps the slots: id from secondary, target
                    // tertiary, collector kind 33.
                    case 27:
                        {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            if (step != 0) {
                                if (step != 1) {
                                    throw CoroutineUtils.illegalResume();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finish;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            flow = ((ItemStore) primary).getStickerPack(((Number) tertiary).longValue());
                            if (flow != null) {
                                target = secondary;
                                collectorKind = 17;
                                // Leaves the switch for the shared collect step below.
                                break;
                            }
                            break finish;
                        }
                    case 46:
                        {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            if (step != 0) {
                                if (step != 1) {
                                    throw CoroutineUtils.illegalResume();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finish;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            flow = ((ItemStore) primary).getStickerPack(((Number) secondary).longValue());
                            if (flow != null) {
                                target = tertiary;
                                collectorKind = 33;
                                break;
                            }
                            break finish;
                        }
                    // Kind 52 combines the flows in secondary, using the CombineFunction in
                    // tertiary, and sends the combined values to the DataCollector from primary.
                    // primary is cleared before the call, so only the call itself holds the
                    // collector while suspended.
                    case 52:
                        {
                            DataCollector collector = (DataCollector) primary;
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            if (step != 0) {
                                if (step != 1) {
                                    throw CoroutineUtils.illegalResume();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finish;
                            }
                            if (result instanceof Result.Failure) {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            DataFlow[] flows = (DataFlow[]) secondary;
                            ArraySupplier supplier = ArraySupplier.INSTANCE;
                            CombineFunction transform = (CombineFunction) tertiary;
                            CombineTransform combineTransform = new CombineTransform(null, transform);
                            primary = null;
                            label = 1;
                            outcome = CombineInternal.combine(this, supplier, combineTransform, collector, flows);
                            break checkSuspended;
                        }
                    // Kind 53 calls the Function3 in secondary with the value from primary, the
                    // value in tertiary and this continuation. Its answer is compared only with
                    // the suspension marker, and the body ends with Unit.
                    case 53:
                        {
                            Object collectorValue = primary;
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            if (step != 0) {
                                if (step != 1) {
                                    throw CoroutineUtils.illegalResume();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break finish;
                            }
                            if (result instanceof Result.Failure) {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            Function3 function = (Function3) secondary;
                            Object argument = tertiary;
                            primary = null;
                            label = 1;
                            outcome = function.invoke(collectorValue, argument, this);
                            break checkSuspended;
                        }
                    default:
                        return dispatchResume(currentKind, this, result);
                }
                // Reached only by kinds 27 and 46 once a non-null flow exists. label 1 is set
                // before collecting, so a resume ends the body.
                ForwardingCollector forwarding = new ForwardingCollector(target, collectorKind);
                label = 1;
                outcome = flow.collect(forwarding, this);
            }
            // Returning the marker gives control back to the caller. This instance is later
            // resumed, and its label then takes the finishing branch.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
