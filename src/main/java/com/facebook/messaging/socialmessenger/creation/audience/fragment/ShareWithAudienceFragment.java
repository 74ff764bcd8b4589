/*
 * Runs a bottom sheet where the user picks who a share goes to, and reports the chosen
 * AudienceSelection to the parent fragment manager under a request key. Arguments are re-parsed
 * from the fragment's Bundle by readArguments whenever needed, while rows, selected ids and
 * settings live in ShareWithAudienceViewModel. selectAudience stores a choice in the view model,
 * then sendSelectionResult rebuilds the selection from the view model's resolved rows and posts it
 * once, guarded by hasDispatchedResult. CUSTOM choices without an index go to a coroutine behind a
 * loading dialog, and the STORIES surface can route work through a consent prompt first. Picker
 * activity results arrive in onActivityResult, child picker results arrive through listeners
 * registered in onViewCreated, and the view model's one-time setup also runs there.
 */
package com.facebook.messaging.socialmessenger.creation.audience.fragment;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.ArgChecks;
import app.messaging.AudienceFragmentHelpers;
import app.messaging.AudienceListChecks;
import app.messaging.AudienceNameFormatter;
import app.messaging.AudiencePickerComponent;
import app.messaging.AudienceSource;
import app.messaging.AudienceSurface;
import app.messaging.BottomSheetContent;
import app.messaging.BundleFactory;
import app.messaging.ClassKey;
import app.messaging.ClassKeys;
import app.messaging.CloseAfterFrameRunnable;
import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils;
import app.messaging.ConsentCallback;
import app.messaging.CoroutineLaunchers;
import app.messaging.CustomAudienceCoroutine;
import app.messaging.EmptyRows;
import app.messaging.EntryPointNames;
import app.messaging.EnumNames;
import app.messaging.FlowAdapters;
import app.messaging.FlowCollectors;
import app.messaging.FlowValues;
import app.messaging.FragmentAction;
import app.messaging.FragmentCallback;
import app.messaging.FragmentLambda;
import app.messaging.FragmentManagers;
import app.messaging.FragmentServices;
import app.messaging.FragmentTasks;
import androidx.fragment.app.FragmentManager;
import app.messaging.KeyValue;
import app.messaging.LazyMode;
import app.messaging.LazyOwnerFunction;
import app.messaging.LazyService;
import app.messaging.LazyServices;
import app.messaging.LazyValue;
import app.messaging.LifecycleScopes;
import app.messaging.LoadedRows;
import app.messaging.LoadingDialog;
import app.messaging.LoadingDialogCoroutine;
import app.messaging.LoadingDialogFactory;
import app.messaging.MessagingProviders;
import app.messaging.CoroutineUtils;
import app.messaging.NullChecks;
import app.messaging.PairArrays;
import app.messaging.PickerEntryPoint;
import app.messaging.QuicksnapHelpers;
import app.messaging.ResultListeners;
import app.messaging.RowsResource;
import app.messaging.SaveMode;
import app.messaging.SelectionSource;
import app.messaging.ServiceMaps;
import app.messaging.ServiceProvider;
import app.messaging.SessionHelpers;
import app.messaging.ShareSheetController;
import app.messaging.ShareWithAudienceArgs;
import app.messaging.SheetAction;
import app.messaging.SheetCallback;
import app.messaging.SheetComponent;
import app.messaging.SheetComponentContext;
import app.messaging.SheetDialog;
import app.messaging.SheetMode;
import app.messaging.SheetStates;
import app.messaging.SheetUtils;
import app.messaging.SizedLists;
import app.messaging.StoriesAccess;
import app.messaging.StoriesConsentHelper;
import app.messaging.StringTable;
import app.messaging.ToastMessage;
import app.messaging.ToastProvider;
import app.messaging.TransformProvider;
import app.messaging.ViewModelLazies;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.creation.audience.ui.fragment.MsgrQuicksnapAudiencePickerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Bottom sheet fragment whose content comes from createController and createSheetConfig. The flags
 * isClosing and hasDispatchedResult stop a second close and a second result post.
 */
