/*
 * Runs a multi-step creation flow in which the toolbar, title and trailing action all change with
 * the current step. onViewCreated starts three tasks on the lifecycle scope, and updateScreenState
 * turns each FlowState into a screen model and dispatches it. handleBackPress either leaves at
 * once when nothing would be lost or shows a single discard dialog, guarded by discardDialogShown.
 * openPrivacySelector opens a settings screen only after checking that a fixed set of parameters
 * is present.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.orca.sheul.R;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class UnifiedIntentLandingPageFragment extends MetaAiBaseContentFragment {
    /**
     * Checked and set by handleBackPress so repeated back presses do not open more than one
     * discard dialog.
     */
    public boolean discardDialogShown;
    /**
     * Decides which of two close callbacks the toolbar uses on step 1.
     */
    public boolean hasPendingAction;
    public final LazyValue4 sourceViewModel;
    /**
     * Base screen state; getCurrentState returns it and updateScreenState copies from it.
     */
    public final LazyValue4 screenViewModel;
    /**
     * Supplies the step progress, flow state, event logger and goBack used by handleBackPress.
     */
    public final LazyValue4 unifiedIntentViewModel;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        if (AppUtils.getUnifiedIntentComponent(this).composePlugin != null) {
            EmptyMarker3 emptyMarker = EmptyMarker3.INSTANCE;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineContext ioDispatcher = IoDispatchers.IO;
        MainDispatcherContext mainDispatcher = MainDispatchers.MAIN;
        // All three tasks use the main dispatcher and the fragment's lifecycle scope, so they end
        // when that lifecycle is destroyed; the final argument selects which task runs.
        SuspendTaskBlock.launchIn(this, mainDispatcher, lifecycleScope, 15);
        SuspendTaskBlock.launchIn(this, mainDispatcher, LifecycleOwnerKt.getLifecycleScope(this), 16);
        SuspendTaskBlock.launchIn(this, mainDispatcher, LifecycleOwnerKt.getLifecycleScope(this), 17);
    }

    @Override
    public ScreenModel getCurrentState() {
        return ProviderHelpers.getScreenState(this.screenViewModel);
    }

    @Override
    public void onResume() {
        int marker = TraceLogger2.markerStart(-1257751997);
        super.onResume();
        MEmuProfileManager unifiedIntentPageManager =
                AppUtils.getUnifiedIntentComponent(this).profileManager;
        CoroutineScope scope = unifiedIntentPageManager.coroutineScope;
        CoroutineContext ioDispatcher = IoDispatchers.IO;
        // Launched on the profile manager's own scope with the IO context, not on the fragment's
        // lifecycle scope.
        CoroutineLauncher2.launchOn(
                IoDispatcherKey.CONTEXT,
                new ResumableTask(unifiedIntentPageManager, null, 51),
                scope);
        TraceLogger2.markerEnd(-1440470545, marker);
    }

    /**
     * True when the launch parameters carry a preselection; this makes back leave the whole flow
     * instead of stepping back, and shows a back arrow instead of a close icon on steps 2 to 4.
     */
    public static final boolean hasSelectedSource(UnifiedIntentLandingPageFragment fragment) {
        return SharedUtils.getUnifiedIntentParams(
                        UnifiedIntentHolder.from(fragment)
                                .config)
                .preselection != null;
    }

    public static final void openPrivacySelector(UnifiedIntentLandingPageFragment fragment) {
        Context context = fragment.getContext();
        // Does nothing when the fragment has no context.
        if (context == null) {
            return;
        }
        AbstractMap params = CoroutineErrors.newLinkedHashMap();
        Boolean bool = true;
        // One bit for each required parameter: bit 2 for render_location, bit 0 for auto_save, bit
        // 3 for show_as_bottom_sheet and bit 1 for the long value stored under the looked-up key.
        BitSet bitSet = DrawableFactory.newBitSet(4);
        params.put("render_location", "bk_memu_likeness_settings");
        bitSet.set(2);
        params.put("auto_save", bool);
        bitSet.set(0);
        ProviderFactory.putBoolean(
                "show_as_bottom_sheet", params, false);
        bitSet.set(3);
        CoroutineErrors.putLong(
                StringTable3.lookupString(64),
                params,
                1L);
        bitSet.set(1);
        params.put(
                "should_use_on_privacy_update_native_integration",
                bool);
        // The privacy-update callback and its flag are not tracked by the bit set, so the check
        // below does not require them.
        FragmentCallback onPrivacyUpdate = FragmentCallback.of(fragment, 167);
        PrivacyUpdateCallback privacyUpdateCallback = new PrivacyUpdateCallback(onPrivacyUpdate, 2);
        params.put(
                "on_privacy_update_native_integration",
                new CallbackWrapper3(privacyUpdateCallback));
        // All four required parameters must have been set.
        if (bitSet.nextClearBit(0) < 4) {
            throw ReflectionHelpers.illegalArgument();
        }
        LinkedHashMap convertedParams = CoroutineErrors.newLinkedHashMap();
        Iterator iterator = CollectionFactory.entryIterator(params);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            // Each entry is converted into convertedParams, and the raw map is also snapshotted;
            // both forms are passed to the screen.
            MapHelpers.putConverted(entry.getKey(), convertedParams, entry, GarvoriaValueConverter.INSTANCE);
        }
        Map paramsSnapshot = MapSnapshots.toImmutable(params);
        BundleGraft screen = new BundleGraft(
                bool,
                null,
                "com.garvoria.www.fb.genai.memu.likeness.privacy_selector",
                null,
                null,
                paramsSnapshot,
                convertedParams,
                719983200,
                0L,
                true);
        SparseArray sparseArray = new SparseArray<>();
        // The context is passed to the launched screen inside the host context, keyed by a view
        // id.
        sparseArray.put(R.id.id_0x7f0b0215, context);
        screen.launch(
                context,
                new ViewHostContext(sparseArray),
                Arrays.copyOf(new LaunchOption[0], 0));
    }

    public static final ActionItem2 buildActionItem(
            UnifiedIntentLandingPageFragment fragment, boolean z) {
        ImagineSource source = SharedUtils.getUnifiedIntentParams(
                        UnifiedIntentHolder.from(fragment)
                                .config)
                .imagineSource;
        // Picks the label from the source: any source whose name starts with MSGR_ gets the first
        // string, STANDALONE gets the second, and every other source gets the third.
        int i = source.name().startsWith("MSGR_")
                ? 2132029139
                : source == ImagineSource.STANDALONE ? 2132029171 : 2132029517;
        String string = fragment.getString(i);
        Preconditions2.checkNotNullExpressionValue(string);
        // z sets both colour tokens and the enabled flag; false greys the action out and disables
        // it.
        return new ActionItem2(
                null,
                z ? ColorToken.ACCENT : ColorToken.DISABLED,
                z ? ColorToken.ON_ACCENT : ColorToken.DISABLED,
                null,
                DimensionToken.MEDIUM,
                PaddingToken.STANDARD,
                null,
                ContentAlignment.TRAILING,
                string,
                IntConstants.INDEX_1,
                string,
                ContinuationLambda.create(fragment, 38),
                z);
    }

    public static final void updateScreenState(UnifiedIntentLandingPageFragment fragment, FlowState flowState) {
        // Branches on the step's ordinal, so the order of the step enum matters; the toolbar
        // branch handles ordinals 0 to 4 and throws for any other value.
        int ordinal = flowState.step.ordinal();
        // Toolbar depends on the current step of the flow.
        ToolbarModel toolbarModel;
        if (ordinal == 0) {
            // Step 0 uses the back-arrow header with its own navigate callback.
            toolbarModel = buildHeaderItem(fragment);
        } else {
            IconType icon;
            FragmentCallback onNavigate;
            int labelRes;
            if (ordinal == 1) {
                icon = IconType.CLOSE;
                // hasPendingAction chooses which close callback is used, while the icon and label
                // stay the same.
                onNavigate = FragmentCallback.of(fragment, fragment.hasPendingAction ? 163 : 165);
                labelRes = 2132028936;
            } else if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                // On steps 2 to 4 a preselection gives a back arrow that steps back; without one,
                // a close icon leaves the flow.
                if (hasSelectedSource(fragment)) {
                    icon = IconType.ARROW_BACK;
                    onNavigate = FragmentCallback.of(fragment, 162);
                    labelRes = 2132028943;
                } else {
                    icon = IconType.CLOSE;
                    onNavigate = FragmentCallback.of(fragment, 161);
                    labelRes = 2132028936;
                }
            } else {
                throw CoroutineErrors.noWhenBranchMatched();
            }
            toolbarModel = new ToolbarModel(
                    icon,
                    ColorToken.PRIMARY_ICON,
                    ColorToken.WASH,
                    null,
                    null,
                    ContentAlignment.LEADING,
                    null,
                    IntConstants.INDEX_0,
                    onNavigate,
                    labelRes);
        }
        List actions;
        if (ordinal == 0) {
            // The step-0 action is always shown and is enabled only when isInputValid is true.
            actions = IterationGuard.listOf(buildActionItem(fragment, flowState.isInputValid));
        } else if (ordinal == 2 || ordinal == 3) {
            // Step 2 needs selected media content and step 3 needs an attachment; when the needed
            // item is missing, no action is shown at all, rather than a disabled one.
            boolean hasContent = ordinal == 2
                    ? flowState.content instanceof SelectedMediaContent
                    : flowState.attachment != null;
            if (!hasContent) {
                actions = EmptyList.INSTANCE;
            } else {
                String label = fragment.getString(2132029171);
                String contentDescription = FragmentStrings.getStringRes(fragment, 2132029171);
                actions = Collections.singletonList(
                        new ActionItem2(
                                null,
                                ColorToken.ACCENT,
                                ColorToken.ON_ACCENT,
                                null,
                                DimensionToken.MEDIUM,
                                PaddingToken.STANDARD,
                                null,
                                ContentAlignment.TRAILING,
                                label,
                                IntConstants.INDEX_1,
                                contentDescription,
                                ContinuationLambda.create(fragment, ordinal == 2 ? 35 : 37),
                                true));
            }
        } else {
            // Steps 1 and 4 always show the action, enabled only while not loading and when a
            // prompt is present; only the callback index differs between the two steps.
            boolean isEnabled = !flowState.isLoading && flowState.hasPrompt;
            String label = fragment.getString(2132029171);
            String contentDescription = FragmentStrings.getStringRes(fragment, 2132029171);
            actions = Collections.singletonList(
                    new ActionItem2(
                            null,
                            isEnabled ? ColorToken.ACCENT : ColorToken.DISABLED,
                            isEnabled ? ColorToken.ON_ACCENT : ColorToken.DISABLED,
                            null,
                            DimensionToken.MEDIUM,
                            PaddingToken.STANDARD,
                            null,
                            ContentAlignment.TRAILING,
                            label,
                            IntConstants.INDEX_1,
                            contentDescription,
                            ContinuationLambda.create(fragment, ordinal == 1 ? 36 : 39),
                            isEnabled));
        }
        Number message = SharedUtils.getUnifiedIntentParams(
                        UnifiedIntentHolder.from(fragment)
                                .config)
                .titleResId;
        String string;
        // A title resource from the launch parameters takes priority; the per-step default is used
        // only when no title is given, so, for example, step 3 without a titleResId shows the
        // step-3 string.
        if (message == null
                || (string = fragment.getString(message.intValue())) == null) {
            int stringRes;
            if (ordinal == 0) {
                stringRes = 2132029202;
            } else if (ordinal == 1) {
                stringRes = 2132029208;
            } else if (ordinal == 2) {
                stringRes = 2132029196;
            } else if (ordinal == 3) {
                stringRes = 2132029201;
            } else {
                stringRes = 2132029214;
            }
            string = fragment.getString(stringRes);
            Preconditions2.checkNotNullExpressionValue(string);
        }
        // Each dispatch copies from the screenViewModel base state, not from the model dispatched
        // before, so the results of earlier steps do not pile up.
        fragment.dispatchState(
                ScreenModel.copyWithTitle(ProviderHelpers.getScreenState(fragment.screenViewModel), toolbarModel, string,
                        actions, 1073741374, 0L, true));
    }

    public static final void handleBackPress(UnifiedIntentLandingPageFragment fragment) {
        LazyValue4 viewModel = fragment.unifiedIntentViewModel;
        UnifiedIntentViewModel unifiedIntentViewModel =
                (UnifiedIntentViewModel)
                        viewModel.getValue();
        StepProgress progress = unifiedIntentViewModel.stepProgress;
        // The flow can be left without a dialog only at or before its starting position, and only
        // when nothing is loading, changed or marked for discard; in every other case the discard
        // dialog is shown.
        if (progress.position <= progress.start) {
            FlowState unifiedIntentState =
                    ProviderHelpers.getFlowState(unifiedIntentViewModel.stateFlow);
            // Nothing to lose, so leave without asking.
            if (!unifiedIntentState.isLoading
                    && !unifiedIntentState.hasChanges
                    && !(unifiedIntentState.content instanceof DiscardMarker)) {
                // With a preselection the whole holder is dismissed; without one the view model
                // steps back.
                if (hasSelectedSource(fragment)) {
                    UnifiedIntentHolder.from(fragment)
                            .dismiss();
                    return;
                }
                ((UnifiedIntentViewModel)
                                viewModel.getValue())
                        .goBack();
                return;
            }
        }
        // Prevents a second dialog while the discard dialog is already open.
        if (fragment.discardDialogShown) {
            return;
        }
        fragment.discardDialogShown = true;
        Context context = fragment.requireContext();
        StringRef themeRef = new StringRef();
        // Default appearance settings are initialized before the dialog theme is resolved from
        // them.
        AppearanceConfig.Default.ensureInitialized();
        AlertDialog.Builder builder =
                MetaAiUtils.createDialogBuilder(
                        context, AppHelpers.resolveTheme(themeRef));
        AnalyticsEvent2 eventLogger =
                ((UnifiedIntentViewModel)
                                viewModel.getValue())
                        .eventLogger;
        // Logging is skipped when the view model has no event logger, but the dialog is still
        // shown.
        if (eventLogger != null) {
            AnalyticsEvent2.start(eventLogger);
            AnalyticsEvent2.log(eventLogger, "discard_dialog_shown");
        }
        // The positive and negative buttons get separate handlers from the factory, and a dismiss
        // listener is attached as well.
        builder.setTitle(2132029200)
                .setMessage(2132029197)
                .setPositiveButton(2132029199, DialogClickListener4.create(fragment, 55))
                .setNegativeButton(2132029198, DialogClickListener4.create(fragment, 56))
                .setOnDismissListener(new DialogDismissListener(fragment, 2))
                .show();
    }

    /**
     * Back-arrow toolbar for step 0; its navigate callback index differs from the ones in
     * updateScreenState.
     */
    public static final ToolbarModel buildHeaderItem(UnifiedIntentLandingPageFragment fragment) {
        return new ToolbarModel(
                IconType.ARROW_BACK,
                ColorToken.PRIMARY_ICON,
                ColorToken.WASH,
                null,
                null,
                ContentAlignment.LEADING,
                null,
                IntConstants.INDEX_0,
                FragmentCallback.of(fragment, 164),
                2132028943);
    }

    /**
     * The source and screen values are deferred states; the flow view model is built through the
     * factory on its first getValue.
     */
    public UnifiedIntentLandingPageFragment() {
        this.sourceViewModel = DeferredValueFactory.deferredState(this, 47);
        this.screenViewModel = DeferredValueFactory.deferredState(this, 53);
        IndexedFunction ownerFunction = IndexedFunction.of(this, 54);
        IndexedFunction storeFunction = IndexedFunction.of(this, 50);
        LazyValue4 storeLazy = IndexedFunction.lazyOf(IntConstants.INDEX_12, storeFunction, 51);
        ClassKey viewModelClass = ReflectionHelpers.classKeyOf(UnifiedIntentViewModel.class);
        this.unifiedIntentViewModel = ViewModelLazyFactory.create(
                storeLazy, IndexedFunction.of(storeLazy, 52), ownerFunction, viewModelClass, 50);
    }
}
