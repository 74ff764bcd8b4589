/*
 * A single flow collector that sends each emitted value to one of seven handlers chosen by kind,
 * run against the target object. The handlers cover archive list updates for
 * QuicksnapArchiveViewModel, the audience join and ended-send checks for DialScopeState, lost-item
 * tracking, failure display and set-up switching for the list editor fragment, and undo rendering
 * for Counter2. emit casts both value and target to the types its kind expects, so a mismatched
 * pair throws ClassCastException. getFunctionDelegate describes the same kind as a
 * FunctionReference bound to target, and equals and hashCode are built on it.
 */
package app.messaging;

import kotlin.Function;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.snapshot.MsgrQuicksnapListExistenceChecks;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$SetUpCloseFriends;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.math.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReference;

public final class MultiStepEmitter implements FlowEmitter2, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Selects the handler in both emit and getFunctionDelegate; kinds 0 to 5 get their own case,
     * and every other value, negatives included, goes to the Counter2 render case.
     */
    public final int kind;
    /**
     * Receiver of the handler; its runtime type must match kind. Example: kind 3 needs a
     * LostItemsTracker, and kinds 4 and 5 need the list editor fragment.
     */
    public final Object target;

    @NeverInline
    public MultiStepEmitter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the chosen handler synchronously and returns Unit whenever it does not throw, so it
     * never reports suspension to the upstream.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                ArchiveIndex index = (ArchiveIndex) value;
                QuicksnapArchiveViewModel viewModel = (QuicksnapArchiveViewModel) target;
                List list = index.items;
                // Archives named in firstKeys are removed before the new list replaces the old
                // one.
                QuicksnapArchiveViewModel.removeArchives(viewModel, index.firstKeys);
                viewModel.archives = list;
                // Looks up the archive shown so far by its clientMutationId in the new list. A hit
                // at index i is published to selectedIndexFlow; a miss gives -1, which is not
                // published and leaves the stored index for the clamping step below.
                String str = viewModel.currentArchiveId;
                if (str != null) {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (str.equals(ViewUtils2.nextArchive(it).clientMutationId)) {
                            break;
                        }
                        i++;
                    }
                    Number valueOf = i;
                    int intValue = valueOf.intValue();
                    if (intValue >= 0) {
                        UiFactory.invokeBinder(viewModel.selectedIndexFlow, valueOf);
                    }
                }
                l3:
                {
                    if (viewModel.currentArchiveId != null) {
                        l4:
                        {
                            // A non-empty list is scanned again for the current id. An empty list
                            // falls through to the check below, which then does nothing, so
                            // currentArchiveId keeps naming an archive that is no longer in the
                            // list.
                            if (!(list instanceof Collection) || !list.isEmpty()) {
                                Iterator it = list.iterator();
                                do {
                                    if (!it.hasNext()) {
                                        break l4;
                                    }
                                } while (!Preconditions2.areEqual(ViewUtils2.nextArchive(it).clientMutationId, viewModel.currentArchiveId));
                                // the current archive is still in the list, nothing to move
                                break l3;
                            }
                        }
                        // The current archive has vanished, so the old selected index is clamped
                        // into the new list's range and the archive at that position becomes
                        // current. Example: index 5 and a new list of 3 items give lastIndex 2,
                        // clamp(5, 0, 2) = 2, and list.get(2) is selected.
                        if (!list.isEmpty()) {
                            SyncHelper2 stateFlow = viewModel.selectedIndexFlow;
                            int i2 = CollectionFactory.toInt(stateFlow.getValue());
                            int i3 = CoroutineUtils.lastIndex(list);
                            int i4 = MathUtils.clamp(i2, 0, i3);
                            UiFactory.invokeBinder(stateFlow, Integer.valueOf(i4));
                            MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) list.get(i4);
                            viewModel.currentArchiveId = archive.clientMutationId;
                        }
                    }
                }
                // windowIds is rebuilt into a fresh LinkedHashMap by walking the old map in order
                // and letting StateUtils.copyEntryIfKept decide each entry against secondKeys, so
                // kept entries keep their relative order.
                Map map = viewModel.windowIds;
                java.util.Set set = index.secondKeys;
                LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
                Iterator entryIterator = CollectionFactory.entryIterator(map);
                while (entryIterator.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                    StateUtils.copyEntryIfKept(nextEntry.getKey(), newLinkedHashMap, nextEntry, set);
                }
                // The map is replaced rather than edited, so this update never changes the old map
                // object.
                viewModel.windowIds = newLinkedHashMap;
                // Keys that SetHelpers.intersectKeys yields from reactionJobs and windowStates are
                // joined with nearbyArchiveIds and removed in a single removeArchives call.
                java.util.Set keySetOf = viewModel.windowStates.keySet();
                LinkedHashSet intersectKeys = SetHelpers.intersectKeys(viewModel.reactionJobs.keySet(), keySetOf);
                java.util.Set nearbyArchiveIds = QuicksnapArchiveViewModel.nearbyArchiveIds(viewModel);
                QuicksnapArchiveViewModel.removeArchives(viewModel, SetHelpers.union(nearbyArchiveIds, intersectKeys));
                // Window states are refreshed only after those removals, and each update raises
                // both version counters by exactly one before hydrateWindow runs.
                QuicksnapArchiveViewModel.refreshWindowStates(viewModel);
                viewModel.windowVersion++;
                viewModel.ensureVersion++;
                QuicksnapArchiveViewModel.hydrateWindow(viewModel);
                break;
            }
            case 1:
                // Kind 1 only hands the audience option state to DialScopeState.join for this
                // scope.
                DialScopeState.join((AudienceOptionState) value, (DialScopeState) target);
                break;
            case 2: {
                List list = (List) value;
                DialScopeState dialScopeState = (DialScopeState) target;
                // First pass: only entries with a non-null endReason are offered to
                // EventMatcher.addIfMatched, together with knownKeys.
                Collection newCollection = CollectionFactory.newCollection();
                for (Object obj : list) {
                    AudienceEntry entry = (AudienceEntry) obj;
                    if (entry.endReason != null) {
                        HashSet set2 = dialScopeState.knownKeys;
                        EventMatcher.addIfMatched(entry.audienceKey, obj, set2, newCollection);
                    }
                }
                // Second pass narrows the ended entries to those whose endReason is LIST_GONE.
                Collection newCollection2 = CollectionFactory.newCollection();
                for (Object obj2 : newCollection) {
                    if (((AudienceEntry) obj2).endReason == MsgrQuicksnapEndReason.LIST_GONE) {
                        newCollection2.add(obj2);
                    }
                }
                MsgrQuicksnapListExistenceChecks createChecks = DialScopeState.createChecks(dialScopeState);
                Iterator it2 = newCollection2.iterator();
                while (it2.hasNext()) {
                    AudienceEntry audienceEntry = (AudienceEntry) it2.next();
                    Preconditions2.requireNonNull(audienceEntry);
                    MsgrQuicksnapCreationInfo creationInfo2 = audienceEntry.creationInfo;
                    String str2 = creationInfo2.pendingId;
                    // Only visible, non-pending entries with a non-empty pendingId are recorded in
                    // the existence checks.
                    if (str2.length() > 0 && !creationInfo2.isHidden && !creationInfo2.isPending) {
                        // The id leaves pendingKeys and receives a fresh newValue result in
                        // entries; count rises only when put returns null, meaning the id was
                        // absent before. Example: two LIST_GONE entries sharing one id raise count
                        // once but call onUpdated twice.
                        createChecks.pendingKeys.remove(str2);
                        if (createChecks.entries.put(str2, createChecks.newValue.invoke()) == null) {
                            createChecks.count++;
                        }
                        createChecks.onUpdated.invoke();
                    }
                }
                // With no ended entries there is nothing more to check, and Unit is returned.
                if (newCollection instanceof Collection && newCollection.isEmpty()) {
                    break;
                }
                // Scans the ended entries for the first whose endReason is in
                // EndReasonSetHolder.reasons. On a match the lost-items tracker's state is set
                // once from the anchor's value and the scan stops; with no match the method
                // returns Unit here.
                Iterator it3 = newCollection.iterator();
                AudienceEntry endedEntry;
                do {
                    if (!it3.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    endedEntry = (AudienceEntry) it3.next();
                } while (!ListUtils2.contains(EndReasonSetHolder.reasons, endedEntry.endReason));
                ((LostItemsTracker) dialScopeState.lostItemsTracker.getValue()).setState(StateHelper.of(dialScopeState.anchor).value);
                break;
            }
            case 3: {
                List list2 = (List) value;
                LostItemsTracker lostItemsTracker = (LostItemsTracker) target;
                // Entries are kept by ComponentFactory2.addIfInSet, checked against
                // ItemStatusSetHolder.statuses, and their items are gathered into a HashSet, so a
                // repeated item counts once.
                Collection createArrayList = AppUtils.newListAfterCheck(list2);
                for (Object obj : list2) {
                    LostItem lostItem = (LostItem) obj;
                    java.util.Set statuses = ItemStatusSetHolder.statuses;
                    ComponentFactory2.addIfInSet(lostItem.key, obj, createArrayList, statuses);
                }
                HashSet newHashSet = CollectionFactory.newHashSet();
                Iterator it5 = createArrayList.iterator();
                while (it5.hasNext()) {
                    ContextUtil.addToSet(newHashSet, ((LostItem) it5.next()).item);
                }
                // The state is reset only when some item is new. Example: previous {a} and new {a,
                // b} reset it; new {} does not, but lostItems still becomes empty.
                if (!lostItemsTracker.lostItems.containsAll(newHashSet)) {
                    lostItemsTracker.setState(StateHelper.of(lostItemsTracker.stateHolder).value);
                }
                lostItemsTracker.lostItems = newHashSet;
                break;
            }
            case 4: {
                ShownFailure shownFailure = (ShownFailure) value;
                MsgrQuicksnapListEditorFragment msgrQuicksnapListEditorFragment = (MsgrQuicksnapListEditorFragment) target;
                // A null failure closes whatever dialog dialogHelper holds and shows nothing new.
                if (shownFailure == null) {
                    msgrQuicksnapListEditorFragment.dialogHelper.dismiss();
                    break;
                }
                Function0 function0;
                Dialog dialog;
                // A retry failure gets a dialog whose title depends on retryable, and its positive
                // button runs retryTask.
                if (shownFailure instanceof RetryFailure) {
                    DialogHelper dialogHelper = msgrQuicksnapListEditorFragment.dialogHelper;
                    Context requireContext = msgrQuicksnapListEditorFragment.requireContext();
                    MigColorScheme providedColorScheme = InternalHelpers.getProvidedMigColorScheme(msgrQuicksnapListEditorFragment.colorSchemeProvider);
                    boolean z = ((RetryFailure) shownFailure).retryable;
                    QuicksnapTask retryTask = QuicksnapTask.create(shownFailure, msgrQuicksnapListEditorFragment, 56);
                    function0 = msgrQuicksnapListEditorFragment.backPressCallback;
                    Function0 function02 = msgrQuicksnapListEditorFragment.dismissCallback;
                    Preconditions2.checkNotNull(providedColorScheme);
                    Preconditions2.checkNotNullArgument(function02);
                    Preconditions2.checkNotNullValue(function0);
                    DialogBuilder migAlertDialogBuilderSVG = new ThemedDialog(requireContext, providedColorScheme);
                    migAlertDialogBuilderSVG.setTitle(z ? 2132030590 : 2132030591);
                    DialogClickListener.setPositiveButton(migAlertDialogBuilderSVG, retryTask, 8, 2132024420);
                    // Retryable failures keep the default negative label with a no-op listener;
                    // non-retryable ones switch to another label whose listener calls
                    // dismissCallback.
                    int i5 = 2132022418;
                    Object obj3 = NoOpClickListener.NOOP;
                    if (!z) {
                        i5 = 2132030587;
                        obj3 = new DialogClickListener(function02, 7);
                    }
                    migAlertDialogBuilderSVG.setNegativeButton((DialogInterface.OnClickListener) obj3, i5);
                    dialog = migAlertDialogBuilderSVG.create();
                    // The previous dialog is dismissed before the new one is stored, so
                    // dialogHelper holds one dialog at a time.
                    dialogHelper.dismiss();
                    dialogHelper.dialog = dialog;
                } else {
                    // Any failure that is neither RetryFailure nor BannerFailure ends with the
                    // exception from CoroutineUtils.createIllegalState.
                    if (!(shownFailure instanceof BannerFailure)) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    DialogHelper dialogHelper2 = msgrQuicksnapListEditorFragment.dialogHelper;
                    Context requireContext2 = msgrQuicksnapListEditorFragment.requireContext();
                    MigColorScheme providedColorScheme2 = InternalHelpers.getProvidedMigColorScheme(msgrQuicksnapListEditorFragment.colorSchemeProvider);
                    FailureInfo failureInfo = ((BannerFailure) shownFailure).info;
                    function0 = msgrQuicksnapListEditorFragment.backPressCallback;
                    Preconditions2.checkNotNull(providedColorScheme2);
                    Preconditions2.checkNotNullInput(function0);
                    if (failureInfo != null) {
                        // A failure already marked dismissed exits here, without showing anything
                        // and without dismissing the current dialog.
                        if (failureInfo.isDismissed) {
                            break;
                        }
                        // non-inline failures with any content are shown as a banner instead of a dialog
                        if (!failureInfo.isInline && (failureInfo.title != null || failureInfo.body != null || failureInfo.link != null)) {
                            dialogHelper2.dismiss();
                            String str4 = failureInfo.title;
                            String str5 = failureInfo.body;
                            // A missing body falls back to a fixed string resource, while the
                            // title and link may stay null.
                            if (str5 == null) {
                                str5 = requireContext2.getString(2132024425);
                            }
                            long j = failureInfo.id;
                            String str6 = failureInfo.link;
                            // The banner gets the context, dialogHelper and back-press callback;
                            // this path exits before the cancel listener and the show call below.
                            BannerCallback bannerCallback = new BannerCallback(requireContext2, dialogHelper2, function0);
                            BannerHelper bannerHelper = (BannerHelper) ServiceLocator7.getManaged(dialogHelper2.provider);
                            BannerHelper.show(bannerCallback, dialogHelper2.anchor, bannerHelper, str5, str6, str4, j);
                            break;
                        }
                    }
                    // Reached when info is null, is inline, or has no title, body or link.
                    DialogBuilder migAlertDialogBuilderSVG2 = new ThemedDialog(requireContext2, providedColorScheme2);
                    String str3 = failureInfo != null ? failureInfo.body : null;
                    // An inline body becomes the dialog's message; otherwise the dialog shows a
                    // fixed title instead.
                    if (str3 == null || !failureInfo.isInline) {
                        migAlertDialogBuilderSVG2.setTitle(2132024425);
                    } else {
                        migAlertDialogBuilderSVG2.setMessage(str3);
                    }
                    migAlertDialogBuilderSVG2.setOnDismissListener(NoOpDismissListener.INSTANCE);
                    dialog = migAlertDialogBuilderSVG2.create();
                    dialogHelper2.dismiss();
                    dialogHelper2.dialog = dialog;
                }
                // Both dialog paths meet here: cancelling the dialog runs backPressCallback, and
                // only then is the dialog shown.
                dialog.setOnCancelListener(new FunctionCancelListener(function0, 11));
                dialog.show();
                break;
            }
            case 5: {
                MsgrQuicksnapListEditorRequest$SetUpCloseFriends msgrQuicksnapListEditorRequest$SetUpCloseFriends = (MsgrQuicksnapListEditorRequest$SetUpCloseFriends) value;
                MsgrQuicksnapListEditorFragment msgrQuicksnapListEditorFragment2 = (MsgrQuicksnapListEditorFragment) target;
                // The request is saved in the fragment's arguments Bundle under request_key before
                // initializeState runs, so it stays with the fragment.
                msgrQuicksnapListEditorFragment2.requireArguments().putParcelable("request_key", msgrQuicksnapListEditorRequest$SetUpCloseFriends);
                MsgrQuicksnapListEditorFragment.initializeState(msgrQuicksnapListEditorRequest$SetUpCloseFriends, msgrQuicksnapListEditorFragment2);
                ListEditorController listEditorController = msgrQuicksnapListEditorFragment2.viewModel;
                // A missing view model stops the switch with an exception, before any state is
                // published.
                if (listEditorController == null) {
                    MessagingUtils.throwMissingViewModel();
                    throw ExceptionFactory.createAndThrow();
                }
                SyncHelper2 syncHelper2 = listEditorController.stateFlow;
                ListEditorState listEditorState = (ListEditorState) syncHelper2.getValue();
                boolean z2 = listEditorState.wasOpen;
                String str7 = listEditorState.title;
                MsgrQuicksnapAudienceKey msgrQuicksnapAudienceKey = listEditorState.firstKey;
                MsgrQuicksnapAudienceKey msgrQuicksnapAudienceKey2 = listEditorState.secondKey;
                // Republishes the state with the same keys, title and wasOpen, passing true as the
                // fourth field.
                UiFactory.invokeBinder(syncHelper2, new ListEditorState(msgrQuicksnapAudienceKey, msgrQuicksnapAudienceKey2, str7, true, z2));
                LithoView lithoView = msgrQuicksnapListEditorFragment2.lithoView;
                // The view is given new render info from createListEditorRenderInfo only if it
                // exists yet.
                if (lithoView != null) {
                    lithoView.A13(MsgrQuicksnapListEditorFragment.createListEditorRenderInfo(msgrQuicksnapListEditorFragment2));
                }
                // The previous collectJob supplies the parent continuation, and the new job runs
                // in the fragment's lifecycle scope.
                Continuation parentContinuation = PeriodicJobScheduler.requireParent(msgrQuicksnapListEditorFragment2.collectJob);
                LifecycleCoroutineScope lifecycleScopeOf = ViewHelpers.getLifecycleScopeOf(msgrQuicksnapListEditorFragment2);
                msgrQuicksnapListEditorFragment2.collectJob = CoroutineLauncher2.launch(new FlowCollector3(msgrQuicksnapListEditorFragment2, parentContinuation, 5), lifecycleScopeOf);
                break;
            }
            default:
                // Every kind outside 0 to 5 renders the undo presentation on Counter2.
                UndoPresentation undoPresentation = (UndoPresentation) value;
                Counter2.render((Counter2) target, undoPresentation);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Compared with MessagingUiHelpers.areEqual against this emitter's function reference, which
     * is built anew on each call.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlowEmitter2 && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            return MessagingUiHelpers.areEqual(other, getFunctionDelegate());
        }
        return false;
    }

    /**
     * Starts from the kind 0 values, and each other kind overwrites the class, method name and JVM
     * signature; the reference is bound to target.
     */
    @Override
    public final Function getFunctionDelegate() {
        int i = this.kind;
        Object obj = this.target;
        Class cls = QuicksnapArchiveViewModel.class;
        String str = "applyArchives";
        String str2 = "applyArchives(Lcom/facebook/messaging/quicksnap/consumption/archive/cardviewer/MsgrQuicksnapArchiveCardViewerViewModel$ArchiveListUpdate;)V";
        switch (i) {
            case 0: {
                break;
            }
            case 1: {
                cls = DialScopeState.class;
                str = "join";
                str2 = "join(Lcom/facebook/messaging/quicksnap/creation/audiencedial/audience/model/MsgrQuicksnapAudienceOptionState;)V";
                break;
            }
            case 2: {
                cls = DialScopeState.class;
                str = "checkListsOfEndedSends";
                str2 = "checkListsOfEndedSends(Ljava/util/List;)V";
                break;
            }
            case 3: {
                cls = LostItemsTracker.class;
                str = "readAfterLostItems";
                str2 = "readAfterLostItems(Ljava/util/List;)V";
                break;
            }
            case 4: {
                cls = MsgrQuicksnapListEditorFragment.class;
                str = "showFailure";
                str2 = "showFailure(Lcom/facebook/messaging/quicksnap/creation/audiencedial/listeditor/ui/MsgrQuicksnapListEditorViewModel$ShownFailure;)V";
                break;
            }
            case 5: {
                cls = MsgrQuicksnapListEditorFragment.class;
                str = "switchToSetUp";
                str2 = "switchToSetUp(Lcom/facebook/messaging/quicksnap/creation/audiencedial/listeditor/data/MsgrQuicksnapListEditorRequest$SetUpCloseFriends;)V";
                break;
            }
            default: {
                cls = Counter2.class;
                str = "render";
                str2 = "render(Lcom/facebook/messaging/quicksnap/usecase/creation/undo/MsgrQuicksnapUndoPresentation;)V";
                break;
            }
        }
        return new FunctionReference(2, obj, cls, str, str2, 4);
    }

    /**
     * The hash is recomputed from a freshly built reference on every call.
     */
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