public final class ShareWithAudienceFragment extends MigBottomSheetDialogFragment {
    public static final SheetMode defaultMode = SheetMode.CUSTOM;
    /**
     * Job of the running custom-audience coroutine. selectAudience starts a new one only when this
     * is null or no longer active, so repeated taps don't start parallel loads.
     */
    public Job audienceJob;
    public Job auxJob;
    /**
     * Set when a deferred close has been posted. selectAudience ignores further selections while
     * it is true.
     */
    public boolean isClosing;
    /**
     * Once set, later calls to sendSelectionResult return early, so a selection followed by
     * dismissal of the sheet posts one result, not two.
     */
    public boolean hasDispatchedResult;
    public final LazyService sessionProvider = SessionHelpers.sessionLazy();
    public final LazyService eventLogger = QuicksnapHelpers.eventLoggerLazy();
    /**
     * Resolved through LazyService.get to a LoadingDialogFactory in showLoadingError and
     * selectAudience.
     */
    public final LazyService progressDialogProvider = LazyService.of(116142);
    public final LazyService mediaProvider = LazyService.of(115090);
    /**
     * Resolved to a StoriesConsentHelper in runAfterStoriesGate.
     */
    public final LazyService storiesDialogProvider = LazyService.of(116050);
    /**
     * Its provider yields the StoriesAccess used by the stories gate checks in selectAudience and
     * onActivityResult.
     */
    public final LazyService storiesGateProvider = QuicksnapHelpers.storiesGateLazy();
    /**
     * Lazily obtained view model holding rows, selected ids, settings and flags. Most methods here
     * read it through getValue or AudienceFragmentHelpers.viewModel.
     */
    public final LazyValue viewModelLazy;

    /**
     * Passes 0 to the superclass and builds viewModelLazy from an owner lazy and a producer
     * lambda, keyed to the ShareWithAudienceViewModel class.
     */
    public ShareWithAudienceFragment() {
        super(0);
        FragmentLambda producer = FragmentLambda.of(this, 81);
        FragmentLambda ownerProducer = FragmentLambda.of(this, 79);
        LazyValue ownerLazy = FragmentLambda.lazy(LazyMode.DEFAULT, ownerProducer, 80);
        ClassKey viewModelClass = ClassKeys.of(ShareWithAudienceViewModel.class);
        viewModelLazy = ViewModelLazies.create(ownerLazy, new LazyOwnerFunction(ownerLazy, 161), producer, viewModelClass, 105);
    }

    /**
     * Parses the argument Bundle into ShareWithAudienceArgs. Enum values are stored as names and
     * matched against values() with EnumNames.nameEquals. A missing key or a name that matches no
     * constant leaves that field null instead of throwing, and absent booleans read as false.
     * requireArguments throws when the fragment has no arguments. Callers invoke this repeatedly
     * instead of caching, so each call builds a new args object.
     */
    public static final ShareWithAudienceArgs readArguments(ShareWithAudienceFragment shareWithAudienceFragment) {
        Bundle requireArguments = shareWithAudienceFragment.requireArguments();
        String string = requireArguments.getString(StringTable.lookup(174));
        AudienceType audienceType = null;
        if (string != null) {
            AudienceType[] values = AudienceType.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                AudienceType candidate = values[i];
                if (EnumNames.nameEquals(candidate, string)) {
                    audienceType = candidate;
                    break;
                }
            }
        }
        String selectedAudienceId = requireArguments.getString("selected_audience_id");
        boolean includePublic = requireArguments.getBoolean("include_public_audience");
        boolean includeCustom = requireArguments.getBoolean("include_custom_audience");
        boolean includeHideFrom = requireArguments.getBoolean("include_hide_from");
        String fallbackName = requireArguments.getString("fallback_audience_type");
        AudienceType fallbackAudienceType = null;
        if (fallbackName != null) {
            AudienceType[] values2 = AudienceType.values();
            int length2 = values2.length;
            for (int i2 = 0; i2 < length2; i2++) {
                AudienceType candidate = values2[i2];
                if (EnumNames.nameEquals(candidate, fallbackName)) {
                    fallbackAudienceType = candidate;
                    break;
                }
            }
        }
        // Decides between a close posted to the host view and an immediate dismiss in
        // selectAudience, and makes onViewCreated configure the sheet dialog.
        boolean shouldCloseAfterHostFrame = requireArguments.getBoolean("should_close_after_host_frame");
        String entryPointName = requireArguments.getString("entry_point");
        AudienceSurface entryPoint = null;
        if (entryPointName != null) {
            AudienceSurface[] values3 = AudienceSurface.values();
            int length3 = values3.length;
            for (int i3 = 0; i3 < length3; i3++) {
                AudienceSurface candidate = values3[i3];
                if (EnumNames.nameEquals(candidate, entryPointName)) {
                    entryPoint = candidate;
                    break;
                }
            }
        }
        boolean shouldShowAudienceOptions = requireArguments.getBoolean("should_show_audience_options");
        return new ShareWithAudienceArgs(audienceType, fallbackAudienceType, entryPoint, selectedAudienceId, includePublic, includeCustom, includeHideFrom, shouldCloseAfterHostFrame, shouldShowAudienceOptions);
    }

    /**
     * Builds the final selection and posts it with a stored-selection-gone flag to the parent
     * fragment manager. The selection is looked up again rather than taken from a caller: the view
     * model's selectedListId is matched against the listKey of each resolved row, so a selected id
     * with no matching row posts a null selection.
     */
    private final void sendSelectionResult() {
        if (this.hasDispatchedResult) {
            return;
        }
        this.hasDispatchedResult = true;
        LazyValue lazy = this.viewModelLazy;
        ShareWithAudienceViewModel viewModel = (ShareWithAudienceViewModel) lazy.getValue();
        AudienceSelection audienceSelection = null;
        // Without a selected audience in the view model the selection stays null, and only the
        // fallback check below can set the flag.
        if (viewModel.hasSelectedAudience) {
            Object selectedId = viewModel.selectedListId.getValue();
            if (selectedId != null) {
                // Combines the current rows resource with the selected ids. An unresolved resource
                // gives null, which is treated as an empty row list.
                List rows = (List) ResourceCoroutineExtKt.getResolvedValue(ShareWithAudienceViewModel.buildAudienceFlow((RowsResource) viewModel.rowsState.getValue(), viewModel, FlowAdapters.readOnly(viewModel.selectedIdsState)));
                AudiencePickerRow audiencePickerRow = null;
                for (Object candidate : rows == null ? EmptyRows.LIST : rows) {
                    AudienceSelection rowSelection = ((AudiencePickerRow) candidate).selection;
                    if (selectedId.equals(rowSelection != null ? rowSelection.listKey : null)) {
                        audiencePickerRow = (AudiencePickerRow) candidate;
                        break;
                    }
                }
                if (audiencePickerRow != null) {
                    audienceSelection = audiencePickerRow.selection;
                    if (audienceSelection != null) {
                        Context context = requireContext();
                        MsgrQuicksnapAudienceList msgrQuicksnapAudienceList = audiencePickerRow.audienceList;
                        AudienceType type = audienceSelection.type;
                        // A custom list whose selection has no label gets a display name formatted
                        // from the row's audience list. This happens only when the row carries
                        // that list.
                        if (type == AudienceType.CUSTOM_LIST && CollectionFactory.isNullOrEmpty(audienceSelection.label) && msgrQuicksnapAudienceList != null) {
                            String label = AudienceNameFormatter.format(context, msgrQuicksnapAudienceList);
                            String id = audienceSelection.listKey;
                            String description = audienceSelection.description;
                            Integer index = audienceSelection.index;
                            List members = audienceSelection.members;
                            NullChecks.requireNonNullArg(type);
                            ArgChecks.requireNonNullFrom(1, id, label, description);
                            audienceSelection = new AudienceSelection(type, index, id, label, description, members);
                        }
                        // When the view model has a row source, its label for this row replaces
                        // the current label, including one just formatted above. A null label
                        // keeps the current one.
                        Context requireContext = requireContext();
                        MsgrQuicksnapShareWithRowSource msgrQuicksnapShareWithRowSource = ((ShareWithAudienceViewModel) lazy.getValue()).rowSource;
                        if (msgrQuicksnapShareWithRowSource != null) {
                            String rowLabel = msgrQuicksnapShareWithRowSource.getRowLabel(requireContext, audiencePickerRow);
                            if (rowLabel != null) {
                                AudienceType rowType = audienceSelection.type;
                                String id = audienceSelection.listKey;
                                String description = audienceSelection.description;
                                Integer index = audienceSelection.index;
                                List members = audienceSelection.members;
                                NullChecks.requireNonNullArg(rowType);
                                NullChecks.requireNonNullAt(id, 1);
                                NullChecks.requireNonNullText(description);
                                audienceSelection = new AudienceSelection(rowType, index, id, rowLabel, description, members);
                            }
                        }
                    }
                }
            }
        }
        FragmentManager parentFragmentManager = getParentFragmentManager();
        KeyValue resultEntry = KeyValue.of("share_with_audience_result", audienceSelection);
        // Set when the stored custom list selection is no longer among the loaded rows
        boolean storedSelectionGone = false;
        // Runs only when no selection was produced. For a CUSTOM_LIST fallback with a stored id,
        // the flag turns true when loaded rows pass hasItems but none of them is a custom list
        // with that key. Example: id "a" with loaded custom lists "b" and "c" sets true. Rows
        // still loading leave the flag false.
        if (audienceSelection == null) {
            ShareWithAudienceViewModel currentModel = (ShareWithAudienceViewModel) lazy.getValue();
            ShareWithAudienceArgs args = currentModel.settingsStore;
            AudienceType fallbackType = args.fallbackAudienceType;
            AudienceType customList = AudienceType.CUSTOM_LIST;
            if (fallbackType == customList) {
                String selectedAudienceId = args.selectedAudienceId;
                if (selectedAudienceId != null) {
                    Object rowsValue = currentModel.rowsState.getValue();
                    if (rowsValue instanceof LoadedRows) {
                        List loadedRows = (List) ((LoadedRows) rowsValue).rows;
                        if (AudienceListChecks.hasItems(loadedRows)) {
                            boolean found = false;
                            if (!(loadedRows instanceof Collection) || !CoroutineUtils.isEmpty(loadedRows)) {
                                for (Object row : loadedRows) {
                                    AudienceSelection rowSelection = ((AudiencePickerRow) row).selection;
                                    // A match needs both the same listKey and type CUSTOM_LIST. A
                                    // row with the key but another type still counts as gone.
                                    if (selectedAudienceId.equals(rowSelection != null ? rowSelection.listKey : null)
                                            && rowSelection != null && rowSelection.type == customList) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            storedSelectionGone = !found;
                        }
                    }
                }
            }
        }
        // The flag and the possibly null selection travel together in one Bundle under
        // share_with_audience_request_key.
        parentFragmentManager.postResult("share_with_audience_request_key",
                BundleFactory.create(PairArrays.withBoolean("share_with_audience_stored_selection_gone", storedSelectionGone, resultEntry)));
    }

    /**
     * Opens the quicksnap audience picker to create or edit a list. Audience lists come from the
     * currently resolved rows. Lists with exactly one member that are neither custom nor hide-from
     * are treated as single-person audiences, and the id of their sole audience is passed to the
     * picker. Example: plain one-member, plain three-member and custom one-member lists pass only
     * the first list's audience id.
     */
    public static final void openAudiencePicker(MsgrQuicksnapAudienceList msgrQuicksnapAudienceList, ShareWithAudienceFragment shareWithAudienceFragment, boolean hideFrom,
            boolean editing) {
        FbUserSession fbUserSession = shareWithAudienceFragment.fbUserSession;
        FragmentManager fragmentManager = FragmentManagers.of(shareWithAudienceFragment);
        List resolvedRows = (List) ResourceCoroutineExtKt.getResolvedValue((RowsResource) AudienceFragmentHelpers.viewModel(shareWithAudienceFragment).rowsState.getValue());
        // Unresolved rows count as an empty list, so no single-audience ids are passed.
        List rows = resolvedRows == null ? EmptyRows.LIST : resolvedRows;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        for (AudiencePickerRow audiencePickerRow : (List<AudiencePickerRow>) rows) {
            MsgrQuicksnapAudienceList audienceList = audiencePickerRow.audienceList;
            if (audienceList != null) {
                newArrayList.add(audienceList);
            }
        }
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        Iterator iterator = newArrayList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            MsgrQuicksnapAudienceList audienceList = (MsgrQuicksnapAudienceList) obj;
            if (audienceList.members.size() == 1 && !audienceList.isCustomList && !audienceList.isHideFrom) {
                newArrayList2.add(obj);
            }
        }
        // Sized to the filtered lists, with one id added per list.
        ArrayList singleAudienceIds = SizedLists.sizedFor(newArrayList2);
        Iterator singleIterator = newArrayList2.iterator();
        while (singleIterator.hasNext()) {
            singleAudienceIds.add(((MsgrQuicksnapAudience) CollectionUtils.single(QuicksnapHelpers.nextAudienceList(singleIterator).audiences)).id);
        }
        AudienceSurface audienceSurface = readArguments(shareWithAudienceFragment).entryPoint;
        int ordinal;
        PickerEntryPoint pickerEntryPoint;
        // A null entry point or ordinal 0 opens the picker as QUICKSNAP. Ordinals 1 to 3 map to
        // SHARE_WITH_AUDIENCE, and any other ordinal throws as an unmatched branch.
        if (audienceSurface != null && (ordinal = audienceSurface.ordinal()) != -1 && ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            pickerEntryPoint = PickerEntryPoint.SHARE_WITH_AUDIENCE;
        } else {
            pickerEntryPoint = PickerEntryPoint.QUICKSNAP;
        }
        // Passes SaveMode.SAVE and forwards hideFrom and editing unchanged.
        MsgrQuicksnapAudiencePickerFragment.show(fragmentManager, null, fbUserSession, pickerEntryPoint, SaveMode.SAVE, msgrQuicksnapAudienceList, null, null, singleAudienceIds, hideFrom, editing,
                false);
    }

    /**
     * Creates a loading dialog from the factory and launches a coroutine that receives the dialog
     * and this fragment in its lifecycle scope. Nothing happens when the fragment has no context.
     */
    public static final void showLoadingError(ShareWithAudienceFragment shareWithAudienceFragment) {
        Context context = shareWithAudienceFragment.getContext();
        if (context != null) {
            LoadingDialog loadingDialog = ((LoadingDialogFactory) LazyService.get(shareWithAudienceFragment.progressDialogProvider)).create(context, 2132039159);
            LifecycleCoroutineScope scope = LifecycleScopes.of(shareWithAudienceFragment);
            CoroutineLaunchers.launch(new LoadingDialogCoroutine(context, loadingDialog, shareWithAudienceFragment, null, 5), scope);
        }
    }

    /**
     * Shows a toast only while the fragment is added. onActivityResult calls this when the picker
     * returns an empty id list.
     */
    public static final void showFailureBanner(ShareWithAudienceFragment shareWithAudienceFragment) {
        if (shareWithAudienceFragment.isAdded()) {
            ((ToastProvider) FragmentServices.get(shareWithAudienceFragment, 49262)).show(new ToastMessage(2132030107));
        }
    }

    /**
     * Runs the task directly, or for the STORIES entry point hands it to a consent prompt whose
     * callback carries the task. With no context the task is dropped without running.
     */
    private final void runAfterStoriesGate(Function0 function0) {
        Context context = getContext();
        if (context != null) {
            if ("STORIES".equals(EntryPointNames.nameOf(readArguments(this).entryPoint))) {
                StoriesConsentHelper consentHelper = (StoriesConsentHelper) LazyService.get(this.storiesDialogProvider);
                FbUserSession fbUserSession = this.fbUserSession;
                consentHelper.showConsent(context, new ConsentCallback(11, context, function0, this), fbUserSession, false);
                return;
            }
            function0.invoke();
        }
    }

    /**
     * Sheet content controller bound to this fragment.
     */
    @Override
    public BottomSheetContent createController(SheetComponentContext componentContext) {
        return new ShareSheetController(this);
    }

    /**
     * Builds the picker component from the view model's action flow, stories flag and row source,
     * plus callbacks and actions bound back to this fragment. The colour scheme and action flow
     * are checked for null before they are assigned.
     */
    @Override
    public SheetComponent createSheetConfig(SheetComponentContext componentContext) {
        MigColorScheme colorScheme = getColorScheme();
        LazyValue lazy = this.viewModelLazy;
        MutableStateFlow actionFlow = ((ShareWithAudienceViewModel) lazy.getValue()).actionFlow;
        boolean storiesEnabled = ((ShareWithAudienceViewModel) lazy.getValue()).storiesEnabled;
        SheetCallback sheetCallback = new SheetCallback(this, 1);
        FragmentAction audienceAction = QuicksnapHelpers.fragmentAction(this, 124);
        FragmentCallback customListCallback = QuicksnapHelpers.fragmentCallback(this, 123);
        FragmentCallback hideFromCallback = QuicksnapHelpers.fragmentCallback(this, 124);
        SheetAction sheetAction = SheetAction.create(this, 0);
        AudienceSurface entryPoint = readArguments(this).entryPoint;
        MsgrQuicksnapShareWithRowSource rowSource = ((ShareWithAudienceViewModel) lazy.getValue()).rowSource;
        NullChecks.requireNonNullArg(colorScheme);
        NullChecks.requireNonNullValue(actionFlow);
        AudiencePickerComponent component = new AudiencePickerComponent();
        component.colorScheme = colorScheme;
        component.actionFlow = actionFlow;
        component.storiesEnabled = storiesEnabled;
        component.sheetCallback = sheetCallback;
        component.audienceAction = audienceAction;
        component.customListCallback = customListCallback;
        component.hideFromCallback = hideFromCallback;
        component.sheetAction = sheetAction;
        component.entryPoint = entryPoint;
        component.rowSource = rowSource;
        // Each call creates a new sheet state for the component.
        component.sheetState = SheetStates.create();
        component.messagingProvider = MessagingProviders.get();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * Handles a chosen audience and does nothing once the fragment is detached or closing. A
     * CUSTOM selection without an index goes to the custom-audience coroutine. Any other selection
     * is stored, posted and followed by a close. The confirmed flag skips the stories gate check
     * and is passed on to the coroutine.
     */
    public final void selectAudience(AudienceSelection audienceSelection, boolean confirmed) {
        NullChecks.requireNonNullArg(audienceSelection);
        if (isAdded() && !this.isClosing) {
            AudienceType audienceType = audienceSelection.type;
            AudienceType audienceType2 = AudienceType.CUSTOM;
            if (audienceType != audienceType2 || audienceSelection.index != null) {
                // Unconfirmed CUSTOM picks on the STORIES surface with a close-friends or
                // custom-list fallback pass through the gate. If the user can access stories but
                // lacks access, the selection is deferred through runAfterStoriesGate and nothing
                // is posted yet.
                if (!confirmed && audienceType == audienceType2 && readArguments(this).entryPoint == AudienceSurface.STORIES
                        && (readArguments(this).fallbackAudienceType == AudienceType.CLOSE_FRIENDS || readArguments(this).fallbackAudienceType == AudienceType.CUSTOM_LIST)) {
                    ServiceProvider gateProvider = this.storiesGateProvider.provider;
                    if (((StoriesAccess) gateProvider.get()).canAccess(fbUserSession)) {
                        gateProvider.get();
                        if (!StoriesAccess.hasAccess(fbUserSession)) {
                            runAfterStoriesGate(FragmentTasks.create(audienceSelection, this, 83));
                            return;
                        }
                    }
                }
                // The selection must be stored in the view model before sendSelectionResult runs,
                // because that method rebuilds the result from selectedListId and the resolved
                // rows, not from the argument.
                AudienceFragmentHelpers.viewModel(this).setSelection(audienceSelection);
                sendSelectionResult();
                // Deferred close: a runnable is posted to the parent fragment's view, or to the
                // activity root view when the parent has none, so the close runs later on that
                // view's message queue. isClosing blocks selections until then.
                if (readArguments(this).shouldCloseAfterHostFrame) {
                    this.isClosing = true;
                    Fragment mParentFragment = this.getParentFragment();
                    View mView;
                    if (mParentFragment == null || (mView = mParentFragment.getView()) == null) {
                        mView = AudienceFragmentHelpers.rootView(requireActivity());
                        NullChecks.requireNonNullView(mView);
                    }
                    mView.post(new CloseAfterFrameRunnable(mView, this));
                    return;
                }
                // Without deferred close the sheet is dismissed right after posting. onDismiss
                // then finds hasDispatchedResult set and posts nothing more.
                dismissSheet();
                return;
            }
            // Reached only for a CUSTOM selection without an index. A new load starts only when no
            // earlier job is still active, and its job is kept for this check.
            Job job = this.audienceJob;
            if (job == null || !job.isActive()) {
                Context context = getContext();
                if (context != null) {
                    LoadingDialog loadingDialog = ((LoadingDialogFactory) LazyService.get(this.progressDialogProvider)).create(context, 2132039159);
                    LifecycleCoroutineScope scope = LifecycleScopes.of(this);
                    this.audienceJob = CoroutineLaunchers.launchJob(new CustomAudienceCoroutine(loadingDialog, this, null, 5, confirmed), scope);
                    return;
                }
            }
        }
    }

    /**
     * Handles the picker activity result for request code 9202, and only for RESULT_OK (-1) with
     * data. A non-empty selected_fbids list becomes a selection, an empty list shows the failure
     * toast, and a missing list does nothing.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != 9202 || i2 != -1 || intent == null) {
            return;
        }
        AbstractCollection stringArrayListExtra = intent.getStringArrayListExtra("selected_fbids");
        if (stringArrayListExtra != null) {
            if (!stringArrayListExtra.isEmpty()) {
                // On the STORIES surface with stories access, the ids go straight into the view
                // model and are selected. Otherwise they go through runAfterStoriesGate.
                if ("STORIES".equals(EntryPointNames.nameOf(readArguments(this).entryPoint))) {
                    LazyService.ensureLoaded(this.storiesGateProvider);
                    if (StoriesAccess.hasAccess(fbUserSession)) {
                        ShareWithAudienceViewModel shareAudienceViewModel = AudienceFragmentHelpers.viewModel(this);
                        Set set = CollectionUtils.toSet(stringArrayListExtra);
                        shareAudienceViewModel.selectedIdsState.update(set);
                        // Passing true skips the gate check in selectAudience, since access was
                        // just checked here.
                        selectAudience(ShareWithAudienceViewModel.selectionFromIds(set), true);
                        return;
                    }
                }
                runAfterStoriesGate(FragmentTasks.create(stringArrayListExtra, this, 84));
                return;
            }
            showFailureBanner(this);
        }
    }

    /**
     * Posts the result when the sheet is dismissed, but not while the activity is being recreated
     * for a configuration change, so rotation reports nothing.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NullChecks.requireNonNullArg(dialogInterface);
        super.onDismiss(dialogInterface);
        if (!isAdded()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || !activity.isChangingConfigurations()) {
            ShareWithAudienceViewModel shareAudienceViewModel = AudienceFragmentHelpers.viewModel(this);
            List list = (List) ResourceCoroutineExtKt.getResolvedValue(ShareWithAudienceViewModel.buildAudienceFlow((RowsResource) shareAudienceViewModel.rowsState.getValue(),
                    shareAudienceViewModel, FlowAdapters.readOnly(shareAudienceViewModel.selectedIdsState)));
            // Nothing is posted when the resolved audience rows are missing or fail hasItems.
            // Otherwise sendSelectionResult posts, unless a result was already sent.
            if (list == null || !AudienceListChecks.hasItems(list)) {
                return;
            }
            sendSelectionResult();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullAt(view, 0);
        super.onViewCreated(view, bundle);
        // Sheet dialog configuration applies only in the deferred-close mode.
        if (readArguments(this).shouldCloseAfterHostFrame) {
            SheetUtils.configure((SheetDialog) getSheetDialog());
        }
        ShareWithAudienceViewModel shareAudienceViewModel = AudienceFragmentHelpers.viewModel(this);
        // View model setup runs once per view model because of the initialized flag, so a
        // recreated view doesn't relaunch the roster refresh or the collectors.
        if (!shareAudienceViewModel.initialized) {
            shareAudienceViewModel.initialized = true;
            ShareWithAudienceViewModel.launchRosterRefresh(shareAudienceViewModel, null, false);
            // With stories enabled, a transform provider is looked up for the entry point in a
            // session service map. When one is found, its current transform is set first and its
            // updates are then collected in the view model scope.
            if (shareAudienceViewModel.storiesEnabled) {
                AudienceSource audienceSource = AudienceSource.INSTANCE;
                Map map = ServiceMaps.forSession(shareAudienceViewModel.fbUserSession, 180536);
                TransformProvider transformProvider = audienceSource.find(shareAudienceViewModel.settingsStore.entryPoint, map);
                if (transformProvider != null) {
                    FlowValues.set(shareAudienceViewModel.rowTransformState, null, transformProvider.getTransform());
                    FlowCollectors.launchCollect(transformProvider, shareAudienceViewModel, ViewModelKt.getViewModelScope(shareAudienceViewModel), 28);
                }
            }
            // A selection source, if the view model has one, is collected in the same view model
            // scope.
            SelectionSource selectionSource = shareAudienceViewModel.selectionSource;
            if (selectionSource != null) {
                FlowCollectors.launchCollect(selectionSource, shareAudienceViewModel, ViewModelKt.getViewModelScope(shareAudienceViewModel), 27);
            }
        }
        // Both listeners are bound to the view lifecycle, so they are registered again each time
        // the view is created.
        ResultListeners.register(getChildFragmentManager(), getViewLifecycleOwner(), this, 17);
        FragmentManager childFragmentManager = getChildFragmentManager();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Receives results from the child fragment keyed HideFromPickerFragment.
        childFragmentManager.listenForResult(ResultListeners.create(this, 18), viewLifecycleOwner, "HideFromPickerFragment");
    }
}
